/*
 * Adds the organizations whose data failed to load, and the tappable text that leads to them, to a
 * section title. The one-argument constructor gives an empty list and no tappable text. Both
 * fields are fixed once set.
 */
package epic.mychart.android.library.common.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The title of a section, with the organizations whose data failed to load and the text the user
 * taps to see them.
 */
public class SectionHeaderViewModel extends HeaderViewModel {
    @NonNull
    private final List<OrganizationInfo> failedOrganizations;
    @Nullable
    private final DisplayText clickableText;

    public SectionHeaderViewModel(@Nullable DisplayText title) {
        // Uses a new empty list so getFailedOrganizations never returns null here.
        this(title, new ArrayList<OrganizationInfo>(), null);
    }

    public SectionHeaderViewModel(@Nullable DisplayText title, @NonNull List<OrganizationInfo> failedOrganizations, @Nullable DisplayText clickableText) {
        super(title);
        // Keeps the caller's list itself, not a copy, so later changes to that list show through.
        this.failedOrganizations = failedOrganizations;
        this.clickableText = clickableText;
    }

    @NonNull
    public List<OrganizationInfo> getFailedOrganizations() {
        return failedOrganizations;
    }

    @Nullable
    public DisplayText getClickableText() {
        return clickableText;
    }
}

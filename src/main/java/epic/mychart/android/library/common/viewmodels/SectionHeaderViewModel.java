package epic.mychart.android.library.common.viewmodels;

import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The title of a section.
 */
public class SectionHeaderViewModel extends HeaderViewModel {
    public SectionHeaderViewModel(@Nullable DisplayText title) {
        super(title);
    }
}

package epic.mychart.android.library.common.header;

import androidx.annotation.Nullable;

import epic.mychart.android.library.common.viewmodels.HeaderViewModel;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The header a section shows while it has content.
 */
public class HeaderState extends HeaderViewModel {
    public HeaderState(@Nullable DisplayText title) {
        super(title);
    }
}

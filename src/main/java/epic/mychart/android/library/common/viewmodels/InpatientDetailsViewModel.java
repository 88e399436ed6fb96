/*
 * Describes an action button: a label with either a drawable icon or an unread indicator style.
 * Each two-argument constructor sets one of the two and leaves the other unset. Text and icon can
 * change later through setters, while the indicator style is fixed at construction.
 */
package epic.mychart.android.library.common.viewmodels;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.ui.UnreadIndicatorView;

import epic.mychart.android.library.customobjects.DisplayText;

/**
 * An action button: its label and icon, or the unread indicator it shows instead of an icon.
 */
public class InpatientDetailsViewModel {
    @Nullable
    private DisplayText text;
    /**
     * Stays 0 when the no-argument constructor or the indicator constructor is used.
     */
    @DrawableRes
    private int icon;
    @Nullable
    private UnreadIndicatorView.UnreadIndicatorStyle unreadIndicatorStyle;

    public InpatientDetailsViewModel() {
    }

    public InpatientDetailsViewModel(@Nullable DisplayText text, @DrawableRes int icon) {
        this.text = text;
        this.icon = icon;
    }

    /**
     * Sets no icon, so getIcon returns 0 for this button.
     */
    public InpatientDetailsViewModel(@Nullable DisplayText text, @Nullable UnreadIndicatorView.UnreadIndicatorStyle unreadIndicatorStyle) {
        this.text = text;
        this.unreadIndicatorStyle = unreadIndicatorStyle;
    }

    @Nullable
    public DisplayText getText() {
        return text;
    }

    public void setText(@Nullable DisplayText text) {
        this.text = text;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    @Nullable
    public UnreadIndicatorView.UnreadIndicatorStyle getUnreadIndicatorStyle() {
        return unreadIndicatorStyle;
    }
}

/*
 * Shows a header's title in one text label that the view creates and adds as its only child.
 * setViewModel reads the title from a HeaderViewModel and turns it into text using this view's
 * context.
 */
package epic.mychart.android.library.shared.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.common.viewmodels.HeaderViewModel;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The title over a section.
 */
public class SectionHeaderView extends FrameLayout {
    private final TextView titleLabel;

    public SectionHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public SectionHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        titleLabel = new TextView(context);
        addView(titleLabel);
    }

    public void setViewModel(@NonNull HeaderViewModel viewModel) {
        setTitle(viewModel.getTitle());
    }

    private void setTitle(@Nullable DisplayText title) {
        // A null title clears the label rather than leaving the previous text. Otherwise the
        // display text is resolved against this view's context.
        titleLabel.setText(title == null ? null : title.getText(getContext()));
    }
}

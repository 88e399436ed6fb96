/*
 * Lays out an icon above a centered label in a vertical, centered, clickable column built in code.
 * setViewModel fills both parts from an InpatientDetailsViewModel. A null model hides the whole
 * button, and an icon id of 0 hides only the icon, so the label stands alone. setLabelTextSize
 * sizes the label in whatever unit the caller passes.
 */
package epic.mychart.android.library.shared.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

/**
 * A button showing an icon above its label.
 */
public class VerticalIconTextButton extends LinearLayout {
    private final ImageView iconView;
    private final TextView labelView;

    public VerticalIconTextButton(@NonNull Context context) {
        this(context, null);
    }

    public VerticalIconTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(labelView);
        // Making the container clickable lets the whole column receive clicks as one button.
        setClickable(true);
    }

    /** Shows the model's label and icon; no model hides the button. */
    public void setViewModel(@Nullable InpatientDetailsViewModel viewModel) {
        if (viewModel == null) {
            setVisibility(GONE);
            return;
        }
        // Visibility must be restored here because an earlier null model may have set GONE.
        // Without this, a reused button would stay hidden.
        setVisibility(VISIBLE);
        labelView.setText(viewModel.getText() == null ? null : viewModel.getText().getText(getContext()));
        // 0 is never a valid Android resource id, so here it means "no icon".
        if (viewModel.getIcon() != 0) {
            iconView.setImageResource(viewModel.getIcon());
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setLabelTextSize(int unit, float size) {
        labelView.setTextSize(unit, size);
    }
}

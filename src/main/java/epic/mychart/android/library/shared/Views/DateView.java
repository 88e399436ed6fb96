/*
 * Stacks two centered labels, the month above the day, built in code rather than from a layout.
 * setViewModel fills both labels from a DateViewModel, and the getters read the shown text back.
 */
package epic.mychart.android.library.shared.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.common.viewmodels.DateViewModel;

/**
 * A calendar leaf: the month over the day.
 */
public class DateView extends LinearLayout {
    private final TextView monthLabel;
    private final TextView dayLabel;

    public DateView(@NonNull Context context) {
        // Delegates with null attributes so that both constructors build the same children.
        this(context, null);
    }

    public DateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        monthLabel = new TextView(context);
        dayLabel = new TextView(context);
        monthLabel.setGravity(Gravity.CENTER);
        dayLabel.setGravity(Gravity.CENTER);
        // The order of addView puts the month on top.
        addView(monthLabel);
        addView(dayLabel);
    }

    public void setViewModel(@NonNull DateViewModel viewModel) {
        monthLabel.setText(viewModel.getMonthText());
        dayLabel.setText(viewModel.getDayText());
    }

    public String getMonthText() {
        // Returns the text as shown, so it is "" until setViewModel runs.
        return monthLabel.getText().toString();
    }

    public String getDayText() {
        return dayLabel.getText().toString();
    }
}

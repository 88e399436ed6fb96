package epic.mychart.android.library.shared.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Shows a list of stops one under the other, like the stations of a line.
 */
public class SubwayView extends LinearLayout {

    public SubwayView(@NonNull Context context) {
        this(context, null);
    }

    public SubwayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubwayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Replaces the stops with the given views, in order. */
    public void setStops(@NonNull List<View> stops) {
        removeAllViews();
        for (View stop : stops) {
            addView(stop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}

/*
 * Shows an appointment's cancelled status as a single text label. The label's text follows the
 * statusText value of a CancelledIndicatorViewModel. Each constructor builds the label, and
 * setViewModel drops earlier bindings before binding the text to a listener that targets this
 * view.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.CancelledIndicatorViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;

/**
 * A view to show the cancelled indicator of an appointment.
 *
 */
public class CancelledIndicatorView extends FrameLayout implements FutureDetailPresenterBinder {
    TextView statusLabel;

    @Keep
    public CancelledIndicatorView(@NonNull Context context) {
        super(context);
        initViews();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // Other presenter types are ignored without clearing the existing bindings.
        if (!(viewModel instanceof CancelledIndicatorViewModel)) {
            return;
        }
        CancelledIndicatorViewModel statusViewModel = (CancelledIndicatorViewModel) viewModel;
        PEBindingManager.removeBindingsFromObserver(this);
        statusViewModel.statusText.bindAndFire(this, new CancelledIndicatorTextListener(this));
    }

    private void initViews() {
        // Inflating with a null root returns the layout's root view unattached. That root is cast
        // to TextView, so the layout's root must be a TextView. It is then added explicitly at
        // full width and content height.
        statusLabel = (TextView) FrameLayout.inflate(getContext(), R.layout.wp_cancelled_indicator_view, null);
        this.addView(statusLabel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public CancelledIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CancelledIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}

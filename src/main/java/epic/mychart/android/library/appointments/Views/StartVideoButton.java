/*
 * Wraps one inflated BottomButton and routes enabling and click handling to it instead of to the
 * layout itself. setViewModel drops earlier bindings and ties the button's text and availability
 * to two observable properties of a VideoVisitViewModel.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.ui.BottomButton;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.VideoVisitViewModel;

/**
 * A layout holding a BottomButton whose text and state are bound to a VideoVisitViewModel.
 */
public class StartVideoButton extends RelativeLayout {

    BottomButton button;

    @Keep
    public StartVideoButton(Context context) {
        super(context);
        initViews();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The override does not call the superclass, so only the inner button changes. The null
        // check covers calls made while the superclass constructor runs, before initViews has set
        // button; such calls are dropped.
        if (button != null)
            button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        if (button != null)
            button.setOnClickListener(l);
    }

    public void setViewModel(@NonNull VideoVisitViewModel videoViewModel) {
        // Removing bindings first keeps a reused button from also tracking an earlier video visit
        // model.
        PEBindingManager.removeBindingsFromObserver(this);
        videoViewModel.getVideoButtonTextObservable().bindAndFire(this, new StartVideoButtonTextListener(this));
        videoViewModel.getAvailabilityObservable().bindAndFire(this, new StartVideoButtonStateListener(this));
    }

    private void initViews() {
        // Inflating with this as the parent attaches the layout, so rootView is this view and the
        // button is found among its children.
        View rootView = RelativeLayout.inflate(getContext(), R.layout.wp_start_video_button, this);
        button = (BottomButton) rootView.findViewById(R.id.wp_start_video);
    }

    public StartVideoButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StartVideoButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}

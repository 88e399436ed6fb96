/*
 * Hosts a TimeView and a WaitListDetailView in one frame and keeps them in step with an
 * AppointmentActionsViewModel. setViewModel ignores any other presenter type and clears earlier
 * bindings on this view. It then binds the actions property to TimeAndWaitListPrimaryListener and
 * the share property to TimeAndWaitListSecondaryListener, each given this view. Both child fields
 * are package-private and are set once in initViews, which every constructor calls.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentActionsViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;

/**
 * A view that holds the TimeView and the WaitListDetailView
 */
public class TimeAndWaitListView extends FrameLayout implements FutureDetailPresenterBinder {
    TimeView timeView;
    WaitListDetailView waitListDetailView;

    @Keep
    public TimeAndWaitListView(Context context) {
        super(context);
        initViews();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // A different FutureDetailPresenter returns before bindings are removed, so whatever was
        // bound earlier stays bound.
        if (!(viewModel instanceof AppointmentActionsViewModel)) {
            return;
        }

        AppointmentActionsViewModel timeViewModel = (AppointmentActionsViewModel) viewModel;
        // Removal comes before binding, so a second call swaps the listeners instead of adding a
        // second pair.
        PEBindingManager.removeBindingsFromObserver(this);
        timeViewModel.actionsObservable.bindAndFire(this, new TimeAndWaitListPrimaryListener(this));
        timeViewModel.shareObservable.bindAndFire(this, new TimeAndWaitListSecondaryListener(this));
    }

    private void initViews() {
        View rootView = FrameLayout.inflate(getContext(), R.layout.wp_time_and_wait_list_action_container, this);
        timeView = (TimeView) rootView.findViewById(R.id.wp_time_view);
        waitListDetailView = (WaitListDetailView) rootView.findViewById(R.id.wp_wait_list_detail_view);
        // Without an organization theme, the frame keeps the layout's own background.
        IPETheme currentTheme = ContextProvider.getThemeForCurrentOrganization();
        if (currentTheme != null) {
            setBackgroundColor(currentTheme.getBrandedColor(getContext(), IPETheme.BrandedColor.BACKGROUND_COLOR));
        }
    }

    public TimeAndWaitListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimeAndWaitListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}

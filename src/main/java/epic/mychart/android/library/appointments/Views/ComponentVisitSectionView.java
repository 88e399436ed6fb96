/*
 * Acts as a SubwayView that lists the stops of a component visit. Each constructor applies equal
 * padding on all four sides. setViewModel binds the appointmentsObservable of a
 * ChildAppointmentsViewModel to a VisitStopsBindingListener that targets this view.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.ChildAppointmentsViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;
import epic.mychart.android.library.shared.Views.SubwayView;

public class ComponentVisitSectionView extends SubwayView implements FutureDetailPresenterBinder {
    @Keep
    public ComponentVisitSectionView(Context context) {
        super(context);
        setupPadding();
    }

    public ComponentVisitSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupPadding();
    }

    public ComponentVisitSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPadding();
    }

    private void setupPadding() {
        // getDimension returns a float pixel size, which is rounded to the nearest whole pixel and
        // used for every side.
        int padding = Math.round(getContext().getResources().getDimension(R.dimen.wp_general_padding));
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // Other presenter types are ignored, and the current bindings are left unchanged.
        if (!(viewModel instanceof ChildAppointmentsViewModel)) {
            return;
        }
        ChildAppointmentsViewModel childAppointmentsViewModel = (ChildAppointmentsViewModel)viewModel;
        // Clearing this view's bindings first keeps a previously bound view model from still
        // updating it.
        PEBindingManager.removeBindingsFromObserver(this);
        childAppointmentsViewModel.appointmentsObservable.bindAndFire(this, new VisitStopsBindingListener(this));
    }
}

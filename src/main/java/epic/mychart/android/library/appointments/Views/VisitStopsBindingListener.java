/*
 * Rebuilds the stop subviews of a visit section whenever its list of appointment view models
 * changes. It creates one ComponentVisitView per model and hands the whole list to setStops.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import java.util.ArrayList;
import java.util.List;

import epic.mychart.android.library.appointments.viewmodels.AppointmentViewModel;

class VisitStopsBindingListener implements IPEChangeEventListener<ComponentVisitSectionView, ArrayList<AppointmentViewModel>> {
    final ComponentVisitSectionView view;

    VisitStopsBindingListener(ComponentVisitSectionView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ComponentVisitSectionView view, @Nullable ArrayList<AppointmentViewModel> oldValue, @Nullable ArrayList<AppointmentViewModel> newValue) {
        // create new views
        List<View> stopViews = new ArrayList<>();
        // A null list yields an empty list, so setStops still runs, with no stops.
        if (newValue != null) {
            for (AppointmentViewModel viewModel : newValue) {
                // Each stop is a new view built with the section's context on every change;
                // earlier stop views are not reused.
                ComponentVisitView stopView = new ComponentVisitView(view.getContext());
                stopView.setViewModel(viewModel);
                // Every stop starts with its details collapsed.
                stopView.toggleDetails(false);
                stopViews.add(stopView);
            }
        }

        // update subviews
        view.setStops(stopViews);
    }
}

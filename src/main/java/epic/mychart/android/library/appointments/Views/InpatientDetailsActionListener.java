/*
 * Shows the inpatient details calendar button when a details view model is present, binding the
 * model and a click listener to it, and hides the button otherwise.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;

/**
 * A listener which tracks the action button view model for an Inpatient Details screen.
 */
class InpatientDetailsActionListener implements IPEChangeEventListener<InpatientDetailsView, InpatientDetailsViewModel> {

    final InpatientDetailsView view;

    InpatientDetailsActionListener(InpatientDetailsView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull InpatientDetailsView target, @Nullable InpatientDetailsViewModel oldValue, @Nullable InpatientDetailsViewModel newValue) {
        if (newValue == null) {
            target.calendarButton.setVisibility(View.GONE);
            // The click handler is cleared along with hiding, so the hidden button keeps no old
            // handler.
            target.calendarButton.setOnClickListener(null);
        } else {
            target.calendarButton.setVisibility(View.VISIBLE);
            target.calendarButton.setViewModel(newValue);
            // A fresh click listener is made on each change, holding this listener and the target
            // view.
            target.calendarButton.setOnClickListener(new InpatientDetailsClickListener(this, target));
        }
    }
}

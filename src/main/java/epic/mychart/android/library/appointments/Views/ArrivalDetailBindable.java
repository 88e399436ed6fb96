package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;

/**
 * A view which can be bound to a future detail item view model.
 */
public interface ArrivalDetailBindable {
    /**
     * Sets the view model for the detail view.
     *
     * @param viewModel The detail item view model.
     */
    void setViewModel(@NonNull FutureDetailItemViewModel viewModel);
}

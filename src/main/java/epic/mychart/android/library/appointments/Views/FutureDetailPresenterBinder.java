package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;

/**
 * An interface for binding future detail presenter.
 */
public interface FutureDetailPresenterBinder {
    /**
     * Sets the future detail presenter.
     * @param viewModel The future detail presenter.
     */
    void setViewModel(@NonNull FutureDetailPresenter viewModel);
}

/*
 * Forwards a tap to the call action of the view model that the given ProviderDepartmentView holds
 * at tap time, and ignores the tap while no view model is set.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Calls the department.
 */
class ProviderDepartmentClickListener implements View.OnClickListener {
    private final ProviderHeaderListener listener;
    private final ProviderDepartmentView view;

    ProviderDepartmentClickListener(ProviderHeaderListener listener, ProviderDepartmentView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewModel != null) {
            view.viewModel.onCallTapped();
        }
    }
}

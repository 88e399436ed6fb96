/*
 * On each tap, calls expandDescription on the given ProviderDepartmentView, which lifts the
 * description's line limit and hides the show-more label.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Shows the whole description of the department.
 */
class ProviderDepartmentTextClickListener implements View.OnClickListener {
    private final ProviderDepartmentShowMoreBinder binder;
    private final ProviderDepartmentView view;

    ProviderDepartmentTextClickListener(ProviderDepartmentShowMoreBinder binder, ProviderDepartmentView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.expandDescription();
    }
}

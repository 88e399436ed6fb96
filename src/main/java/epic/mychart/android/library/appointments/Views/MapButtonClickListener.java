/*
 * Forwards a tap to the map action of the view model that the given InpatientDetailsView holds at
 * tap time, and ignores the tap while that view has no view model.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

/**
 * Opens the location in a map.
 */
class MapButtonClickListener implements View.OnClickListener {
    private final InpatientActionBindingListener listener;
    private final InpatientDetailsView view;

    MapButtonClickListener(InpatientActionBindingListener listener, InpatientDetailsView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.currentViewModel != null) {
            view.currentViewModel.onMapTapped();
        }
    }
}

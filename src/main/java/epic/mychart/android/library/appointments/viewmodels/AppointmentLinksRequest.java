package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import epic.mychart.android.library.custominterfaces.AsyncRequest;

/**
 * Asks for the appointment links; once they are loaded, the details are refreshed to show them.
 */
class AppointmentLinksRequest implements AsyncRequest {
    private final AppointmentDetailViewModel viewModel;
    private final Context context;

    AppointmentLinksRequest(AppointmentDetailViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context.getApplicationContext();
    }

    @Override
    public void onLinksLoaded() {
        viewModel.refresh(context);
    }
}

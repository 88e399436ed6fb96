/*
 * Keeps a typed reference to the view model when the model given to setViewModel is also a
 * BluetoothMonitoringViewModel, so that onInitialize can call notifyCallback on it. If
 * onInitialize runs before such a model has been set, it does nothing.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.BluetoothMonitoringViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;

public class AppointmentArrivalDetailView extends FutureDetailItemView implements  ArrivalDetailBindable {

    @Keep
    public AppointmentArrivalDetailView(Context context) {
        super(context);
    }

    public AppointmentArrivalDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppointmentArrivalDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null until setViewModel receives a monitoring view model. A later view model of another type
     * does not clear it, so the earlier reference stays in place.
     */
    @Nullable
    private BluetoothMonitoringViewModel monitoringViewModel;

    @Override
    protected void onInitialize() {
        if (monitoringViewModel != null) {
            monitoringViewModel.notifyCallback();
        }
    }

    @Override
    public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
        super.setViewModel(viewModel);

        if (viewModel instanceof BluetoothMonitoringViewModel) {
            monitoringViewModel = (BluetoothMonitoringViewModel) viewModel;
        }
    }
}

/*
 * Sends provider-status results to a TelehealthWaitingRoomActivity. A parsed
 * GetProviderStatusResponse goes to handleProviderStatus, and any error is shown through the
 * activity's showError.
 */
package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.ServiceError;

class WaitingRoomProviderStatusCallback implements Telemedicine.ProviderStatusCallback
{
    //region Member Variables

    @NonNull final TelehealthWaitingRoomActivity activity;

    //endregion

    //region Constructors

    WaitingRoomProviderStatusCallback(@NonNull TelehealthWaitingRoomActivity telehealthWaitingRoomActivity)
    {
        activity = telehealthWaitingRoomActivity;
    }

    //endregion

    //region ProviderStatusCallback Overrides

    @Override
    public void onProviderStatusReceived(@NonNull GetProviderStatusResponse response)
    {
        activity.handleProviderStatus(response);
    }

    @Override
    public void onError(@Nullable ServiceError error)
    {
        // ProviderStatusResponseHandler passes null here when the body could not be parsed, so
        // showError may receive a null error.
        activity.showError(error, true);
    }

    //endregion
}

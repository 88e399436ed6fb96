package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.ServiceError;

/**
 * Only failures matter here; a successful wait-room report needs no action.
 */
class WaitingRoomWaitRoomCallback implements Telemedicine.WaitRoomCallback
{
    //region Member Variables

    @NonNull final TelehealthWaitingRoomActivity activity;

    //endregion

    //region Constructors

    WaitingRoomWaitRoomCallback(@NonNull TelehealthWaitingRoomActivity telehealthWaitingRoomActivity)
    {
        activity = telehealthWaitingRoomActivity;
    }

    //endregion

    //region WaitRoomCallback Overrides

    @Override
    public void onSuccess(@NonNull String response)
    {
        // Nothing to do on success.
    }

    @Override
    public void onError(@Nullable ServiceError error)
    {
        // A null error means the server returned no response body.
        activity.showError(error, true);
    }

    //endregion
}

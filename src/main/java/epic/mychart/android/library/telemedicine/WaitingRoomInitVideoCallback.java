package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.ServiceError;

class WaitingRoomInitVideoCallback implements Telemedicine.InitVideoCallback
{
    //region Members

    @NonNull
    final TelehealthWaitingRoomActivity activity;

    //endregion

    //region Constructors

    WaitingRoomInitVideoCallback(@NonNull TelehealthWaitingRoomActivity telehealthWaitingRoomActivity)
    {
        activity = telehealthWaitingRoomActivity;
    }

    //endregion

    //region InitVideoCallback Overrides

    /**
     * Called when the response for initialize video is received.
     *
     * @param response The response for initialize video.
     */
    @Override
    public void onInitVideoReceived(@NonNull InitVideoResponse response)
    {
        // Stored before either branch, so the response is already set when startVideoVisit or
        // onVideoInitialized runs.
        activity.initVideoResponse = response;
        if (activity.extensibleLinkFailed)
        {
            // The extensible link failed, so continue without it.
            activity.startVideoVisit();
        }
        else
        {
            // The link lookup has not failed; it may have succeeded or still be pending.
            activity.onVideoInitialized();
        }
    }

    @Override
    public void onError(@Nullable ServiceError error)
    {
        // A null error means the init response could not be parsed.
        activity.showError(error, true);
    }

    //endregion
}

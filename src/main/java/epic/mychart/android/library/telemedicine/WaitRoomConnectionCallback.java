/*
 * Links the internal ConnectionCallback used by Telemedicine.reportWaitRoom to the optional public
 * WaitRoomCallback, passing success bodies and errors through unchanged.
 */
package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.ServiceError;

final class WaitRoomConnectionCallback implements Telemedicine.ConnectionCallback
{
    //region Member Variables

    @Nullable final Telemedicine.WaitRoomCallback callback;

    //endregion

    //region Constructors

    WaitRoomConnectionCallback(@Nullable Telemedicine.WaitRoomCallback callback)
    {
        this.callback = callback;
    }

    //endregion

    //region Connection Callback Overrides

    @Override
    public void onSuccess(@NonNull String response)
    {
        // reportWaitRoom accepts a null WaitRoomCallback, so results are dropped without notice
        // when none was given.
        if (callback != null)
        {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onError(@Nullable ServiceError error)
    {
        if (callback != null)
        {
            callback.onError(error);
        }
    }

    //endregion
}

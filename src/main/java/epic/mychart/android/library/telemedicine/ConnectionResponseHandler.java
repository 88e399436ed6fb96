/*
 * Turns a raw string web-service response into a Telemedicine.ConnectionCallback result. A
 * non-null body goes to onSuccess, and a null body or a service error goes to onError.
 * Telemedicine.setConnectionStatus wraps each status-specific callback in one of these handlers.
 */
package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.utilities.ResponseCallback;

final class ConnectionResponseHandler implements ResponseCallback<String>
{
    //region Member Variables

    @NonNull final Telemedicine.ConnectionCallback callback;

    //endregion

    //region Constructors

    ConnectionResponseHandler(@NonNull Telemedicine.ConnectionCallback callback)
    {
        this.callback = callback;
    }

    //endregion

    //region ResponseCallback<String> Overrides

    @Override
    public void onResponse(String response)
    {
        // A null body is reported as an error with no ServiceError, so the callback's onError must
        // accept null.
        if (response == null)
        {
            callback.onError(null);
            return;
        }

        callback.onSuccess(response);
    }

    @Override
    public void onError(ServiceError error)
    {
        callback.onError(error);
    }

    //endregion
}

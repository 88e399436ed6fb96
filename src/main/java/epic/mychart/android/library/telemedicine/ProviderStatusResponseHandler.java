/*
 * Parses the Telemedicine/GetProviderStatus response into a GetProviderStatusResponse for the
 * ProviderStatusCallback given to Telemedicine.getProviderStatus. Service errors and a failed
 * parse are both sent to onError.
 */
package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.utilities.ParserHelper;
import epic.mychart.android.library.utilities.ResponseCallback;

final class ProviderStatusResponseHandler implements ResponseCallback<String>
{
    //region Member Variables

    @NonNull final Telemedicine.ProviderStatusCallback callback;

    //endregion

    //region Constructors

    ProviderStatusResponseHandler(@NonNull Telemedicine.ProviderStatusCallback callback)
    {
        this.callback = callback;
    }

    //endregion

    //region ResponseCallback<String> Overrides

    @Override
    public void onResponse(String response)
    {
        // GetProviderStatusResponse is used as the root tag when the body is read.
        GetProviderStatusResponse statusResponse =
                ParserHelper.parse(response, "GetProviderStatusResponse", GetProviderStatusResponse.class);
        // A null parse result is reported through onError with no ServiceError, so
        // onProviderStatusReceived only ever sees a parsed object.
        if (statusResponse == null)
        {
            callback.onError(null);
            return;
        }
        callback.onProviderStatusReceived(statusResponse);
    }

    @Override
    public void onError(ServiceError error)
    {
        callback.onError(error);
    }

    //endregion
}

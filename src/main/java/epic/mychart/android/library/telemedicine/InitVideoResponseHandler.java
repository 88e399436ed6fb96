/*
 * Parses the body returned by the Telemedicine/Initialize request into an InitVideoResponse and
 * hands it to the InitVideoCallback passed to Telemedicine.initializeVideo. Both a failed parse
 * and a service error end in onError.
 */
package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.utilities.ParserHelper;
import epic.mychart.android.library.utilities.ResponseCallback;

final class InitVideoResponseHandler implements ResponseCallback<String>
{
    //region Member Variables

    @NonNull final Telemedicine.InitVideoCallback initVideoCallback;

    //endregion

    //region ResponseCallback<String> Overrides

    InitVideoResponseHandler(@NonNull Telemedicine.InitVideoCallback callback)
    {
        initVideoCallback = callback;
    }

    @Override
    public void onResponse(String response)
    {
        // The body is read with InitializeResponse as its root tag. A null result is reported as
        // an error with no ServiceError, so onInitVideoReceived only ever gets a parsed object.
        InitVideoResponse initVideoResponse = ParserHelper.parse(response, "InitializeResponse", InitVideoResponse.class);
        if (initVideoResponse == null)
        {
            initVideoCallback.onError(null);
            return;
        }
        initVideoCallback.onInitVideoReceived(initVideoResponse);
    }

    @Override
    public void onError(ServiceError error)
    {
        initVideoCallback.onError(error);
    }

    //endregion
}

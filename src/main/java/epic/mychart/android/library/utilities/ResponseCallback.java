package epic.mychart.android.library.utilities;

import epic.mychart.android.library.customobjects.ServiceError;

/**
 * Receives the answer of a library web service call.
 */
public interface ResponseCallback<T> {
    void onResponse(T response);

    void onError(ServiceError error);
}

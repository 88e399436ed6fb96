package epic.mychart.android.library.utilities;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Holds a callback that is run on the main thread when posted.
 */
public class CallbackHolder {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable callback;

    public CallbackHolder(@NonNull Runnable callback) {
        this.callback = callback;
    }

    public void post() {
        sMainHandler.post(callback);
    }
}

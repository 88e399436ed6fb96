package epic.mychart.android.library.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image the server has at an address, loaded off the main thread.
 */
public class ImageResource {
    /** Receives the loaded image, or null when it could not be loaded. */
    public interface Callback {
        void onImageLoaded(@Nullable Bitmap bitmap);
    }

    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2);
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final String url;

    public ImageResource(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void load(@NonNull final Callback callback) {
        sExecutor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                // Shown as missing.
            }
            final Bitmap result = bitmap;
            sMainHandler.post(() -> callback.onImageLoaded(result));
        });
    }
}

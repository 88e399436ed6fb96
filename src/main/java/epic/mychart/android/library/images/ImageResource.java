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
public interface ImageResource {
    /** Receives the loaded image, or null when it could not be loaded. */
    interface Callback {
        void onImageLoaded(@Nullable Bitmap bitmap);
    }

    /** The image's address, or null when there is none. */
    @Nullable
    String getUrl();

    default void load(@NonNull final Callback callback) {
        final String url = getUrl();
        Loader.EXECUTOR.execute(() -> {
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
            Loader.MAIN.post(() -> callback.onImageLoaded(result));
        });
    }

    final class Loader {
        static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
        static final Handler MAIN = new Handler(Looper.getMainLooper());

        private Loader() {
        }
    }
}

/*
 * Shows an image from one of two source kinds: a local drawable set at once, or an address fetched
 * on a shared two-thread pool, decoded, and posted back to the main thread. Fetched bitmaps go
 * into a process-wide cache keyed by address, so later views with the same address skip the
 * network. Each view remembers its latest request, and a fetch that finishes after a newer request
 * is dropped, which keeps reused views from showing stale images.
 */
package com.brivitra.patientengagement.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivitra.patientengagement.core.images.ICacheableImageDataSource;
import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.images.LocalImageDataSource;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image view that shows an IImageDataSource: a local image at once, an image at an address
 * once it is loaded (kept for later views).
 */
public class ImageLoaderImageView extends AppCompatImageView {

    /** Told when the image is shown; local is true for an image of the app. */
    public interface ImageLoadListener {
        void onImageLoaded(@NonNull ImageLoaderImageView view, boolean local);
    }

    /**
     * LruCache counts entries when sizeOf is not overridden, so this holds up to 32 bitmaps,
     * evicting the least recently used.
     */
    private static final LruCache<String, Bitmap> sCache = new LruCache<>(32);
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2);
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private IImageDataSource requested;

    public ImageLoaderImageView(@NonNull Context context) {
        super(context);
    }

    public ImageLoaderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageLoaderImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the image of the source: the placeholder while it loads, the error image when it
     * cannot be loaded; a tint colors the image.
     */
    public void setImage(@Nullable IImageDataSource source, @Nullable Drawable placeholder, @Nullable Drawable errorImage,
                         @Nullable Integer tint, @Nullable final ImageLoadListener listener) {
        // Recorded first so a fetch still running for an earlier source sees the change and
        // discards its result.
        requested = source;
        if (tint != null) {
            setColorFilter(tint);
        } else {
            clearColorFilter();
        }
        if (source instanceof LocalImageDataSource) {
            setImageDrawable(((LocalImageDataSource) source).getDrawable());
            if (listener != null) {
                // local is true only here; cached and fetched images report false.
                listener.onImageLoaded(this, true);
            }
            return;
        }
        // Any other source, null included, shows the error image with no listener call.
        if (!(source instanceof ICacheableImageDataSource)) {
            setImageDrawable(errorImage);
            return;
        }
        final String url = ((ICacheableImageDataSource) source).getImageURL();
        Bitmap cached = sCache.get(url);
        if (cached != null) {
            setImageBitmap(cached);
            if (listener != null) {
                listener.onImageLoaded(this, false);
            }
            return;
        }
        setImageDrawable(placeholder);
        final IImageDataSource expected = source;
        sExecutor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream yields null for bytes that are not an image, which later shows
                    // the error image just like a failed connection.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                // Shown as the error image.
            }
            final Bitmap result = bitmap;
            sMainHandler.post(() -> {
                // Reference comparison: if setImage ran again meanwhile with a different source
                // object, this stale result is ignored and not cached.
                if (requested != expected) {
                    return;
                }
                if (result == null) {
                    setImageDrawable(errorImage);
                    return;
                }
                // Only results still wanted are cached, on the main thread.
                sCache.put(url, result);
                setImageDrawable(new BitmapDrawable(getResources(), result));
                if (listener != null) {
                    listener.onImageLoaded(this, false);
                }
            });
        });
    }
}

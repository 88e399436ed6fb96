/*
 * Shows a provider's photo loaded asynchronously from an ImageResource, and until a bitmap arrives
 * draws up to two initials on a gray circle. Each setImage call clears the current drawable,
 * recomputes the initials and starts a new load. A late result is dropped if another image was set
 * in the meantime.
 */
package epic.mychart.android.library.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import epic.mychart.android.library.images.ImageResource;
import epic.mychart.android.library.sharedmodel.Provider;

import java.util.Locale;

/**
 * A provider's photo; until it is loaded, or without one, the provider's initials.
 */
public class ProviderImageView extends AppCompatImageView {
    private String initials = "";
    @Nullable
    private ImageResource image;

    public ProviderImageView(@NonNull Context context) {
        super(context);
    }

    public ProviderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean hasImage(@Nullable Provider provider) {
        return provider != null && provider.getPhoto() != null;
    }

    public static boolean canShowImage(@Nullable Provider provider) {
        return provider != null && (provider.getPhoto() != null || !provider.getName().isEmpty());
    }

    public void setProviderImage(@Nullable ImageResource image, @Nullable String name) {
        setImage(image, name);
    }

    public void setImage(@Nullable ImageResource image, @Nullable String name) {
        this.image = image;
        initials = initialsOf(name);
        setImageDrawable(null);
        invalidate();
        if (image != null) {
            final ImageResource requested = image;
            image.load(bitmap -> {
                // Comparing with the field discards a bitmap from an earlier request that finishes
                // after a newer setImage call, so a stale photo never replaces the current one.
                if (bitmap != null && requested == this.image) {
                    setImageBitmap(bitmap);
                }
            });
        }
    }

    private static String initialsOf(@Nullable String name) {
        if (name == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Only the first two non-empty words count: "  mary ann lee " gives "MA".
        for (String part : name.trim().split("\\s+")) {
            if (!part.isEmpty() && builder.length() < 2) {
                builder.append(part.substring(0, 1).toUpperCase(Locale.getDefault()));
            }
        }
        return builder.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A loaded bitmap is drawn normally; the placeholder is painted only while no drawable is
        // set.
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        // The circle fits the shorter side, and the text height is 80% of its radius.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.8f);
        // Subtracting half of descent plus ascent shifts the baseline so the text's middle sits on
        // the circle's center.
        canvas.drawText(initials, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}

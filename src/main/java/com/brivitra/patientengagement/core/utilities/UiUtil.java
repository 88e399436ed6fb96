package com.brivitra.patientengagement.core.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

/** View helpers. */
public final class UiUtil {
    private UiUtil() {
    }

    /** Tints the drawable with the organization's tint color. */
    public static void colorifyDrawable(Context context, @Nullable Drawable drawable) {
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        if (drawable == null || theme == null) {
            return;
        }
        DrawableCompat.setTint(drawable.mutate(), theme.getBrandedColor(context, IPETheme.BrandedColor.TINT_COLOR));
    }

    @ColorInt
    public static int getColorFromAttribute(Context context, @AttrRes int attribute) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /** The drawable resource drawn into a bitmap drawable; null if it cannot be loaded. */
    @Nullable
    public static BitmapDrawable drawableToBitmapDrawable(Context context, @DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return (BitmapDrawable) drawable;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}

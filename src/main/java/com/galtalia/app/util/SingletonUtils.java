/*
 * Keeps one process-wide holder of a screen-sized ARGB_8888 bitmap. getInstance creates the holder
 * lazily under a class lock. getBitmap reuses the bitmap until recycleBitmap frees it, and the
 * next getBitmap call then allocates a new one.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.galtalia.app.baseui.CommonUtils;

public class SingletonUtils {

    private static SingletonUtils instance = null;
    private Bitmap mBitmap;

    private SingletonUtils() {}

    public static SingletonUtils getInstance() {
        if (instance == null) {
            synchronized (SingletonUtils.class) {
                if (instance == null) {
                    instance = new SingletonUtils();
                }
            }
        }
        return instance;
    }

    public Bitmap getBitmap(Context context) {
        int outerHeight = CommonUtils.getScreenHeightInPx(context);
        int outerWidth = CommonUtils.getScreenWidthInPx(context);

        // The screen size is used only when allocating, so a cached bitmap comes back at its old
        // size even if the screen size has changed.
        if (mBitmap == null || mBitmap.isRecycled()) {
            mBitmap = Bitmap.createBitmap(outerWidth,
                    outerHeight, Bitmap.Config.ARGB_8888);
        }
        return mBitmap;
    }

    public void recycleBitmap() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}

/*
 * Screen-size and unit helpers. Widths and heights come from the display metrics of the resources
 * or the window. The px and dp converters scale by densityDpi over the 160 dpi baseline.
 */
package com.galtalia.app.baseui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

public class CommonUtils {

	private static final String TAG_UTILS = "UTILS";

	public static int getScreenWidthInPx(Context context) {
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		Log.e(TAG_UTILS, "getScreenWidthInPx:width:" + screenWidth);
		return screenWidth;
	}

	/**
	 * The context must be a BaseActivity or the cast throws. The result is rounded: 1080 px at
	 * density 2.625 gives 411.43, which becomes 411.
	 */
	public static int getScreenWidthInDp(Context context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int widthInDP = Math.round(displayMetrics.widthPixels / displayMetrics.density);
		Log.e(TAG_UTILS, "getScreenWidthInDp:widthInDP:" + widthInDP);
		return widthInDP;
	}

	public static int getScreenHeightInPx(Context context) {
		int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		Log.e(TAG_UTILS, "getScreenHeightInPx:height:" + screenHeight);
		return screenHeight;
	}

	public static int getScreenHeightInDp(Context context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int heightInDP = Math.round(displayMetrics.heightPixels / displayMetrics.density);
		Log.e(TAG_UTILS, "getScreenHeightInDp:heightInDP:" + heightInDP);
		return heightInDP;
	}

	/**
	 * Returns 0 when the theme does not resolve actionBarSize.
	 */
	public static int getActionBarHeight(Context context) {
		int actionBarHeight = 0;
		TypedValue tv = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
		}
		return actionBarHeight;
	}

	/**
	 * At 480 dpi the factor is 480 / 160 = 3, so 10 dp becomes 30 px. convertPixelsToDp below
	 * divides by the same factor.
	 */
	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = dp * (metrics.densityDpi / 160f);
		return px;
	}

	public static float convertPixelsToDp(float px, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float dp = px / (metrics.densityDpi / 160f);
		return dp;
	}

}

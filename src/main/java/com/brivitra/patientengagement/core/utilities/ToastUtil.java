package com.brivitra.patientengagement.core.utilities;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/** Error toasts. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static Toast makeErrorText(Context context, @StringRes int message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}

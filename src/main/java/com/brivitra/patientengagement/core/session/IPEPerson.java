package com.brivitra.patientengagement.core.session;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A person the signed-in user acts for: the user or one of the patients the user has access to.
 */
public interface IPEPerson {
    @NonNull
    String getIdentifier();

    String getNickname();

    @ColorInt
    int getColor(@NonNull Context context);
}

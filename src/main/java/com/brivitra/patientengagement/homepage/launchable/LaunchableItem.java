package com.brivitra.patientengagement.homepage.launchable;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.homepage.features.Feature;

/**
 * A feature as the home page lists it: a name, an icon and other words it can be found by.
 */
public interface LaunchableItem extends Feature {
    CharSequence getDisplayText();

    @Nullable
    IImageDataSource getIcon(@NonNull Context context);

    @NonNull
    String[] getSynonyms();
}

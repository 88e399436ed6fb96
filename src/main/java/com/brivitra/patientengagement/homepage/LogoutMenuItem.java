/*
 * Supplies the fixed menu entry that triggers logout. It has a constant id and launch URI, a
 * localized label resolved from the stored context each time it is asked, a local sign-out icon
 * and no synonyms.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.images.LocalImageDataSource;
import com.brivitra.patientengagement.homepage.launchable.LaunchableItem;

/**
 * Launchable item for logging out
 */

final class LogoutMenuItem implements LaunchableItem {
    /**
     * The label is read from this context on each getDisplayText call rather than being cached.
     */
    final Context context;

    LogoutMenuItem(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return "logout";
    }

    @Override
    public String getLaunchUri() {
        return "epichttp://logout";
    }

    @Override
    public CharSequence getDisplayText() {
        return context.getResources().getString(R.string.wp_home_header_logout);
    }

    @Override
    public IImageDataSource getIcon(@NonNull Context context) {
        // The icon is built from the context passed in, not from the stored field.
        return new LocalImageDataSource(context, R.drawable.action_signout);
    }

    @Override
    public String[] getSynonyms() {
        return new String[0];
    }
}

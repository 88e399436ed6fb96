/*
 * Supplies the fixed "more" menu entry. It has a constant id and launch URI, a localized label
 * resolved from the stored context when requested, a local menu icon and an empty synonym list.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.images.LocalImageDataSource;
import com.brivitra.patientengagement.homepage.launchable.LaunchableItem;

final class MoreMenuItem implements LaunchableItem {
    final Context context;

    MoreMenuItem(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return "more_menu_id";
    }

    @Override
    public String getLaunchUri() {
        return "epichttp://menu";
    }

    @Override
    public CharSequence getDisplayText() {
        return context.getResources().getString(R.string.wp_home_menu);
    }

    @Override
    public IImageDataSource getIcon(@NonNull Context context) {
        // The icon uses the context argument rather than the stored one.
        return new LocalImageDataSource(context, R.drawable.action_menu);
    }

    @Override
    public String[] getSynonyms() {
        return new String[0];
    }
}

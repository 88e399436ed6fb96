/*
 * Supplies the fixed menu entry for switching organizations. It has a constant id and launch URI,
 * a localized label read from the stored context on demand, a local icon and no synonyms.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.images.LocalImageDataSource;
import com.brivitra.patientengagement.homepage.launchable.LaunchableItem;

final class SwitchOrganizationsMenuItem implements LaunchableItem {
    final Context context;

    SwitchOrganizationsMenuItem(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return "switchorg";
    }

    @Override
    public String getLaunchUri() {
        return "epichttp://switchorg";
    }

    @Override
    public CharSequence getDisplayText() {
        // The label is looked up on every call, so it follows the context's current resources.
        return context.getResources().getString(R.string.wp_switch_organizations_feature);
    }

    @Override
    public IImageDataSource getIcon(@NonNull Context context) {
        // The icon is built from the context argument, not from the stored field.
        return new LocalImageDataSource(context, R.drawable.menu_switchorganizations);
    }

    @Override
    public String[] getSynonyms() {
        return new String[0];
    }
}

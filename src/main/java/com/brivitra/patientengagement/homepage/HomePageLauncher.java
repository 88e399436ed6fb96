package com.brivitra.patientengagement.homepage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.homepage.launchable.LaunchableItem;

/**
 * Launcher interface for the Home Page
 */

public interface HomePageLauncher extends HomePageNavigator {

    /**
     * Launches the specified uri in its respective view
     *
     * @param context Android context
     * @param person PEPerson to pass along with the uri
     * @param uri Uri that will dictate the page launched
     * @param baseUrl Optional base url
     */
    void openUri(Context context, @Nullable IPEPerson person, String uri, @Nullable String baseUrl);

    /**
     * Launches the specified menu item in its respective view
     *
     * @param context Android context
     * @param person PEPerson to pass along with the menu item
     * @param menuItem LaunchableItem that will dictate the page launched
     */
    void openMenuItem(Context context, @Nullable IPEPerson person, LaunchableItem menuItem);
}

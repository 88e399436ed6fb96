/*
 * Declares the home page component's API: access checks that return a ComponentAccessResult,
 * builders for the home page, its item feed view and the personalize-shortcuts screen, and calls
 * that make the feed or the menus load again.
 */
package com.brivitra.patientengagement.core.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.homepage.HomepageOverlayType;

/**
 * The home page component: the home page, its item feed and its menus.
 */
public interface IHomePageComponentAPI {
    /**
     * The two overloads differ only in whether the caller is a Fragment or a FragmentActivity.
     */
    View getHomePageFeed(Context context, Fragment callingFrag, UserContext userContext);

    View getHomePageFeed(Context context, FragmentActivity callingFrag, UserContext userContext);

    /**
     * The result is nullable, as are the user context and person arguments, so callers must check
     * the result.
     */
    @Nullable
    Fragment getHomePageFragment(@Nullable UserContext userContext, HomepageOverlayType overlayType, @Nullable IPEPerson person);

    /**
     * Together with the next method, supplies the title and the fragment of the
     * personalize-shortcuts screen.
     */
    String getPersonalizeShortcutsActivityTitle(PatientContext patientContext, Context context);

    MyChartWebViewFragment getPersonalizeShortcutsFragment(UserContext userContext, PatientContext patientContext, Context context);

    /**
     * Accepts a null user context, unlike hasAccessForPersonalizeShortcuts.
     */
    ComponentAccessResult hasAccessForHomePage(@Nullable UserContext userContext);

    ComponentAccessResult hasAccessForPersonalizeShortcuts(UserContext userContext);

    /** Asks the item feed to load again. */
    void notifyFeedInvalidated(Context context);

    /** Asks the menus to load again. */
    void notifyReloadMenu(Context context);

    /**
     * Pairs with getHomePageFeed: gives a feed view the user context and person to use.
     */
    void setItemFeedContext(View feedView, UserContext userContext, IPEPerson person);
}

/*
 * Serves the home page to other components. It builds the item feed view, creates the home page
 * fragment behind an access check and builds the shortcut personalization web fragment and its
 * title. It also broadcasts feed-invalidated and reload-menu events locally and switches the
 * person shown by an existing feed. Menus live in a static map shared across the process.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivitra.patientengagement.core.component.ComponentAccessResult;
import com.brivitra.patientengagement.core.component.IHomePageComponentAPI;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.IPEPatient;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.SupportedFeature;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.homepage.itemfeed.FeedView;
import com.brivitra.patientengagement.homepage.itemfeed.model.FeedLiveModel;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Home Page implementation of the component API
 */
public class HomePageComponentAPI implements IHomePageComponentAPI {
    /**
     * This is a process-wide static map. The setter replaces the reference without copying, so
     * later edits to the passed map are visible here.
     */
    private static Map<String, MenuGroup[]> sMenus = new HashMap<>();

    /**
     * This mode string is passed into the web args to select the shortcut personalization page.
     */
    private static final String SHORTCUT_PERSONALIZATION_MODE = "changeshortcuts";

    /**
     * @return All known menus
     */
    public static Map<String, MenuGroup[]> getStaticMenus() {
        return sMenus;
    }

    /**
     * @param menus - The menus to store
     */
    public static void setStaticMenus(Map<String, MenuGroup[]> menus) {
        HomePageComponentAPI.sMenus = menus;
    }

    /**
     * Retrieve an Android View for the Home Page Items Feed
     * @param context - Valid Android context.
     * @param callingFrag - Calling Android Fragment, usually the hosting container
     * @param userContext - User Context
     * @return View for the Home Page Items Feed
     */
    @Override
    public View getHomePageFeed(Context context, Fragment callingFrag, UserContext userContext) {
        FeedView feedView = new FeedView(context);
        // The view model is scoped to the fragment, so repeated calls with the same fragment share
        // one FeedLiveModel and its state.
        FeedLiveModel liveModel = ViewModelProviders.of(callingFrag).get(FeedLiveModel.class);
        IPEPerson defaultPerson = DefaultPersonHelper.getDefaultPerson(userContext);
        // With no stored default person, the first person in the list is used. An empty person
        // list throws IndexOutOfBoundsException here.
        if (defaultPerson == null) {
            defaultPerson = userContext.getPersonList().get(0);
        }
        // The person is set before initialize so that initialization runs for the chosen person.
        liveModel.setPerson(defaultPerson, userContext.getPersonList());
        liveModel.initialize(context, userContext);
        feedView.load(callingFrag, userContext, 0, 0, liveModel, new FeedView.Listener());
        feedView.setReadyForDisplay(true);
        return feedView;
    }

    /**
     * Retrieve an Android View for the Home Page Items Feed
     * @param context - Valid Android context.
     * @param callingFrag - Calling Android Activity, usually the hosting container
     * @param userContext - User Context
     * @return View for the Home Page Items Feed
     */
    @Override
    public View getHomePageFeed(Context context, FragmentActivity callingFrag, UserContext userContext) {
        FeedView feedView = new FeedView(context);
        // This overload scopes the view model to the activity, so every caller in the same
        // activity shares one FeedLiveModel.
        FeedLiveModel liveModel = ViewModelProviders.of(callingFrag).get(FeedLiveModel.class);
        IPEPerson defaultPerson = DefaultPersonHelper.getDefaultPerson(userContext);
        if (defaultPerson == null) {
            defaultPerson = userContext.getPersonList().get(0);
        }
        liveModel.setPerson(defaultPerson, userContext.getPersonList());
        liveModel.initialize(context, userContext);
        feedView.load(callingFrag, userContext, 0, 0, liveModel, new FeedView.Listener());
        feedView.setReadyForDisplay(true);
        return feedView;
    }

    @Override
    public Fragment getHomePageFragment(@Nullable UserContext userContext, HomepageOverlayType overlayType, @Nullable IPEPerson person) {
        // The method returns null whenever access is anything but allowed, so callers must check
        // for null.
        if (hasAccessForHomePage(userContext) == ComponentAccessResult.ACCESS_ALLOWED) {
            return HomePageFragment.newInstance(userContext, overlayType, person);
        }
        return null;
    }

    @Override
    public String getPersonalizeShortcutsActivityTitle(PatientContext patientContext, Context context) {
        // With no patient context, the self title is used.
        if (patientContext == null) {
            return context.getString(R.string.wp_shortcut_personalization_title_self);
        }

        String patientName = "";
        IPEPatient patient = patientContext.getPatient();
        if (patient != null) {
            patientName = patient.getNickname();
        }

        // The proxy title is used only when both conditions hold. A proxy patient with a blank
        // nickname, for example, still gets the self title.
        if (!StringUtils.isNullOrWhiteSpace(patientName) && patientContext.isPatientProxy()) {
            return context.getString(R.string.wp_shortcut_personalization_title_proxy, patientName);
        }

        return context.getString(R.string.wp_shortcut_personalization_title_self);
    }

    @Override
    public MyChartWebViewFragment getPersonalizeShortcutsFragment(UserContext userContext, PatientContext patientContext, Context context) {
        // ReloadMenuFragmentManager makes the menu reload broadcast fire when this web fragment
        // detaches, so shortcut changes show up on the home page.
        return MyChartWebViewFragment.newInstance(
                new MyChartWebArgs(userContext, patientContext, SHORTCUT_PERSONALIZATION_MODE, null),
                new ReloadMenuFragmentManager(),
                getPersonalizeShortcutsActivityTitle(patientContext, context),
                MyChartWebViewFragment.ButtonStyle.FINISH_LATER);
    }

    @Override
    public ComponentAccessResult hasAccessForHomePage(@Nullable UserContext userContext) {
        // A null user context or null organization gives NOT_AUTHENTICATED. An organization
        // without the HOME_PAGE feature gives MISSING_SERVER_UPDATE.
        if (userContext != null && userContext.getOrganization() != null) {
            if (!userContext.getOrganization().isFeatureAvailable(SupportedFeature.HOME_PAGE)) {
                return ComponentAccessResult.MISSING_SERVER_UPDATE;
            }
            return ComponentAccessResult.ACCESS_ALLOWED;
        }
        return ComponentAccessResult.NOT_AUTHENTICATED;
    }

    @Override
    public ComponentAccessResult hasAccessForPersonalizeShortcuts(UserContext userContext) {
        // Unlike hasAccessForHomePage, this method dereferences userContext without a null check,
        // so callers must pass a non-null value.
        IPEOrganization org = userContext.getOrganization();
        if (org == null) {
            return ComponentAccessResult.NOT_AUTHENTICATED;
        }
        if (!org.isFeatureAvailable(SupportedFeature.MO_SHORTCUT_PERSONALIZATION)) {
            return ComponentAccessResult.MISSING_SERVER_UPDATE;
        }
        return ComponentAccessResult.ACCESS_ALLOWED;
    }

    @Override
    public void notifyFeedInvalidated(Context context) {
        // This uses a local broadcast only. A receiver must register for exactly this action
        // string to hear it.
        Intent intent = new Intent("FeedLiveModel.Feed_Invalidated");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void notifyReloadMenu(Context context) {
        Intent intent = new Intent("MenuLiveModel.Reload_Menu");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void setItemFeedContext(View feedView, UserContext userContext, IPEPerson person) {
        // Views that are not a FeedView are ignored without error.
        if (feedView instanceof FeedView) {
            FeedView view = (FeedView) feedView;
            view.getLiveModel().setPerson(person, userContext.getPersonList());
        }
    }
}

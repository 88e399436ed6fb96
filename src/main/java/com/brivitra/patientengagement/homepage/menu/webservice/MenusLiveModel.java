package com.brivitra.patientengagement.homepage.menu.webservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivitra.patientengagement.core.component.ComponentAPIKey;
import com.brivitra.patientengagement.core.component.ComponentAPIProvider;
import com.brivitra.patientengagement.core.component.IApplicationComponentAPI;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.SupportedFeature;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.webservice.OnWebServiceCompleteListener;
import com.brivitra.patientengagement.core.webservice.OnWebServiceErrorListener;
import com.brivitra.patientengagement.homepage.HomePageComponentAPI;
import com.brivitra.patientengagement.homepage.LoadingStatusViewModel;
import com.brivitra.patientengagement.homepage.features.Feature;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuGroup;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewModel implementation for the getMenu web request data endpoint.
 */

public class MenusLiveModel extends LoadingStatusViewModel {
    /**
     * This is package-private so the load listeners can write it. It stays null until the first
     * successful load, and a failed load leaves earlier titles in place.
     */
    Map<String, String> _menuTitles;
    private MutableLiveData<Map<String, MenuGroup[]>> _menus;
    private MutableLiveData<Map<String, MenuItem[]>> _quickLinkMenus;
    /**
     * The receiver is registered at most once per model and unregistered in onCleared.
     */
    private LocalBroadcastManager _localBroadcastManager;
    private BroadcastReceiver _broadcastReceiver;

    /**
     * Adds internal build-only menu items to the given key menus map.
     * @param keyMenus The map of menus that will be added to.
     *
     */
    public static void addExtraItemsForInternalBuilds(@NonNull Map<String, MenuGroup[]> keyMenus) {
        IApplicationComponentAPI applicationAPI = ComponentAPIProvider.getComponentAPIProvider().get(ComponentAPIKey.Application, IApplicationComponentAPI.class);
        if(applicationAPI != null && applicationAPI.isInternalBuild()) {
            // Only values of existing keys are replaced, which is not a structural change, so
            // iterating keySet is fine. Adding new keys inside this loop would break the
            // iteration.
            for (String key : keyMenus.keySet()) {
                MenuGroup[] menuGroups = keyMenus.get(key);
                // Null arrays are left null rather than getting an internal-only group.
                if (menuGroups == null ) {
                    continue; // if we don't have menu groups, no need to add this one.
                }

                // For example, three groups become an array of four, and the internal group always
                // lands last, at index 3.
                MenuGroup[] newArr = new MenuGroup[menuGroups.length + 1];
                for(int i = 0; i < menuGroups.length; i++) {
                    newArr[i] = menuGroups[i];
                }

                newArr[newArr.length - 1] = MenuGroup.getMenuForInternalBuilds();

                keyMenus.put(key, newArr);
            }
        }
    }

    /**
     * Registration happens only for a non-null context and only once. Later calls with another
     * context reuse the first registration.
     */
    private void initMenus(@Nullable Context context, @NonNull UserContext ctx, @NonNull IMenuViewModelDataProvider provider, boolean forceReload) {
        if (context != null && _broadcastReceiver == null) {
            _broadcastReceiver = new MenuReloadReceiver(this, ctx);
            _localBroadcastManager = LocalBroadcastManager.getInstance(context);
            _localBroadcastManager.registerReceiver(_broadcastReceiver, new IntentFilter("MenuLiveModel.Reload_Menu"));
        }

        // A null _menus means nothing has been requested yet. After that, calls return without
        // loading again unless forceReload is true.
        if (_menus == null) {
            _menus = new MutableLiveData<>();
            _quickLinkMenus = new MutableLiveData<>();
        } else {
            if (!forceReload) {
                return;
            }
        }
        loadMenus(ctx, provider);
    }

    final void loadMenus(@NonNull UserContext userContext, @NonNull IMenuViewModelDataProvider dataProvider) {
        // LOADING is set before the request because a provider may call back at once, for example
        // with the error path below. Setting it afterwards would overwrite SUCCESS or FAILURE.
        _loadingStatus = LoadingStatusViewModel.LoadingStatus.LOADING;
        dataProvider.loadData(userContext, new MenusLoadSuccessListener(MenusLiveModel.this), new MenusLoadErrorListener(MenusLiveModel.this));
    }

    /**
     * A new list is built on each call: the two fixed keys, then the custom key when it is
     * non-blank. The same list drives both the request and the filtering of results.
     */
    public List<String> getApplicationKeys() {
        List<String> applicationKeys = new ArrayList<>();
        applicationKeys.add("MYCHART");
        applicationKeys.add("MYCHART ANDROID");
        IApplicationComponentAPI applicationComponentAPI = ComponentAPIProvider.getComponentAPIProvider().get(ComponentAPIKey.Application, IApplicationComponentAPI.class);
        String customApplicationKey = applicationComponentAPI != null ? applicationComponentAPI.getApplicationKey() : null;
        if (!StringUtils.isNullOrWhiteSpace(customApplicationKey)) {
            applicationKeys.add(customApplicationKey);
        }
        return applicationKeys;
    }
    /**
     * Called when a set of menus are successfully loaded.
     */
    public void onMenuLoadSucceeded() {

    }

    /**
     * Called when a set menu load fails for any reason.
     */
    public void onMenuLoadFailed() {

    }

    /**
     * Gets a feature that was decoded from one of the menus decoded in this view model.
     * @param menuItemId The Id associated with the menu item data.
     * @param person The context in which the feature will be built.
     * @return A feature built from the menu item data or null if it can't be found/built.
     */
    @Nullable
    public Feature getFeature(String menuItemId, IPEPerson person) {
        // Menus are keyed by the person's identifier. A person with no entry gets null, as does
        // any call before menus load.
        if (_menus == null
                || _menus.getValue() == null
                || menuItemId == null
                || person == null
                || !_menus.getValue().containsKey(person.getIdentifier())) {
            return null;
        }
        for (MenuGroup menuGroup : _menus.getValue().get(person.getIdentifier())) {
            for (MenuItem menuItem : menuGroup.getMenuItems()) {
                // The first matching ID across all groups wins.
                if (menuItem.getId().equals(menuItemId)) {
                    return menuItem;
                }
            }
        }
        return null;
    }

    /**
     * Gets named menu titles keyed on the menu name.
     * @return A mapping of menu names to their titles.
     */
    @Nullable
    public Map<String, String> getMenuTitles() {
        return _menuTitles;
    }

    /**
     * Use this to get an observable interface into the menu request result.
     * @param context The context used to listen for a broadcast requesting that the menus be reloaded.
     * @param userContext User context for determining the menus.
     * @return The menu groups for each key the menu webservice gives us.
     *          !!DON'T MUTATE THE RETURNED MAP OR MENUS!!
     */
    public LiveData<Map<String, MenuGroup[]>> getMenus(@NonNull Context context, @NonNull UserContext userContext) {
        // A fresh provider is passed each time but is only used when a load actually starts.
        initMenus(context, userContext, new WebMenuDataProvider(), false);
        return _menus;
    }

    /**
     * Use this to get an observable interface into the quick link menus request result.
     * @param context The context used to listen for a broadcast requesting that the menus be reloaded.
     * @param userContext User context for determining the menus.
     * @return A quick link menu
     * !!DON'T MUTATE THE RETURNED MAP OR MENUS!!
     */
    public LiveData<Map<String, MenuItem[]>> getQuickLinkMenus(@NonNull Context context, @NonNull UserContext userContext) {
        initMenus(context, userContext, new WebMenuDataProvider(), false);
        return _quickLinkMenus;
    }

    /**
     * Similar to getQuickLinkMenus(Context, UserContext), except that is allows for force reloading any previously loaded menus.
     * @param context The context used to listen for a broadcast requesting that the menus be reloaded.
     * @param userContext User context for determining the menus.
     * @param forceReload True, if when calling "getQuickLinkMenus", menus that are already loaded should be forcefully reloaded; otherwise false.
     * @return A quick link menu
     */
    public LiveData<Map<String, MenuItem[]>> getQuickLinkMenus(@NonNull Context context, @NonNull UserContext userContext, boolean forceReload) {
        initMenus(context, userContext, new WebMenuDataProvider(), forceReload);
        return _quickLinkMenus;
    }

    /**
     * Gets the quick link menu items for the current menu key.
     * @param menuKey The menu key of the quick link menu items to get.
     * @return The quick link menu items.
     */
    public MenuItem[] getQuickLinks(String menuKey) {
        if (_quickLinkMenus == null
                || _quickLinkMenus.getValue() == null
                || menuKey == null
                || !_quickLinkMenus.getValue().containsKey(menuKey)) {
            return null;
        }
        return _quickLinkMenus.getValue().get(menuKey);
    }

    //region Set relevant data and update any observers.
    public void setMenus(@NonNull Map<String, MenuGroup[]> menus) {
        if (_menus == null) {
            _menus = new MutableLiveData<>();
        }
        // This mutates the caller's map. The internal group is appended before filtering, so it is
        // filtered by application keys like the rest.
        addExtraItemsForInternalBuilds(menus);

        for (String key : menus.keySet()) {
            MenuGroup[] continuousKeyMenu = menus.get(key);
            for( MenuGroup menuTabItem :  continuousKeyMenu) {
                menuTabItem.filterMenuItems(getApplicationKeys());
            }
        }

        // The static copy is updated before observers are notified by setValue.
        HomePageComponentAPI.setStaticMenus(menus);

        // LiveData.setValue must run on the main thread, so callers of this method must be on it.
        _menus.setValue(menus);
    }

    public void setQuickLinkMenus(@NonNull Map<String, MenuItem[]> quickLinkMenus) {
        if (_quickLinkMenus == null) {
            _quickLinkMenus = new MutableLiveData<>();
        }


        //Keep only the quick links supported by one of this application's keys
        Map<String, MenuItem[]> supportedAndroidQuickLinksMenus = new HashMap<>();
        // Keys with null arrays are dropped. Results go into a new map, so unlike setMenus the
        // input is not mutated.
        for (String key : quickLinkMenus.keySet()) {
            if (quickLinkMenus.get(key) != null) {
                MenuItem[] quickLinkWithOutUnsupportedQuickLinks = MenuGroup.filterMenuItems(getApplicationKeys(), quickLinkMenus.get(key));
                supportedAndroidQuickLinksMenus.put(key, quickLinkWithOutUnsupportedQuickLinks);
            }
        }

        _quickLinkMenus.setValue(supportedAndroidQuickLinksMenus);
    }
    //endregion

    private class WebMenuDataProvider implements IMenuViewModelDataProvider {
        @Override
        public void loadData(@NonNull UserContext userContext, @NonNull OnWebServiceCompleteListener<GetMenusResponse> successListener
                , @NonNull OnWebServiceErrorListener errorListener) {
            // With no organization or the home page feature unavailable, the error listener is
            // called synchronously with a null exception, which publishes empty menus.
            if (userContext.getOrganization() != null && userContext.getOrganization().isFeatureAvailable(SupportedFeature.HOME_PAGE)) {
                GeneratedMenuWebServiceAPI.getApi().getMenus(userContext, 4, getApplicationKeys()).setCompleteListener(successListener).setErrorListener(errorListener).run();
            } else {
                errorListener.onWebServiceError(null);
            }
        }
    }

    public interface IMenuViewModelDataProvider {
        void loadData(@NonNull UserContext userContext, @NonNull OnWebServiceCompleteListener<GetMenusResponse> successListener
                , @NonNull OnWebServiceErrorListener errorListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Unregistering keeps the broadcast manager from holding this model after it is cleared.
        if (_broadcastReceiver != null && _localBroadcastManager != null) {
            _localBroadcastManager.unregisterReceiver(_broadcastReceiver);
            _broadcastReceiver = null;
            _localBroadcastManager = null;
        }
    }
}

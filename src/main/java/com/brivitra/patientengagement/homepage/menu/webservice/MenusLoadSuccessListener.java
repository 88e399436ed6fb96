/*
 * Handles a completed menu request for a MenusLiveModel: marks loading as succeeded, stores the
 * response's menu titles, then hands the keyed menus and quick link menus to the model's setters,
 * which filter them by application key and notify observers, and finally calls the success hook.
 */
package com.brivitra.patientengagement.homepage.menu.webservice;

import com.brivitra.patientengagement.core.webservice.OnWebServiceCompleteListener;
import com.brivitra.patientengagement.homepage.LoadingStatusViewModel;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuGroup;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuItem;

import java.util.Map;

class MenusLoadSuccessListener implements OnWebServiceCompleteListener<GetMenusResponse> {
    private final MenusLiveModel model;

    MenusLoadSuccessListener(MenusLiveModel model) {
        this.model = model;
    }

    @Override
    public void onWebServiceComplete(GetMenusResponse webResponse) {
        // Status and titles are set before the setters run, since their setValue calls notify
        // observers.
        model._loadingStatus = LoadingStatusViewModel.LoadingStatus.SUCCESS;
        model._menuTitles = webResponse.getKeyedMenuTitles();

        Map<String, MenuGroup[]> keyedMenus = webResponse.getKeyedMenus();
        model.setMenus(keyedMenus);

        Map<String, MenuItem[]> keyedQuickLinkMenus = webResponse.getKeyedQuickLinkMenus();
        model.setQuickLinkMenus(keyedQuickLinkMenus);

        model.onMenuLoadSucceeded();
    }
}

/*
 * Handles a failed menu request for a MenusLiveModel: prints any underlying exception, marks the
 * model's loading status as failed, publishes empty menu and quick link maps so observers still
 * get a value, then calls the model's failure hook.
 */
package com.brivitra.patientengagement.homepage.menu.webservice;

import com.brivitra.patientengagement.core.webservice.OnWebServiceErrorListener;
import com.brivitra.patientengagement.core.webservice.WebServiceFailedException;
import com.brivitra.patientengagement.homepage.LoadingStatusViewModel;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuGroup;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuItem;

import java.util.HashMap;

class MenusLoadErrorListener implements OnWebServiceErrorListener {
    private final MenusLiveModel model;

    MenusLoadErrorListener(MenusLiveModel model) {
        this.model = model;
    }

    @Override
    public void onWebServiceError(WebServiceFailedException ex) {
        // The exception can be null, as when the organization lacks the home page feature and no
        // request is sent.
        if (ex != null && ex.getSourceException() != null) {
            ex.getSourceException().printStackTrace();
        }
        model._loadingStatus = LoadingStatusViewModel.LoadingStatus.FAILURE;
        model.setMenus(new HashMap<String, MenuGroup[]>());
        model.setQuickLinkMenus(new HashMap<String, MenuItem[]>());
        model.onMenuLoadFailed();
    }
}

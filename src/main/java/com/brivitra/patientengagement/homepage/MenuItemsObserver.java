/*
 * Reacts to changes in the menu map by reading the view model's loading status rather than the map
 * itself. On failure it shows the error view and makes the bottom sheet ready. Otherwise it starts
 * the launcher loading menus for the selected person and tells the fragment the menus are loaded.
 */
package com.brivitra.patientengagement.homepage;

import androidx.lifecycle.Observer;

import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuItem;

import java.util.Map;

class MenuItemsObserver implements Observer<Map<String, MenuItem[]>> {

    final HomePageFragment fragment;

    MenuItemsObserver(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Map<String, MenuItem[]> stringMap) {
        if (fragment.viewModel._loadingStatus == MenuViewModel.LoadingStatus.FAILURE) {
            fragment.errorView.showError();
            // The fully expanded offset is the header's expanded height plus the status bar
            // height, so the sheet stops just below both.
            fragment.bottomSheet.setFullyExpandedOffset(fragment.header.getExpandedHeight() + WindowInsetsHelper.getStatusBarHeight(fragment.getContext()));
            fragment.bottomSheet.setReadyForDisplay(true);
        } else {
            fragment.launcher.setLoading(true);
            // The launcher reads the menus from the view model, not from the value passed into
            // onChanged.
            fragment.launcher.loadMenus(fragment.getContext(), fragment.getSelectedPerson(), fragment.viewModel);
            fragment.onMenusLoaded();
        }
    }
}

package com.brivitra.patientengagement.homepage;

import com.brivitra.patientengagement.homepage.menu.webservice.MenusLiveModel;

/**
 * The menus of the home page.
 */
public class MenuViewModel extends MenusLiveModel {
}

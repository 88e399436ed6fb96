package com.galtalia.app.newfeature.more.signinoptions.setpin;

/**
 * Lets fragments delegate toolbar cancel handling to their host activity.
 */
interface SetPinCallback {
	void backButtonOperation();
}

/*
 * Context-providing view contract that also shows and hides a loading indicator.
 */
package com.galtalia.app.newbasemvp;

public interface GaltaLiaView extends GaltaLiaContextView {
    void showLoading();
    void hideLoading();
}

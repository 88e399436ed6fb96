/*
 * Callback MorePresenter invokes once its logout stream completes.
 */
package com.galtalia.app.newfeature.more;

import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface MoreView extends GaltaLiaView {
    void onLogOutCompleted();
}

/*
 * View contract that can supply an Android Context on request.
 */
package com.galtalia.app.newbasemvp;

import android.content.Context;

public interface GaltaLiaContextView extends Vista {
    Context getAppContextFromView();
}

/*
 * Checks runtime permissions by wrapping a Context, so each check is made for that Context's app.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PermissionHelperImpl extends ContextWrapper implements PermissionHelper {

    public PermissionHelperImpl(Context context) {
        super(context);
    }

    @Override
    public boolean isPermissionGranted(@NonNull String permission) {
        // True only when ContextCompat reports PERMISSION_GRANTED; any other result gives false.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

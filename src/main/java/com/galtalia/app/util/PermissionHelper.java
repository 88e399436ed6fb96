/*
 * Contract for checking whether a named permission is granted.
 */
package com.galtalia.app.util;

import androidx.annotation.NonNull;

public interface PermissionHelper {
    int STORAGE_PERMISSION_REQUEST_CODE = 0;

    boolean isPermissionGranted(@NonNull String permission);
}

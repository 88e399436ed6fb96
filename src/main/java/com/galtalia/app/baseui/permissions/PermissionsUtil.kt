/*
 * Maps Android runtime permission strings to short labels and prompt text for permission requests.
 * Everything sits in a companion object, so callers use it statically and no state is shared.
 * Request codes label permission requests and settings-screen results.
 */
package com.galtalia.app.baseui.permissions

import android.Manifest
import android.content.Context
import com.galtalia.app.R

class PermissionsUtil {
    companion object {
        /**
         * The two request codes differ, so a permission result and a settings-screen result can be
         * told apart.
         */
        const val REQUEST_CODE_PERMISSIONS = 127
        const val REQUEST_CODE_SETTINGS_ACTIVITY = 126

        /**
         * These alias the Manifest strings so that the `when` branches below match the exact
         * permission names.
         */
        const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
        const val READ_CALENDAR = Manifest.permission.READ_CALENDAR
        const val WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR
        const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
        const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        const val CAMERA = Manifest.permission.CAMERA

        /**
         * Both storage permissions share one tag, and so do both location permissions. Any
         * permission not listed, such as READ_CALENDAR, yields "PERMISSION".
         */
        fun getPermissionRationaleTag(permission: String): String {
            return when (permission) {
                WRITE_EXTERNAL_STORAGE -> "Storage"
                READ_EXTERNAL_STORAGE -> "Storage"
                ACCESS_FINE_LOCATION -> "Location"
                ACCESS_COARSE_LOCATION -> "Location"
                CAMERA -> "Camera"
                WRITE_CALENDAR -> "Calendar"
                else -> "PERMISSION"
            }
        }

        /**
         * Only location and WRITE_CALENDAR resolve localized resources. Storage and camera return
         * fixed labels, and anything else returns "PERMISSION".
         */
        fun getPermissionRationaleMessage(context: Context, permission: String): String {
            return when (permission) {
                WRITE_EXTERNAL_STORAGE -> "Storage"
                READ_EXTERNAL_STORAGE -> "Storage"
                ACCESS_FINE_LOCATION -> context.getString(R.string.location_alert_message)
                ACCESS_COARSE_LOCATION -> context.getString(R.string.location_alert_message)
                CAMERA -> "Camera"
                WRITE_CALENDAR -> context.getString(R.string.permission_calendar)
                else -> "PERMISSION"
            }
        }

        /**
         * This is true only for the two calendar permissions, exactly the cases where
         * getPermissionForCustomMessage returns real text instead of its fallback.
         */
        fun isPermissionWithCustomMessage(permission: String) : Boolean {
            return when (permission) {
                WRITE_CALENDAR -> true
                READ_CALENDAR -> true
                else -> false
            }
        }

        fun getPermissionForCustomMessage(context: Context, permission: String): String {
            return when (permission) {
                WRITE_CALENDAR -> context.getString(R.string.permission_calendar)
                READ_CALENDAR -> context.getString(R.string.permission_calendar)
                else -> "PERMISSION"
            }
        }
    }
}

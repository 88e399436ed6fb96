/*
 * Reports which of a camera and a microphone the device declares, as one of four AlertType values,
 * by checking PackageManager system features.
 */
package epic.mychart.android.library.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Which of the hardware a video visit needs the device has.
 */
public final class AlertTypes {

    public enum AlertType {
        ALL_HARDWARE_PRESENT,
        NO_MICROPHONE,
        NO_CAMERA,
        NO_CAMERA_OR_MICROPHONE
    }

    private AlertTypes() {
    }

    @NonNull
    public static AlertType getVideoHardwareStatus(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        // FEATURE_CAMERA_ANY counts a camera facing any direction. Both checks test whether the
        // hardware is present, not whether permission is granted.
        boolean camera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        boolean microphone = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
        if (camera && microphone) {
            return AlertType.ALL_HARDWARE_PRESENT;
        } else if (camera) {
            return AlertType.NO_MICROPHONE;
        } else if (microphone) {
            return AlertType.NO_CAMERA;
        }
        return AlertType.NO_CAMERA_OR_MICROPHONE;
    }

    @NonNull
    public static AlertType checkHardware(@NonNull Context context) {
        // This returns the same value as getVideoHardwareStatus.
        return getVideoHardwareStatus(context);
    }
}

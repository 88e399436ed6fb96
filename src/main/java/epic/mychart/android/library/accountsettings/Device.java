package epic.mychart.android.library.accountsettings;

/**
 * Settings of this device for the signed-in account.
 */
public final class Device {
    public enum NotificationSetting {
        ON,
        OFF
    }

    private Device() {
    }
}

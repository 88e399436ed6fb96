package epic.mychart.android.library.api.general;

/**
 * How a patient can be checked in on arrival for an appointment.
 */
public enum WPAppointmentSelfArrivalMechanism {
    NONE,
    USER_INITIATED,
    BLUETOOTH_BEACONS
}

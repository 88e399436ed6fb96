package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;

/**
 * Objects of this class wrap an appointment and a boolean flag.
 */
public class AppointmentSelection {
    /**
     * The appointment element comprised by the selection object.
     */
    @NonNull
    public final Appointment appointment;

    /**
     * A flag for the selection.
     */
    private boolean flag;

    /**
     * Instantiates the appointment selection object with an appointment object and an initial flag.
     *
     * @param appointment The appointment to which this selection object will bind its data.
     * @param isFlagged The initial flag value.
     */
    public AppointmentSelection(@NonNull Appointment appointment, boolean isFlagged) {
        // The flag is set only here. No method of this class changes it later.
        this.appointment = appointment;
        this.flag = isFlagged;
    }

    /**
     * @return True or false, depending on the flag state
     */
    public boolean isFlagged() {
        return flag;
    }
}

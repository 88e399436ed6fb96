/*
 * Holds the patient, the appointment csn and the automatic-check-in flag for one arrival check-in;
 * none of them can change after construction.
 */
package epic.mychart.android.library.location.models;

import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.general.PatientAccess;

/**
 * The appointment a patient checks in to on arrival.
 */
public class CheckInData {
    private final PatientAccess patient;
    private final String csn;
    private final boolean automaticCheckInAvailable;

    /**
     * Takes the csn from the appointment and always marks automatic check-in as unavailable.
     */
    public CheckInData(@Nullable PatientAccess patient, Appointment appointment) {
        this(patient, appointment.getCsn(), false);
    }

    /**
     * The patient may be null; the csn is stored as given.
     */
    public CheckInData(@Nullable PatientAccess patient, String csn, boolean automaticCheckInAvailable) {
        this.patient = patient;
        this.csn = csn;
        this.automaticCheckInAvailable = automaticCheckInAvailable;
    }

    @Nullable
    public PatientAccess getPatient() {
        return patient;
    }

    public String getCsn() {
        return csn;
    }

    public boolean isAutomaticCheckInAvailable() {
        return automaticCheckInAvailable;
    }
}

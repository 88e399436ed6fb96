/*
 * Exposes, through getters only, an appointment's Csn, display time, patient and arrival check-in
 * mechanism; each implementation decides where those values come from.
 */
package epic.mychart.android.library.api.geolocation;

import epic.mychart.android.library.api.general.WPAppointmentSelfArrivalMechanism;
import epic.mychart.android.library.api.patient.IWPPatient;

import java.util.Date;

/**
 * An appointment the library watches for arrival check-in.
 */
public interface IWPAppointment {
    String getCsn();

    Date getDisplayTime();

    IWPPatient getPatient();

    WPAppointmentSelfArrivalMechanism getSelfArrivalMechanism();
}

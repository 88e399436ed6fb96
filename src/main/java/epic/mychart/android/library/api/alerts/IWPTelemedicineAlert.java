package epic.mychart.android.library.api.alerts;

/** An alert of type Telemedicine. */
public interface IWPTelemedicineAlert extends IWPAlert {
    /** The CSN of the video visit that is ready to start. */
    String getAppointmentId();
}

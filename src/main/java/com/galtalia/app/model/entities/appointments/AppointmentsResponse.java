/*
 * Wraps the future and past appointment lists of a response, each an AppointmentDataModel read by
 * Gson. Also offers a factory for a response in which both lists are present but empty.
 */
package com.galtalia.app.model.entities.appointments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppointmentsResponse {

    /**
     * Gson leaves either field null when its key is missing from the JSON.
     */
    @SerializedName("futureAppointmentList")
    @Expose
    private AppointmentDataModel futureAppointmentList;
    @SerializedName("pastAppointmentList")
    @Expose
    private AppointmentDataModel pastAppointmentList;

    public AppointmentDataModel getFutureAppointmentList() {
        return futureAppointmentList;
    }

    public void setFutureAppointmentList(AppointmentDataModel futureAppointmentList) {
        this.futureAppointmentList = futureAppointmentList;
    }

    public AppointmentDataModel getPastAppointmentList() {
        return pastAppointmentList;
    }

    public void setPastAppointmentList(AppointmentDataModel pastAppointmentList) {
        this.pastAppointmentList = pastAppointmentList;
    }

    /**
     * Fills both models and their inner lists. Callers can then call
     * getFutureAppointmentList().getAppointmentsList().size() and get 0 instead of a
     * NullPointerException.
     */
    public static AppointmentsResponse getEmptyAppointmentResponse() {
        AppointmentsResponse appointmentsResponse = new AppointmentsResponse();
        appointmentsResponse.futureAppointmentList = new AppointmentDataModel();
        appointmentsResponse.pastAppointmentList = new AppointmentDataModel();
        appointmentsResponse.futureAppointmentList.setAppointmentsList(new ArrayList<StLukeAppointment>());
        appointmentsResponse.pastAppointmentList.setAppointmentsList(new ArrayList<StLukeAppointment>());

        return appointmentsResponse;
    }
}

/*
 * Adds an appointment list to GenericPaginationResponse, filled by Gson from the JSON key "list".
 * No constructor creates the list, so it stays null until it is deserialized or set.
 */
package com.galtalia.app.model.entities.appointments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galtalia.app.model.entities.GenericPaginationResponse;

import java.util.ArrayList;

public class AppointmentDataModel extends GenericPaginationResponse {

    @SerializedName("list")
    @Expose
    private ArrayList<StLukeAppointment> appointmentsList;

    public ArrayList<StLukeAppointment> getAppointmentsList() {
        return appointmentsList;
    }

    public void setAppointmentsList(ArrayList<StLukeAppointment> appointmentsList) {
        this.appointmentsList = appointmentsList;
    }


}

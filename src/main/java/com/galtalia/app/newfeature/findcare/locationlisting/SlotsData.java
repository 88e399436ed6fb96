/*
 * Pairs an id with its TimeSlot list for Gson; its fields are package-private and have no
 * accessors.
 */
package com.galtalia.app.newfeature.findcare.locationlisting;

import com.google.gson.annotations.SerializedName;
import com.galtalia.app.model.entities.TimeSlot;

import java.util.List;

public class SlotsData {


    @SerializedName("id")
    Long id;
    @SerializedName("timeSlot")
    List<TimeSlot> timeSlots;
}

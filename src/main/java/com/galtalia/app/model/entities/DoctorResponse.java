/*
 * Gson model for one page of doctor search results; it adds the doctors list to the paging fields
 * it inherits from GenericPaginationResponse.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of doctor search results.
 */
public class DoctorResponse extends GenericPaginationResponse {

    @SerializedName("doctors")
    private List<Doctor> doctors;

    public List<Doctor> getDoctors() {
        return doctors;
    }
}

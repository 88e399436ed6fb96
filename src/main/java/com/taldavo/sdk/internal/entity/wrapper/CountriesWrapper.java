/*
 * Holds the list of countries read from the "countries" key of a server answer and returns that
 * same list, unchanged, as the wrapper's entity.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.CountryImpl;

import java.util.List;

/**
 * Answer holding "countries".
 */
public class CountriesWrapper extends RestLinksWrapper<List<CountryImpl>> {

    @Expose
    @SerializedName("countries")
    private List<CountryImpl> countries;

    @NonNull
    @Override
    public List<CountryImpl> getEntity() {
        return countries;
    }
}

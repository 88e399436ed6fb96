/*
 * Deserializes the "states" JSON array as StateImpl entries; getEntity returns the list Gson
 * built, and the base class handles the links.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.StateImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatesWrapper extends RestLinksWrapper<List<StateImpl>> {
    @Expose
    @SerializedName("states")
    private List<StateImpl> states;

    @NonNull
    @Override
    public List<StateImpl> getEntity() {
        return states;
    }
}

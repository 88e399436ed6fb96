/*
 * Maps a response's "specialties" JSON array to a list of on-demand specialties; getEntity returns
 * that list as Gson built it, while links come from RestLinksWrapper.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.practice.OnDemandSpecialtyImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeSpecialtiesWrapper extends RestLinksWrapper<List<OnDemandSpecialtyImpl>> {
    @Expose
    @SerializedName("specialties")
    private List<OnDemandSpecialtyImpl> specialties;

    @Override
    @NonNull
    public List<OnDemandSpecialtyImpl> getEntity() {
        return specialties;
    }
}

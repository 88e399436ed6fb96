/*
 * Reads the "practice" JSON key into a PracticeImpl, which getEntity returns typed as the Practice
 * interface, with the response links inherited from RestLinksWrapper.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.practice.Practice;
import com.taldavo.sdk.internal.entity.practice.PracticeImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticeWrapper extends RestLinksWrapper<Practice> {
    @Expose
    @SerializedName("practice")
    private PracticeImpl practice;

    @NonNull
    @Override
    public Practice getEntity() {
        return practice;
    }
}

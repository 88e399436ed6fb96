/*
 * Reads the "recoverEmail" JSON key into a RecoverEmailResponseImpl; getEntity returns that object
 * with its concrete type, and the base class supplies link lookup by name.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.consumer.RecoverEmailResponseImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecoverEmailResponseWrapper extends RestLinksWrapper<RecoverEmailResponseImpl> {

    @Expose
    @SerializedName("recoverEmail")
    private RecoverEmailResponseImpl recoverEmail;

    @NonNull
    @Override
    public RecoverEmailResponseImpl getEntity() {
        return recoverEmail;
    }

}

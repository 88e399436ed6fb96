/*
 * Turns the "contacts" JSON array into a list of SecureMessageContactImpl; getEntity returns that
 * list directly, while RestLinksWrapper keeps the links sent alongside it.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.securemessage.detail.SecureMessageContactImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecureMessageContactsWrapper extends RestLinksWrapper<List<SecureMessageContactImpl>> {
    @Expose
    @SerializedName("contacts")
    private List<SecureMessageContactImpl> contacts;

    @Override
    @NonNull
    public List<SecureMessageContactImpl> getEntity() {
        return contacts;
    }
}

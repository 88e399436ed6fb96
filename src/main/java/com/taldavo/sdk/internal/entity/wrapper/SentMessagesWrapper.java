/*
 * Reads the "mailbox" JSON key into a SentMessagesImpl; the field name follows the JSON key, and
 * getEntity returns the object with its concrete type.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.securemessage.mailbox.SentMessagesImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentMessagesWrapper extends RestLinksWrapper<SentMessagesImpl> {
    @Expose
    @SerializedName("mailbox")
    private SentMessagesImpl mailbox;

    @Override
    @NonNull
    public SentMessagesImpl getEntity() {
        return mailbox;
    }
}

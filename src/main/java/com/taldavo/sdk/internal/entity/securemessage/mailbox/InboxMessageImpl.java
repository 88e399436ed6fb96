/*
 * Adds the selfRecipient string and the unread flag, both read from JSON, to the base mailbox
 * message, and reports its type as the constant "Inbox".
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox;

import com.taldavo.sdk.entity.securemessage.mailbox.InboxMessage;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents Inbox Message.
 */
public class InboxMessageImpl extends MailboxMessageImpl implements InboxMessage {

    public static final AbsParcelableEntity.Creator<InboxMessageImpl> CREATOR = new AbsParcelableEntity.Creator<>(InboxMessageImpl.class);

    @Expose
    @SerializedName("selfRecipient")
    private String selfRecipient;

    /**
     * The JSON key is "isUnread"; when the key is absent, Gson leaves the field false.
     */
    @Expose
    @SerializedName("isUnread")
    private boolean unread;

    @Override
    public String getType() {
        return "Inbox";
    }

    @Override
    public String getSelfRecipient() {
        return selfRecipient;
    }

    @Override
    public boolean isUnread() {
        return unread;
    }
}

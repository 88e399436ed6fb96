/*
 * Holds a page of inbox messages plus an unread count, which Gson reads from the "messages" and
 * "unread" keys. The list hooks let MailboxImpl.mergeFrom remove, reinsert and append messages.
 * They also let sortMessages reorder this same list in place through getMessages. copyFields adds
 * the unread count to the timestamp and total that the base class copies.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox;

import com.taldavo.sdk.entity.securemessage.mailbox.Inbox;
import com.taldavo.sdk.entity.securemessage.mailbox.InboxMessage;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains Inbox Messages.
 */
public class InboxImpl extends MailboxImpl<InboxMessage, InboxMessageImpl> implements Inbox {

    public static final AbsParcelableEntity.Creator<InboxImpl> CREATOR = new AbsParcelableEntity.Creator<>(InboxImpl.class);

    @Expose
    @SerializedName("messages")
    private List<InboxMessageImpl> messages;

    @Expose
    @SerializedName("unread")
    private long unread;

    @Override
    public List<InboxMessage> getMessages() {
        // The double cast hands back the messages list itself, typed as the interface list, so
        // sorting or editing the result changes this inbox.
        return (List<InboxMessage>) (List) messages;
    }

    @Override
    public long getUnread() {
        return unread;
    }

    @Override
    protected void insertMessage(int i, InboxMessageImpl message) {
        messages.add(i, message);
    }

    @Override
    protected void addMessage(InboxMessageImpl message) {
        messages.add(message);
    }

    @Override
    protected List<InboxMessageImpl> getInternalMessages() {
        return messages;
    }

    @Override
    protected void copyFields(MailboxImpl inbox) {
        super.copyFields(inbox);
        unread = ((InboxImpl) inbox).unread;
    }
}

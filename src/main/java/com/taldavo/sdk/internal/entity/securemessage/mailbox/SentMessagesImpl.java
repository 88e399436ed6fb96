/*
 * Holds a page of sent messages that Gson reads from the "messages" key, and gives MailboxImpl the
 * list hooks it needs to merge and sort. This class has no copyFields override, so mergeFrom
 * copies only the base timestamp and total. InboxImpl, by contrast, also copies its unread count.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox;

import com.taldavo.sdk.entity.securemessage.mailbox.SentMessage;
import com.taldavo.sdk.entity.securemessage.mailbox.SentMessages;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains Sent Messages.
 */
public class SentMessagesImpl extends MailboxImpl<SentMessage, SentMessageImpl> implements SentMessages {

    public static final AbsParcelableEntity.Creator<SentMessagesImpl> CREATOR = new AbsParcelableEntity.Creator<>(SentMessagesImpl.class);

    @Expose
    @SerializedName("messages")
    private List<SentMessageImpl> messages;

    @Override
    public List<SentMessage> getMessages() {
        return (List<SentMessage>) (List) messages;
    }

    @Override
    protected void insertMessage(int i, SentMessageImpl message) {
        // mergeFrom calls this to put an updated message back at the index its older copy held, so
        // that message keeps its place until the final sort.
        messages.add(i, message);
    }

    @Override
    protected void addMessage(SentMessageImpl message) {
        messages.add(message);
    }

    @Override
    protected List<SentMessageImpl> getInternalMessages() {
        return messages;
    }
}

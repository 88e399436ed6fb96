/*
 * Base class for mailbox messages; it adds a sender name, a recipient list, reply and attachment
 * flags and a body preview, all read from JSON, to SecureMessageImpl. getRecipients exposes the
 * "nonMemberRecipients" list, and getRecipientsNames joins that same list into one display string.
 * Each subclass names its kind through getType.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.securemessage.mailbox.MailboxMessage;
import com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a base Mailbox message.
 */
public abstract class MailboxMessageImpl extends SecureMessageImpl implements MailboxMessage {

    @Expose
    @SerializedName("senderName")
    protected String senderName;

    @Expose
    @SerializedName("nonMemberRecipients")
    protected List<String> nonMemberRecipients;

    @Expose
    @SerializedName("isReplied")
    protected boolean replied;

    @Expose
    @SerializedName("bodyPreview")
    protected String bodyPreview;

    @Expose
    @SerializedName("hasAttachment")
    protected boolean attachment;

    @Override
    public String getBodyPreview() {
        return bodyPreview;
    }

    @NonNull
    @Override
    public List<String> getRecipients() {
        // Returns the stored list itself, so changes made through the result also show in
        // getRecipientsNames.
        return nonMemberRecipients;
    }

    @NonNull
    @Override
    public String getRecipientsNames() {
        // Puts ", " between entries and nothing after the last: ["a", "b", "c"] gives "a, b, c",
        // ["a"] gives "a", and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        List<String> recipients = getRecipients();
        for (int i = 0; i < recipients.size(); i++) {
            String recipient = recipients.get(i);
            sb.append(recipient);
            // The last entry is found by position, not by value.
            if (i < recipients.size() - 1) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getSenderName() {
        return senderName;
    }

    @Override
    public boolean hasAttachment() {
        return attachment;
    }

    @Override
    public boolean isReplied() {
        return replied;
    }

    public abstract String getType();
}

/*
 * Maps a message the consumer sent; it adds nothing to MailboxMessageImpl except reporting its
 * type.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox;

import com.taldavo.sdk.entity.securemessage.mailbox.SentMessage;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * A message the consumer sent.
 */
public class SentMessageImpl extends MailboxMessageImpl implements SentMessage {
    public static final AbsParcelableEntity.Creator<SentMessageImpl> CREATOR = new AbsParcelableEntity.Creator<>(SentMessageImpl.class);

    /**
     * Always the constant "Sent", whatever the JSON held.
     */
    @Override
    public String getType() {
        return "Sent";
    }
}

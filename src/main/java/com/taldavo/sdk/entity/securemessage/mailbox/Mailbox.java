/*
 * Generic mailbox over one message type, with a total, a nullable timestamp and a sort order that
 * can be set.
 */
package com.taldavo.sdk.entity.securemessage.mailbox;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;

public interface Mailbox<T extends MailboxMessage> extends SDKEntity {
    List<T> getMessages();
    Long getTimestamp();
    long getTotal();
    void setSortOrder(String sortOrder);
}

/*
 * Mailbox of inbox messages that adds an unread count.
 */
package com.taldavo.sdk.entity.securemessage.mailbox;

import java.util.List;

public interface Inbox extends Mailbox<InboxMessage> {
    List<InboxMessage> getMessages();
    long getUnread();
}

/*
 * Received message that adds a type, a self recipient and an unread flag.
 */
package com.taldavo.sdk.entity.securemessage.mailbox;



public interface InboxMessage extends MailboxMessage {
    String getType();
    String getSelfRecipient();
    boolean isUnread();
}

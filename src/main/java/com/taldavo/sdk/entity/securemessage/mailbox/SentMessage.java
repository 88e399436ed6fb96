package com.taldavo.sdk.entity.securemessage.mailbox;

/**
 * A message the consumer sent.
 */
public interface SentMessage extends MailboxMessage {
}

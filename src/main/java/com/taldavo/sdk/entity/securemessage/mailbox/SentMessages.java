/*
 * Mailbox of sent messages, with getMessages narrowed to SentMessage.
 */
package com.taldavo.sdk.entity.securemessage.mailbox;

import java.util.List;

public interface SentMessages extends Mailbox<SentMessage> {
    List<SentMessage> getMessages();
}

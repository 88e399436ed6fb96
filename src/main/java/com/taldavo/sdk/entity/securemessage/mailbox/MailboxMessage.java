/*
 * Fields shared by inbox and sent messages: body preview, recipients and their names, sender name,
 * and attachment and replied flags.
 */
package com.taldavo.sdk.entity.securemessage.mailbox;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;

public interface MailboxMessage extends SDKEntity {
    String getBodyPreview();
    List<String> getRecipients();
    String getRecipientsNames();
    String getSenderName();
    boolean hasAttachment();
    boolean isReplied();
}

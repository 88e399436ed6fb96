package com.taldavo.sdk.internal.entity.securemessage.mailbox;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.securemessage.mailbox.Mailbox;
import com.taldavo.sdk.entity.securemessage.mailbox.MailboxMessage;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Contains a Mailbox of Secure Messages.
 */
public abstract class MailboxImpl<T extends MailboxMessage, M extends MailboxMessageImpl> extends AbsSDKEntity implements Mailbox<T> {

    @Expose
    @SerializedName("timestamp")
    @VisibleForTesting
    String timestamp;

    @Expose
    @SerializedName("total")
    @VisibleForTesting
    long total;

    /**
     * Only exactly "asc" or null sorts ascending. Any other string, including "ASC", sorts
     * descending.
     */
    private String sortOrder = "asc";

    /**
     * Subclasses add their own fields and must call super, or timestamp and total are not carried
     * over.
     */
    protected void copyFields(MailboxImpl mailbox) {
        timestamp = mailbox.timestamp;
        total = mailbox.total;
    }

    /**
     * Merges data from the given mailbox into this mailbox.  The given mailbox is assumed to be a "paged"
     * mailbox for an existing message repo.
     *
     * @param mailbox the newer mailbox from which to merge data into this older one
     */
    public void mergeFrom(MailboxImpl<T, M> mailbox) {
        // A null mailbox leaves this one unchanged.
        if (mailbox != null) {
            copyFields(mailbox);
            // deal with nested messages
            for (M messageImpl : mailbox.getInternalMessages()) {
                // contains and indexOf rely on the message class's equals. A match keeps its old
                // index, or is dropped if the newer copy is marked deleted.
                if (getInternalMessages().contains(messageImpl)) { // merge updates for this message into existing
                    int indexToReplace = getInternalMessages().indexOf(messageImpl);
                    getInternalMessages().remove(indexToReplace);
                    if (!messageImpl.isDeleted()) { // protect against case where message has been deleted
                        insertMessage(indexToReplace, messageImpl);
                    }
                } else { // new message in this batch; add it in.
                    // A deleted message that was never in this mailbox is skipped, not added.
                    if (!messageImpl.isDeleted()) { // protect against case where message has been deleted
                        addMessage(messageImpl);
                    }
                }
            }
            // Appended messages land at the end regardless of date, so the whole list is re-sorted
            // after every merge.
            sortMessages();
        }
    }

    @NonNull
    @Override
    public Long getTimestamp() {
        // The timestamp is kept as a string. A null or non-numeric value makes parseLong throw
        // NumberFormatException.
        return Long.parseLong(timestamp);
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        // The list is re-sorted right away, so callers see the new order without another call.
        sortMessages();
    }

    protected abstract List<M> getInternalMessages();

    protected abstract void insertMessage(int i, M messageImpl);

    protected abstract void addMessage(M messageImpl);

    public void sortMessages() {
        Comparator comparator;
        // desc order is NOT the default so it must be explicitly set
        if (this.sortOrder != null && !"asc".equals(this.sortOrder)) {
            comparator = new SecureMessageImpl.DescendingComparator();
        } else {
            comparator = new SecureMessageImpl.AscendingComparator();
        }
        // This sorts in place through getMessages. In the shown subclasses that is the same list
        // getInternalMessages returns.
        Collections.sort(getMessages(), comparator);
    }
}

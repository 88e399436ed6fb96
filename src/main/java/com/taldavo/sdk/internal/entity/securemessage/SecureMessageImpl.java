/*
 * Base for secure messages, holding the timestamp and deleted flag that subclasses share. The two
 * nested comparators order messages by that timestamp.
 */
package com.taldavo.sdk.internal.entity.securemessage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.AbsIdEntity;

import java.util.Comparator;

/**
 * A secure message between the consumer and the practice.
 */
public abstract class SecureMessageImpl extends AbsIdEntity {

    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    @Expose
    @SerializedName("deleted")
    private boolean deleted;

    public boolean isDeleted() {
        return deleted;
    }

    /** Oldest first. */
    public static class AscendingComparator implements Comparator<SecureMessageImpl> {
        @Override
        public int compare(final SecureMessageImpl a, final SecureMessageImpl b) {
            // Long.compare avoids the overflow that subtracting two timestamps and casting to int
            // could cause. Equal timestamps give 0, so their order rests on the sort used.
            return Long.compare(a.timestamp, b.timestamp);
        }
    }

    /** Newest first. */
    public static class DescendingComparator implements Comparator<SecureMessageImpl> {
        @Override
        public int compare(final SecureMessageImpl a, final SecureMessageImpl b) {
            // The arguments are swapped to reverse the order: messages stamped 5 and 9 compare as
            // 9 against 5, which is positive, so 9 comes first.
            return Long.compare(b.timestamp, a.timestamp);
        }
    }
}

/*
 * A batch of chat items together with a lastOrdinal value, both read by Gson. getChatItems retypes
 * the stored list as List<ChatItem> through a raw cast, with no copy, so changes made through it
 * show here.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.ChatItem;
import com.taldavo.sdk.entity.visit.ChatReport;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A chat report with its chat items.
 */
public class ChatReportImpl extends AbsParcelableEntity implements ChatReport {

    public static final AbsParcelableEntity.Creator<ChatReportImpl> CREATOR = new AbsParcelableEntity.Creator<>(ChatReportImpl.class);

    @Expose
    @SerializedName("chatItems")
    private List<ChatItemImpl> chatItems;

    /**
     * Returned exactly as received; Gson leaves it 0 when the key is absent.
     */
    @Expose
    @SerializedName("lastOrdinal")
    private long lastOrdinal;

    @NonNull
    @Override
    public List<ChatItem> getChatItems() {
        return (List<ChatItem>) (List) chatItems;
    }

    @Override
    public long getLastOrdinal() {
        return lastOrdinal;
    }
}

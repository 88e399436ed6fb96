/*
 * Pairs a list of chat items with the last ordinal among them.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;

public interface ChatReport extends SDKEntity {
    List<ChatItem> getChatItems();
    long getLastOrdinal();
}

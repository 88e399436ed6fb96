/*
 * Paged document search that adds a sort order string to the base page fields.
 */
package com.taldavo.sdk.entity.consumer.search;

public interface DocumentRecordSearchRequest extends BasePageRequest {
    String getSortOrder();

    interface Builder extends BasePageRequest.Builder<DocumentRecordSearchRequest> {
        Builder setSortOrder(String sortOrder);
    }
}

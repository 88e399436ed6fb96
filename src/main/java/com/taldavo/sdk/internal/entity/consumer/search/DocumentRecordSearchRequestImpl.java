/*
 * Paged document search request that adds a sort order to the shared paging fields. The builder
 * keeps the order text, but only a boolean derived from it is written to JSON, under the key
 * sortAsc.
 */
package com.taldavo.sdk.internal.entity.consumer.search;

import com.taldavo.sdk.entity.consumer.search.DocumentRecordSearchRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentRecordSearchRequestImpl extends BasePageRequestImpl implements DocumentRecordSearchRequest {

    public static final AbsParcelableEntity.Creator<DocumentRecordSearchRequestImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(DocumentRecordSearchRequestImpl.class);

    @SerializedName("sortAsc")
    @Expose
    private boolean sortAscending = false;

    /**
     * Transient, so it stays local; getSortOrder returns exactly the text passed to the builder.
     */
    private transient String sortOrder;

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    public static class Builder extends BasePageRequestImpl.Builder<DocumentRecordSearchRequest>
            implements DocumentRecordSearchRequest.Builder {
        public String sortOrder;

        @Override
        public Builder setSortOrder(final String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        @Override
        public DocumentRecordSearchRequest build() {
            DocumentRecordSearchRequestImpl request = new DocumentRecordSearchRequestImpl();
            request.applyBuilder(this);
            request.sortOrder = sortOrder;
            // Exact, case-sensitive match: "asc" gives true, while "ASC", "desc" or null all give
            // false.
            request.sortAscending = "asc".equals(sortOrder);
            return request;
        }
    }
}

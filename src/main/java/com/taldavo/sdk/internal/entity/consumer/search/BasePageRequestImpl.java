/*
 * Shared paging base for search requests. It holds a page size, a start index and an optional date
 * range, and a subclass builder fills it by calling applyBuilder. Each date is kept twice: as a
 * transient Date for the getters and as a string from DateFormatUtil.format for the JSON keys
 * startDate and endDate. Subclass build methods create an instance, call applyBuilder, then set
 * their own fields.
 */
package com.taldavo.sdk.internal.entity.consumer.search;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.search.BasePageRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.util.DateFormatUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class BasePageRequestImpl extends AbsParcelableEntity implements BasePageRequest {

    @SerializedName("pageSize")
    @Expose
    private int pageSize;

    @SerializedName("startIndex")
    @Expose
    private int startIndex;

    @SerializedName("startDate")
    @Expose
    private String serializedStartDate;

    @SerializedName("endDate")
    @Expose
    private String serializedEndDate;

    /**
     * Transient, so Gson and Java serialization skip it; only the string twin goes into the JSON.
     */
    private transient Date startDate;

    private transient Date endDate;

    @Override
    @Nullable
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    @Nullable
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    protected void applyBuilder(final BasePageRequestImpl.Builder builder) {
        this.startDate = builder.startDate;
        // A null date leaves the string null too, so the formatter is never called with null.
        this.serializedStartDate = this.startDate != null ? DateFormatUtil.format(this.startDate) : null;

        this.endDate = builder.endDate;
        this.serializedEndDate = this.endDate != null ? DateFormatUtil.format(this.endDate) : null;

        this.pageSize = builder.pageSize;
        this.startIndex = builder.startIndex;
    }

    /**
     * Each setter returns the builder itself, so calls can be chained before build.
     */
    public abstract static class Builder<R extends BasePageRequest> implements BasePageRequest.Builder<R> {

        private Date startDate;

        private Date endDate;

        /**
         * Default page size of 100 when setPageSize is never called; startIndex defaults to 0.
         */
        private int pageSize = 100;

        private int startIndex;

        @Override
        public Builder setEndDate(final Date endDate) {
            this.endDate = endDate;
            return this;
        }

        @Override
        public Builder setPageSize(final int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        @Override
        public Builder setStartDate(final Date startDate) {
            this.startDate = startDate;
            return this;
        }

        @Override
        public Builder setStartIndex(final int startIndex) {
            this.startIndex = startIndex;
            return this;
        }
    }
}

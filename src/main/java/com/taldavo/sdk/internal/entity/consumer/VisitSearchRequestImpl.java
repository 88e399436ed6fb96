/*
 * Mutable visit search criteria that callers fill through setters and that Gson writes out under
 * the annotated keys: a source id, a start and end date, a set of disposition strings and a page
 * size. Every getter returns the stored field directly, and every setter stores what it is given
 * without checks. All fields except pageSize may be null until set; pageSize starts at 10.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.consumer.VisitSearchRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class VisitSearchRequestImpl extends AbsSDKEntity implements VisitSearchRequest {
    public static final AbsParcelableEntity.Creator<VisitSearchRequestImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitSearchRequestImpl.class);
    @SerializedName("sourceId")
    @Expose
    private String sourceId;
    @SerializedName("startDate")
    @Expose
    private SDKLocalDate startDate;
    @SerializedName("endDate")
    @Expose
    private SDKLocalDate endDate;

    /**
     * The set is stored and returned by reference, so changes the caller makes to it after
     * setDispositions show up in this request.
     */
    @SerializedName("dispositions")
    @Expose
    private Set<String> dispositions;

    private int defaultPageSize = 10;

    /**
     * Boxed Integer starting at 10; setPageSize(null) clears it, and getPageSize then returns
     * null.
     */
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize = defaultPageSize;

    /**
     * @return The sourceId
     */
    @Override
    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public void setSourceId(final String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * @return The startDate
     */
    @Override
    @Nullable
    public SDKLocalDate getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(final SDKLocalDate startDate) {
        this.startDate = startDate;
    }

    /**
     * @return The endDate
     */
    @Override
    @Nullable
    public SDKLocalDate getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(final SDKLocalDate endDate) {
        this.endDate = endDate;
    }

    /**
     * @return The dispositions
     */
    @Override
    @Nullable
    public Set<String> getDispositions() {
        return dispositions;
    }

    @Override
    public void setDispositions(final Set<String> dispositions) {
        this.dispositions = dispositions;
    }

    /**
     * @return The pageSize
     */
    @Override
    @Nullable
    public Integer getPageSize() {
        return this.pageSize;
    }

    @Override
    public void setPageSize(final Integer pageSize) {
        // No range check: zero or negative values are kept as given.
        this.pageSize = pageSize;
    }
}

package com.taldavo.sdk.entity.consumer;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;

import io.reactivex.annotations.NonNull;

import java.util.Set;

/**
 * Entity model representing the parameters to use when searching for Visits.
 */

public interface VisitSearchRequest extends SDKEntity {

    /**
     * Get the dispositions for this request.
     *
     * @return the dispositions
     */
    @Nullable
    Set<String> getDispositions();

    /**
     * Get the end date for this request.
     *
     * @return the end date
     */
    @Nullable
    SDKLocalDate getEndDate();

    /**
     * Get the page size for this request.
     *
     * @return the page size
     */
    @Nullable
    Integer getPageSize();

    /**
     * Get the source id for this request.
     *
     * @return the source id
     */
    @Nullable
    String getSourceId();

    /**
     * Get the start date for this request.
     *
     * @return the start date
     */
    @Nullable
    SDKLocalDate getStartDate();

    /**
     * Update the search request's visit dispositions.
     *
     * @param dispositions the visit dispositions
     */
    void setDispositions(@NonNull Set<String> dispositions);

    /**
     * Update the search request's end date.
     *
     * @param endDate the end date
     */
    void setEndDate(@NonNull SDKLocalDate endDate);

    /**
     * Update the search request's page size.
     *
     * @param pageSize the page size
     */
    void setPageSize(@NonNull Integer pageSize);

    /**
     * Update the search request's source id.
     *
     * @param sourceId the new source id
     */
    void setSourceId(@NonNull String sourceId);

    /**
     * Update the search request's start date.
     *
     * @param startDate the start date
     */
    void setStartDate(@NonNull SDKLocalDate startDate);
}

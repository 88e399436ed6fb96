/*
 * Search request for past providers, holding an optional result limit, a practice and a practice
 * search type. Instances come from the nested BuilderImpl: each setter stores one value and
 * returns the builder for chaining, and build copies the three values into a new request. The
 * request has no setters, so its values are fixed once built, and any value never set stays null.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.PastProvidersSearchRequest;
import com.taldavo.sdk.entity.practice.Practice;
import com.taldavo.sdk.entity.practice.PracticeSearchType;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PastProvidersSearchRequestImpl extends AbsParcelableEntity
        implements PastProvidersSearchRequest {

    public static final AbsParcelableEntity.Creator<PastProvidersSearchRequestImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(PastProvidersSearchRequestImpl.class);

    /**
     * Integer rather than int, so an unset limit is null instead of 0.
     */
    @Expose
    @SerializedName("maxResults")
    private Integer maxResults;
    @Expose
    @SerializedName("practice")
    private Practice practice;
    @Expose
    @SerializedName("practiceSearchType")
    private PracticeSearchType practiceSearchType;

    @Nullable
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Nullable
    @Override
    public Practice getPractice() {
        return practice;
    }

    @Nullable
    @Override
    public PracticeSearchType getType() {
        return practiceSearchType;
    }

    /**
     * Being a static nested class, it can be created without a request and can still write the
     * request's private fields in build.
     */
    public static class BuilderImpl implements PastProvidersSearchRequest.Builder {

        private Integer maxResults;
        private Practice practice;
        private PracticeSearchType practiceSearchType;

        @Override
        public PastProvidersSearchRequest build() {
            // Every call makes a new request, so one builder can produce several. Setter calls
            // made after a build don't change requests already built.
            PastProvidersSearchRequestImpl request = new PastProvidersSearchRequestImpl();
            request.maxResults = maxResults;
            request.practice = practice;
            request.practiceSearchType = practiceSearchType;
            return request;
        }

        @Override
        public PastProvidersSearchRequest.Builder setMaxResults(final Integer maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        @Override
        public PastProvidersSearchRequest.Builder setPractice(final Practice practice) {
            this.practice = practice;
            return this;
        }

        @Override
        public PastProvidersSearchRequest.Builder setType(final PracticeSearchType type) {
            this.practiceSearchType = type;
            return this;
        }
    }
}

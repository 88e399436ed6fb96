/*
 * Generic base for paged search results read from JSON, where R is the request type and T is the
 * item type. It carries the start index, the page limit, the requests for the next and previous
 * pages, and the item list, which subclasses reach directly.
 */
package com.taldavo.sdk.internal.entity.consumer.search;

import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class BasePageResultImpl<R extends BasePageRequestImpl, T> extends AbsSDKEntity {
    @SerializedName("startIndex")
    @Expose
    private int startIndex;

    @SerializedName("limit")
    @Expose
    private int limit;

    @SerializedName("nextPageRequest")
    @Expose
    private R nextPageRequest;

    @SerializedName("previousPageRequest")
    @Expose
    private R previousPageRequest;

    @SerializedName("list")
    @Expose
    protected List<T> list;

    public R getNextPageRequest() {
        return nextPageRequest;
    }

    public int getPageSize() {
        // The JSON key limit is what callers see as the page size.
        return limit;
    }

    public R getPreviousPageRequest() {
        return previousPageRequest;
    }

    public int getStartIndex() {
        return startIndex;
    }
}

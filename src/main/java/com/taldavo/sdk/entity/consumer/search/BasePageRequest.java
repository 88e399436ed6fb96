/*
 * Paging base for search requests: a start index, a page size and an optional date window. The
 * generic base setters return Builder<R>, not the subtype's Builder. A chain must therefore call
 * subtype setters such as setSortOrder before the base ones, while build() still yields R.
 */
package com.taldavo.sdk.entity.consumer.search;

import androidx.annotation.Nullable;
import com.taldavo.sdk.entity.SDKEntity;
import java.util.Date;

public interface BasePageRequest extends SDKEntity {
    @Nullable Date getEndDate();
    int getPageSize();
    @Nullable Date getStartDate();
    int getStartIndex();

    /**
     * Builds a page request.
     */
    interface Builder<R extends BasePageRequest> {
        Builder<R> setEndDate(Date endDate);
        Builder<R> setPageSize(int pageSize);
        Builder<R> setStartDate(Date startDate);
        Builder<R> setStartIndex(int startIndex);
        R build();
    }
}

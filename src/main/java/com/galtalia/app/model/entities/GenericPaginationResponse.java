package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Paging part of the list answers: the page this answer holds and the number of pages.
 */
public class GenericPaginationResponse {

    @SerializedName("totalPage")
    private Integer totalPage;

    @SerializedName("currentPage")
    private Integer currentPage;

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }
}

package com.galtalia.app.model.entities;

/**
 * A recent search or zip code text. Two queries are equal when their texts are equal, so a text
 * is stored only once in the suggestion lists.
 */
public class SearchQuery {
    private String query;

    public SearchQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchQuery)) return false;
        SearchQuery that = (SearchQuery) o;
        return query != null ? query.equals(that.query) : that.query == null;
    }

    @Override
    public int hashCode() {
        return query != null ? query.hashCode() : 0;
    }
}

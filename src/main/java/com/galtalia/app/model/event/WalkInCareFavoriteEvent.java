/*
 * Pairs a walk-in care id with a favorite flag; the constructor stores walkinCareId in field id,
 * read back by getWalkinCareId.
 */
package com.galtalia.app.model.event;

public class WalkInCareFavoriteEvent {
    /**
     * A boxed Long that may be null; unboxing it into a long then throws NullPointerException.
     */
    private Long id;
    private boolean favorite;

    public WalkInCareFavoriteEvent(Long walkinCareId, boolean favorite) {
        this.id = walkinCareId;
        this.favorite = favorite;
    }

    public Long getWalkinCareId() {
        return id;
    }

    public boolean isFavorite() {
        return favorite;
    }
}

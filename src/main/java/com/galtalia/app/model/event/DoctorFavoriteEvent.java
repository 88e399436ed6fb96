/*
 * Pairs a doctor id with a favorite flag, both fixed at construction.
 */
package com.galtalia.app.model.event;

public class DoctorFavoriteEvent {
    /**
     * A boxed Long that may be null; unboxing a null into a long throws NullPointerException.
     */
    private Long id;
    private boolean favorite;

    public DoctorFavoriteEvent(Long id, boolean favorite) {
        this.id = id;
        this.favorite = favorite;
    }

    public Long getId() {
        return id;
    }

    public boolean isFavorite() {
        return favorite;
    }
}

/*
 * Immutable event pairing an id with a favourite flag, both set once in the constructor.
 */
package com.galtalia.app.model.event;

public class GaltaLiaLocationFavoriteEvent {
    private int id;
    private boolean favorite;

    public GaltaLiaLocationFavoriteEvent(int id, boolean favorite) {
        this.id = id;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public boolean isFavorite() {
        return favorite;
    }
}

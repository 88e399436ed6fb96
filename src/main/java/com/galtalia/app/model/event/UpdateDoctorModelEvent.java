/*
 * Holds a list position and a favorite flag, both changeable after construction through setters.
 */
package com.galtalia.app.model.event;

public class UpdateDoctorModelEvent {

    /**
     * An int with no bounds check, so a negative or out-of-range index passes through unchanged.
     */
    private int mPosition;
    private boolean isFavorite;

    public UpdateDoctorModelEvent(int position, boolean isFavorite) {
        mPosition = position;
        this.isFavorite = isFavorite;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}

/*
 * Immutable value that carries an id, an address id and a deleted flag. All three fields are final
 * primitives set only by the constructor, so one instance can be handed to several receivers
 * unchanged.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch;

public class FavoriteDeleteEvent {
    private final int mId;
    private final int mAddressId;
    private final boolean mIsDeleted;

    public FavoriteDeleteEvent(int mId, int mAddressId, boolean mIsDeleted) {
        this.mId = mId;
        this.mAddressId = mAddressId;
        this.mIsDeleted = mIsDeleted;
    }


    public int getId() {
        return mId;
    }

    public int getAddressId() {
        return mAddressId;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }
}

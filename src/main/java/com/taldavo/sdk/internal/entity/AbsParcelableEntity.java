package com.taldavo.sdk.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldavo.sdk.internal.util.ApiFactory;

import java.lang.reflect.Array;

/**
 * Base of the SDK entities. An entity is parcelled as its JSON form, with every field that is
 * not transient, so state kept beside the server fields survives the trip.
 */
public abstract class AbsParcelableEntity implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(ApiFactory.parcelGson().toJson(this));
    }

    /**
     * Parcelable creator for one entity class.
     *
     * @param <T> the entity class
     */
    public static class Creator<T> implements Parcelable.Creator<T> {
        private final Class<T> type;

        public Creator(final Class<T> type) {
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T createFromParcel(final Parcel source) {
            final String className = source.readString();
            final String json = source.readString();
            Class<?> cls = type;
            try {
                cls = Class.forName(className, true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                // the declared class is used
            }
            return (T) ApiFactory.parcelGson().fromJson(json, cls);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T[] newArray(final int size) {
            return (T[]) Array.newInstance(type, size);
        }
    }

    /** Same as {@link Creator}; some entities name it so. */
    public static class ParcelableCreator<T> extends Creator<T> {
        public ParcelableCreator(final Class<T> type) {
            super(type);
        }
    }
}

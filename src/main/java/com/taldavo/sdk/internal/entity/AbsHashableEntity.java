package com.taldavo.sdk.internal.entity;

import java.util.Arrays;

/**
 * Entity whose equality and hash come from the values {@link #getHashable()} returns.
 */
public abstract class AbsHashableEntity extends AbsSDKEntity {

    protected abstract Object[] getHashable();

    @Override
    public boolean equals(final Object o) {
        return o != null && o.getClass() == getClass() && Arrays.deepEquals(getHashable(), ((AbsHashableEntity) o).getHashable());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getHashable());
    }
}

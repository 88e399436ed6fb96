/*
 * The pair of strings that names an entity on the server, and that AbsIdEntity compares entities
 * by. Two ids are equal when both strings match, with a null matching only a null, and equal ids
 * hash alike.
 */
package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Server id of an entity: {"encryptedId": ..., "accountKey": ...}.
 */
public class Id extends AbsParcelableEntity {
    public static final AbsParcelableEntity.Creator<Id> CREATOR = new AbsParcelableEntity.Creator<>(Id.class);

    @Expose
    @SerializedName("encryptedId")
    private String encryptedId;

    @Expose
    @SerializedName("accountKey")
    private String accountKey;

    public String getEncryptedId() {
        return encryptedId;
    }

    public String getAccountKey() {
        return accountKey;
    }

    @Override
    public boolean equals(final Object o) {
        // instanceof, not a class check, lets an instance of a subclass equal a plain Id that
        // holds the same two strings.
        return o instanceof Id && Arrays.equals(new Object[]{encryptedId, accountKey}, new Object[]{((Id) o).encryptedId, ((Id) o).accountKey});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{encryptedId, accountKey});
    }
}

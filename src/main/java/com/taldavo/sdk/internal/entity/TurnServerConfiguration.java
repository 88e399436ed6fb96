/*
 * Holds one TURN server entry from the system configuration, a credential, a username and a URL
 * list, filled by Gson and rebuilt from a Parcel through CREATOR. The fields are package-private,
 * and the getters return them unchanged.
 */
package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TurnServerConfiguration extends AbsParcelableEntity {
    public static final AbsParcelableEntity.Creator<TurnServerConfiguration> CREATOR = new AbsParcelableEntity.Creator<>(TurnServerConfiguration.class);

    @Expose
    @SerializedName("credential")
    String credential;
    @Expose
    @SerializedName("urls")
    List<String> urls;
    @Expose
    @SerializedName("username")
    String username;

    public String getCredential() {
        return credential;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getUsername() {
        return username;
    }
}

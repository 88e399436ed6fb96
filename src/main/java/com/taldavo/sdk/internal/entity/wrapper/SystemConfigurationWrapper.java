/*
 * Reads the "configuration" JSON key into a SystemConfigurationImpl; the base is typed on the
 * SystemConfiguration interface, but getEntity narrows its return to the implementation class.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SystemConfiguration;
import com.taldavo.sdk.internal.entity.SystemConfigurationImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemConfigurationWrapper extends RestLinksWrapper<SystemConfiguration> {
    @Expose
    @SerializedName("configuration")
    private SystemConfigurationImpl configuration;

    @NonNull
    @Override
    public SystemConfigurationImpl getEntity() {
        return configuration;
    }
}

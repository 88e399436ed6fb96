package com.taldavo.sdk.entity.device;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Entity model representing device configuration values.
 */
public class DeviceData extends AbsSDKEntity {
    /**
     * Creator for {@link DeviceData}
     */
    public static final AbsParcelableEntity.Creator<DeviceData> CREATOR = new AbsParcelableEntity.Creator<>(DeviceData.class);

    /**
     * Gson reads and writes these fields by the given keys, so a field can be renamed freely, but
     * changing a key string breaks the payload mapping.
     */
    @SerializedName("consumer")
    private Consumer consumer;
    @SerializedName("networkPassword")
    private String networkPassword;
    @SerializedName("networkSsid")
    private String networkSsid;

    /**
     * The JSON key stays "type" although the accessors say device type; Gson matches on this key,
     * not on the field or method name.
     */
    @SerializedName("type")
    private String type;


    /**
     * Get the device's consumer
     *
     * @return the consumer
     */
    public Consumer getConsumer() {
        return consumer;
    }

    /**
     * Get the device's type
     *
     * @return the type
     */
    public String getDeviceType() {
        return type;
    }

    /**
     * Get the device's network password
     *
     * @return the network password
     */
    public String getNetworkPassword() {
        return networkPassword;
    }

    /**
     * Get the device's network ssid
     *
     * @return the network ssid
     */
    public String getNetworkSsid() {
        return networkSsid;
    }

    /**
     * Set the device's consumer
     *
     * @param consumer the consumer
     */
    public void setConsumer(Consumer consumer) {
        // Setters store the value as given, including null, with no checks.
        this.consumer = consumer;
    }

    /**
     * Set the device's type
     *
     * @param type the device type
     */
    public void setDeviceType(String type) {
        this.type = type;
    }

    /**
     * Set the device's network password
     *
     * @param networkPassword the network password
     */
    public void setNetworkPassword(String networkPassword) {
        this.networkPassword = networkPassword;
    }

    /**
     * Set the device's network ssid
     *
     * @param networkSsid the network ssid
     */
    public void setNetworkSsid(String networkSsid) {
        this.networkSsid = networkSsid;
    }
}

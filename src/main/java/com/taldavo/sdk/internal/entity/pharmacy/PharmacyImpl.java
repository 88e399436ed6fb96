/*
 * Maps a pharmacy record from JSON onto the public Pharmacy interface. Name, raw and formatted
 * phone and fax, email, address, coordinates and distance come straight from fields. Only getId
 * and isActive work out their answers.
 */
package com.taldavo.sdk.internal.entity.pharmacy;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.Id;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PharmacyImpl extends AbsIdEntity implements Pharmacy {
    public static final AbsParcelableEntity.Creator<PharmacyImpl> CREATOR = new AbsParcelableEntity.Creator<>(PharmacyImpl.class);
    /**
     * An id that may arrive in the JSON under "idJson"; when it is present it takes the place of
     * the id held by AbsIdEntity.
     */
    @SerializedName("idJson")
    @Expose
    private Id idJson;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("formattedPhone")
    private String formattedPhone;
    @Expose
    @SerializedName("fax")
    private String fax;
    @Expose
    @SerializedName("formattedFax")
    private String formattedFax;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("address")
    private AddressImpl address;
    /**
     * The coordinates and distance are primitives, so they read as 0 when the JSON omits them, and
     * a real zero cannot be told apart from a missing value.
     */
    @Expose
    @SerializedName("longitude")
    private float longitude;
    @Expose
    @SerializedName("latitude")
    private float latitude;
    @Expose
    @SerializedName("deleteDate")
    private String deleteDate;
    @Expose
    @SerializedName("distance")
    private double distance;

    @Nullable
    @Override
    public String getFax() {
        return fax;
    }

    @Override
    public String getFormattedFax() {
        return formattedFax;
    }

    @Override
    public String getFormattedPhone() {
        return formattedPhone;
    }

    /**
     * Prefers idJson and falls back to the base id only when idJson is null, so a record carrying
     * both reports idJson.
     */
    @Override
    public Id getId() {
        return this.idJson == null ? super.getId() : this.idJson;
    }

    @Override
    public float getLatitude() {
        return latitude;
    }

    @Override
    public float getLongitude() {
        return longitude;
    }

    @Override
    @NonNull
    public String getType() {
        return type;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public double getDistance() {
        return distance;
    }

    /**
     * Active means there is no delete date. Null or "" gives true, and any non-empty text,
     * whatever it contains, gives false; the date is never parsed.
     */
    @Override
    public boolean isActive() {
        return TextUtils.isEmpty(deleteDate);
    }
}

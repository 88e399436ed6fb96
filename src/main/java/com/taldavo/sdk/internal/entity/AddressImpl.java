/*
 * Holds the six parts of a postal address, read from or sent to the server as JSON, and parcels
 * itself as that JSON through CREATOR. Two addresses are equal, and hash alike, when all six parts
 * are equal, as getHashable lists them. Each setter changes one part, except setState, which can
 * also replace the country with the state's own.
 */
package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.State;

/**
 * A postal address.
 */
public class AddressImpl extends AbsHashableEntity implements Address {
    /**
     * Rebuilds an address from the class name and JSON that writeToParcel wrote.
     */
    public static final AbsParcelableEntity.Creator<AddressImpl> CREATOR = new AbsParcelableEntity.Creator<>(AddressImpl.class);

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private StateImpl state;

    @Expose
    @SerializedName("country")
    private CountryImpl country;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public Country getCountry() {
        return country;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    public void setAddress1(final String address1) {
        this.address1 = address1;
    }

    @Override
    public void setAddress2(final String address2) {
        this.address2 = address2;
    }

    @Override
    public void setCity(final String city) {
        this.city = city;
    }

    /**
     * Also sets the country, to the state's.
     */
    @Override
    public void setState(final State state) {
        // The cast needs a StateImpl; any other State implementation throws ClassCastException
        // here.
        this.state = (StateImpl) state;
        // A null state, or one with no country, leaves the current country as it was, so
        // setState(null) clears the state but keeps the country.
        if (state != null && state.getCountry() != null) {
            this.country = (CountryImpl) state.getCountry();
        }
    }

    @Override
    public void setZipCode(final String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    protected Object[] getHashable() {
        // State and country compare through their own equals, a country by its code alone. An
        // address changed while it sits in a HashSet or HashMap key gets a new hash and can no
        // longer be found there.
        return new Object[] {address1, address2, city, state, country, zipCode};
    }
}

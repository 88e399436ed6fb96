/*
 * Postal address entity. Street lines, city, state and zip can be set, while the country can only
 * be read.
 */
package com.taldavo.sdk.entity;

/**
 * A postal address.
 */
public interface Address extends SDKEntity {

    String getAddress1();

    String getAddress2();

    String getCity();

    State getState();

    Country getCountry();

    String getZipCode();

    void setAddress1(String address1);

    void setAddress2(String address2);

    void setCity(String city);

    void setState(State state);

    void setZipCode(String zipCode);
}

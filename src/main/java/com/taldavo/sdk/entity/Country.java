package com.taldavo.sdk.entity;

/**
 * A country served.
 */
public interface Country extends SDKEntity {

    String getCode();
}

package com.taldavo.sdk.entity;

/**
 * A language a provider speaks.
 */
public interface Language extends SDKEntity {
    String getName();
}

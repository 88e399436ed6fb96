/*
 * Visit modality with a type string and a display name localized for the user.
 */
package com.taldavo.sdk.entity;



public interface VisitModality extends SDKEntity {
    String getLocalizedDisplayName();
    String getModalityType();
}

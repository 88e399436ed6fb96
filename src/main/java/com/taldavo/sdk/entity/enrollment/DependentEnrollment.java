package com.taldavo.sdk.entity.enrollment;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;

/**
 * A new dependent (a child) of a consumer.
 */
public interface DependentEnrollment extends SDKEntity {
    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    SDKLocalDate getDob();

    void setDob(SDKLocalDate dob);

    /** "MALE" or "FEMALE". */
    String getGender();

    void setGender(String gender);

    /** The dependent's id in the application. */
    String getSourceId();

    void setSourceId(String sourceId);
}

package com.taldavo.sdk.entity.enrollment;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.State;

/**
 * A new consumer account. The address is needed when the server's configuration says so.
 */
public interface ConsumerEnrollment extends SDKEntity {
    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setEmail(String email);

    void setPassword(String password);

    void setLegalResidence(State legalResidence);

    void setDob(SDKLocalDate dob);

    /** The consumer's id in the application. */
    void setSourceId(String sourceId);

    void setPhone(String phone);

    /** "MALE" or "FEMALE". */
    void setGender(String gender);

    void setAcceptedDisclaimer(boolean acceptedDisclaimer);

    void setAddress(Address address);
}

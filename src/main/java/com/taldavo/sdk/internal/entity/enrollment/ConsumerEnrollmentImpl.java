/*
 * Collects, through its setters, the values a new consumer enrolls with, and is sent to the server
 * as JSON along with the SDK API key passed to the constructor. validate writes "required" into
 * the caller's map under the name of each required field that is unset or empty, and leaves the
 * map unchanged when all are present. No getters are defined, so the values are only read back
 * through JSON and parcelling.
 */
package com.taldavo.sdk.internal.entity.enrollment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.enrollment.ConsumerEnrollment;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.StateImpl;

import java.util.Map;

/**
 * @see ConsumerEnrollment
 */
public class ConsumerEnrollmentImpl extends AbsParcelableEntity implements ConsumerEnrollment {
    public static final AbsParcelableEntity.Creator<ConsumerEnrollmentImpl> CREATOR = new AbsParcelableEntity.Creator<>(ConsumerEnrollmentImpl.class);

    @Expose
    @SerializedName("sdkApiKey")
    private String sdkApiKey;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("legalResidence")
    private StateImpl legalResidence;

    @Expose
    @SerializedName("dob")
    private SDKLocalDate dob;

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("acceptedDisclaimer")
    private boolean acceptedDisclaimer;

    @Expose
    @SerializedName("address")
    private AddressImpl address;

    /**
     * No setter changes the key after construction.
     */
    public ConsumerEnrollmentImpl(final String sdkApiKey) {
        this.sdkApiKey = sdkApiKey;
    }

    @Override
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void setEmail(final String email) {
        this.email = email;
    }

    @Override
    public void setPassword(final String password) {
        this.password = password;
    }

    @Override
    public void setLegalResidence(final State legalResidence) {
        // The cast needs a StateImpl; any other State implementation throws ClassCastException.
        this.legalResidence = (StateImpl) legalResidence;
    }

    @Override
    public void setDob(final SDKLocalDate dob) {
        this.dob = dob;
    }

    @Override
    public void setSourceId(final String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public void setPhone(final String phone) {
        this.phone = phone;
    }

    @Override
    public void setGender(final String gender) {
        this.gender = gender;
    }

    @Override
    public void setAcceptedDisclaimer(final boolean acceptedDisclaimer) {
        this.acceptedDisclaimer = acceptedDisclaimer;
    }

    @Override
    public void setAddress(final Address address) {
        // The cast needs an AddressImpl; any other Address implementation throws
        // ClassCastException.
        this.address = (AddressImpl) address;
    }

    /**
     * Puts each missing required field in errors.
     *
     * @param addressRequired whether the server needs the address
     */
    public void validate(final boolean addressRequired, final Map<String, String> errors) {
        // Each row pairs the key written into errors with the value of that field. sdkApiKey,
        // sourceId, phone and acceptedDisclaimer are not checked, and a false acceptedDisclaimer
        // passes.
        final Object[][] required = {{"firstName", firstName}, {"lastName", lastName}, {"email", email},
                {"password", password}, {"legalResidence", legalResidence}, {"dob", dob}, {"gender", gender}};
        for (Object[] field : required) {
            // "".equals is true only for an empty String, so legalResidence and dob count as
            // missing only when null. For example, firstName "" and dob null, with the rest set,
            // put firstName and dob, each with "required". A key the caller's map already holds is
            // overwritten.
            if (field[1] == null || "".equals(field[1])) {
                errors.put((String) field[0], "required");
            }
        }
        // Only the presence of the address is checked, not its parts, and when addressRequired is
        // false "address" is never added.
        if (addressRequired && address == null) {
            errors.put("address", "required");
        }
    }
}

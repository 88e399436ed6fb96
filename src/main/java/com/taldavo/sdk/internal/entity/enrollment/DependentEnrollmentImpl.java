/*
 * Values for enrolling a dependent under a parent consumer, whose encrypted id is fixed when the
 * object is built. The values are sent and parcelled as JSON. validate writes "required" into the
 * caller's map under the name of each of four fields that is null or empty, and adds nothing when
 * all four are present.
 */
package com.taldavo.sdk.internal.entity.enrollment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.enrollment.DependentEnrollment;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

import java.util.Map;

/**
 * @see DependentEnrollment
 */
public class DependentEnrollmentImpl extends AbsParcelableEntity implements DependentEnrollment {
    public static final AbsParcelableEntity.Creator<DependentEnrollmentImpl> CREATOR = new AbsParcelableEntity.Creator<>(DependentEnrollmentImpl.class);

    @Expose
    @SerializedName("parentId")
    private String parentId;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("dob")
    private SDKLocalDate dob;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    /**
     * @param parentId the encrypted id of the parent consumer
     */
    public DependentEnrollmentImpl(final String parentId) {
        // validate does not check parentId, so a null parent id passes validation.
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    @Override
    public SDKLocalDate getDob() {
        return dob;
    }

    @Override
    public void setDob(final SDKLocalDate dob) {
        this.dob = dob;
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public void setGender(final String gender) {
        this.gender = gender;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public void setSourceId(final String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Puts each missing required field in errors.
     */
    public void validate(final Map<String, String> errors) {
        // sourceId and parentId are not in this list, so either may be null. The order of the rows
        // does not fix the order of the map's entries, which depends on the map the caller passes.
        final Object[][] required = {{"firstName", firstName}, {"lastName", lastName}, {"dob", dob}, {"gender", gender}};
        for (Object[] field : required) {
            // dob counts as missing only when null, since it is not a String. For example, gender
            // "" with the other three set leaves one entry, gender with "required", and overwrites
            // any earlier value under that key.
            if (field[1] == null || "".equals(field[1])) {
                errors.put((String) field[0], "required");
            }
        }
    }
}

/*
 * Holds one person's profile as it arrives in JSON: Gson fills the fields by their @SerializedName
 * keys, and the getters and setters read and change them one at a time. The object can also travel
 * through Android Parcels, where writeToParcel and the Parcel constructor handle the fields in one
 * fixed order, writing each boolean as a byte and the security question list as a typed list. The
 * two color methods ignore the stored profileColorCode and turn the string they are given into a
 * color int, with the app's accent color as the fallback.
 */
package com.galtalia.app.model.entities;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.R;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;

import java.util.ArrayList;

public class DependentDetails implements Parcelable
{
    /**
     * Gson matches keys case-sensitively, so the JSON key "id" fills userId. The Java field names
     * below only matter inside the app.
     */
    @SerializedName("id")
    private long userId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("profileColorCode")
    private String profileColorCode;
    @SerializedName("zipCode")
    private String zipCode;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * The key is "emailID" with a capital ID, so a body that sends "emailId" leaves this field
     * null.
     */
    @SerializedName("emailID")
    private String emailId;
    @SerializedName("mainEmailId")
    private String mainEmailId;
    @SerializedName("profileAvatar")
    private String profileAvatar;

    /**
     * Filled from "usersRelationshipID", with plural users and a capital ID.
     */
    @SerializedName("usersRelationshipID")
    private long userRelationshipId;
    @SerializedName("gender")
    private String gender;
    @SerializedName("isAmWellLinked")
    private boolean isAmWellLinked;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("existingPatient")
    private boolean existingPatient;
    @SerializedName("provider")
    private String provider;
    @SerializedName("groupNumber")
    private String groupNumber;
    @SerializedName("subscriberID")
    private String subscriberID;
    /**
     * Held as a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    @SerializedName("isSecondaryInsurance")
    private String isSecondaryInsurance;
    /**
     * Filled from the key "awAuthKey", although the field and its accessors carry a different
     * name.
     */
    @SerializedName("awAuthKey")
    private String taldaVoAuthKey;

    @SerializedName("referredCode")
    private String referredCode;
    @SerializedName("referralCode")
    private String referralCode;
    @SerializedName("isReferred")
    private boolean isReferred;
    @SerializedName("isGaltaLiaEmployee")
    private boolean isGaltaLiaEmployee;
    @SerializedName("myChartUserId")
    private String myChartUserId;
    /**
     * Filled from the key "otherAddress". getAddressTwo and setAddressTwo are its accessors.
     */
    @SerializedName("otherAddress")
    private String addressTwo;
    /**
     * Gson builds an ArrayList of Questions from the JSON array. When the key is absent the field
     * stays null, not an empty list.
     */
    @SerializedName("securityQuestionsWithAnswers")
    private ArrayList<Questions> securityQuestionsWithAnswers;
    @SerializedName("isTempPassword")
    private boolean isTempPassword;

    /**
     * This key starts with a capital I, unlike the other flag keys, and Gson will not match
     * "isLinkedToProxy" to it.
     */
    @SerializedName("IsLinkedToProxy")
    private boolean IsLinkedToProxy;
    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("aspNetUserId")
    private String aspNetUserId;
    @SerializedName("referredUserId")
    private String referredUserId;
    @SerializedName("ssn")
    private String ssn;
    @SerializedName("isAccountLocked")
    private boolean isAccountLocked;
    @SerializedName("mobileType")
    private String mobileType;
    /**
     * Filled from the key "setProfileDeleted". isDeleted and setDeleted are its accessors.
     */
    @SerializedName("setProfileDeleted")
    private boolean isDeleted;
    @SerializedName("ssoAuthType")
    private String ssoAuthType;
    @SerializedName("platform")
    private String platform;
    @SerializedName("isEmailConfirmed")
    private boolean isEmailConfirmed;
    @SerializedName("modifiedBy")
    private String modifiedBy;
    @SerializedName("isResetPassword")
    private boolean isResetPassword;
    @SerializedName("epicPatientId")
    private long epicPatientId;
    @SerializedName("isReadOnly")
    private boolean isReadOnly;
    /**
     * questionId and answer are single top-level values, held apart from the list in
     * securityQuestionsWithAnswers.
     */
    @SerializedName("questionId")
    private long questionId;
    @SerializedName("answer")
    private String answer;
    
    /**
     * Parses the argument, not the profileColorCode field, into a color int. Null, empty or blank
     * input returns the R.color.color_accent color without parsing. Any string Color.parseColor
     * rejects (it throws IllegalArgumentException) is logged and also returns that color. Example:
     * "#FF0000" gives 0xFFFF0000. "FF0000", without the leading #, is not a known color name, so
     * it throws and falls back.
     */
    public int getProfileBackgroundColor(String profileColorCode)
    {
        int color = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
        try
        {
            if(!StringsUtil.isBlank(profileColorCode))
                color = Color.parseColor(profileColorCode);
        } catch(Exception e)
        {
            LOG.e("Error", e);
            color = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
        }
        return color;
    }
    
    /**
     * Takes the same steps as getProfileBackgroundColor. Blank input, or a string Color.parseColor
     * rejects, gives the accent color; any other string gives its parsed color. For any one
     * argument both methods therefore return the same int. For example, "#00FF00" gives 0xFF00FF00
     * here too, and a rejected string is logged before the fallback is returned.
     */
    public int getProfileTextColor(String profileColorCode)
    {
        int color = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
        try
        {
            if(!StringsUtil.isBlank(profileColorCode))
                color = Color.parseColor(profileColorCode);
        } catch(Exception e)
        {
            LOG.e("Error", e);
            color = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
        }
        return color;
    }
    
    public long getUserId()
    {
        return userId;
    }
    
    public void setUserId(long userId)
    {
        this.userId = userId;
    }
    
    public String getFirstName()
    {
        return firstName;
    }
    
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }
    
    public String getLastName()
    {
        return lastName;
    }
    
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }
    
    public String getDateOfBirth()
    {
        return dateOfBirth;
    }
    
    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }
    
    public String getProfileColorCode()
    {
        return profileColorCode;
    }
    
    public void setProfileColorCode(String profileColorCode)
    {
        this.profileColorCode = profileColorCode;
    }
    
    public String getZipCode()
    {
        return zipCode;
    }
    
    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
    }
    
    public String getPhoneNumber()
    {
        return phoneNumber;
    }
    
    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }
    
    public String getEmailId()
    {
        return emailId;
    }
    
    public void setEmailId(String emailId)
    {
        this.emailId = emailId;
    }
    
    public String getMainEmailId()
    {
        return mainEmailId;
    }
    
    public void setMainEmailId(String mainEmailId)
    {
        this.mainEmailId = mainEmailId;
    }
    
    public String getProfileAvatar()
    {
        return profileAvatar;
    }
    
    public void setProfileAvatar(String profileAvatar)
    {
        this.profileAvatar = profileAvatar;
    }
    
    public long getUserRelationshipId()
    {
        return userRelationshipId;
    }
    
    public void setUserRelationshipId(long userRelationshipId)
    {
        this.userRelationshipId = userRelationshipId;
    }
    
    public String getGender()
    {
        return gender;
    }
    
    public void setGender(String gender)
    {
        this.gender = gender;
    }
    
    public boolean isAmWellLinked()
    {
        return isAmWellLinked;
    }
    
    public void setAmWellLinked(boolean amWellLinked)
    {
        isAmWellLinked = amWellLinked;
    }
    
    public String getAddress()
    {
        return address;
    }
    
    public void setAddress(String address)
    {
        this.address = address;
    }
    
    public String getCity()
    {
        return city;
    }
    
    public void setCity(String city)
    {
        this.city = city;
    }
    
    public String getState()
    {
        return state;
    }
    
    public void setState(String state)
    {
        this.state = state;
    }
    
    public boolean isExistingPatient()
    {
        return existingPatient;
    }
    
    public void setExistingPatient(boolean existingPatient)
    {
        this.existingPatient = existingPatient;
    }
    
    public String getProvider()
    {
        return provider;
    }
    
    public void setProvider(String provider)
    {
        this.provider = provider;
    }
    
    public String getGroupNumber()
    {
        return groupNumber;
    }
    
    public void setGroupNumber(String groupNumber)
    {
        this.groupNumber = groupNumber;
    }
    
    public String getSubscriberID()
    {
        return subscriberID;
    }
    
    public void setSubscriberID(String subscriberID)
    {
        this.subscriberID = subscriberID;
    }
    
    public String getIsSecondaryInsurance()
    {
        return isSecondaryInsurance;
    }
    
    public void setIsSecondaryInsurance(String isSecondaryInsurance)
    {
        this.isSecondaryInsurance = isSecondaryInsurance;
    }
    
    public String getTaldaVoAuthKey()
    {
        return taldaVoAuthKey;
    }
    
    public void setTaldaVoAuthKey(String taldaVoAuthKey)
    {
        this.taldaVoAuthKey = taldaVoAuthKey;
    }
    
    public String getReferredCode()
    {
        return referredCode;
    }
    
    public void setReferredCode(String referredCode)
    {
        this.referredCode = referredCode;
    }
    
    public String getReferralCode()
    {
        return referralCode;
    }
    
    public void setReferralCode(String referralCode)
    {
        this.referralCode = referralCode;
    }
    
    public boolean isReferred()
    {
        return isReferred;
    }
    
    public void setReferred(boolean referred)
    {
        isReferred = referred;
    }
    
    public boolean isGaltaLiaEmployee()
    {
        return isGaltaLiaEmployee;
    }
    
    public void setGaltaLiaEmployee(boolean galtaLiaEmployee)
    {
        isGaltaLiaEmployee = galtaLiaEmployee;
    }
    
    public String getMyChartUserId()
    {
        return myChartUserId;
    }
    
    public void setMyChartUserId(String myChartUserId)
    {
        this.myChartUserId = myChartUserId;
    }
    
    public String getAddressTwo()
    {
        return addressTwo;
    }
    
    public void setAddressTwo(String addressTwo)
    {
        this.addressTwo = addressTwo;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's list. It is null when the JSON had no such key and no setter has run.
     */
    public ArrayList<Questions> getSecurityQuestionsWithAnswers()
    {
        return securityQuestionsWithAnswers;
    }
    
    /**
     * Stores the caller's list reference, so changes the caller later makes to that list show up
     * here and in the next writeToParcel.
     */
    public void setSecurityQuestionsWithAnswers(ArrayList<Questions> securityQuestionsWithAnswers)
    {
        this.securityQuestionsWithAnswers = securityQuestionsWithAnswers;
    }
    
    public boolean isTempPassword()
    {
        return isTempPassword;
    }
    
    public void setTempPassword(boolean tempPassword)
    {
        isTempPassword = tempPassword;
    }
    
    public boolean isLinkedToProxy()
    {
        return IsLinkedToProxy;
    }
    
    public void setLinkedToProxy(boolean linkedToProxy)
    {
        IsLinkedToProxy = linkedToProxy;
    }
    
    public String getDateCreated()
    {
        return dateCreated;
    }
    
    public void setDateCreated(String dateCreated)
    {
        this.dateCreated = dateCreated;
    }
    
    public String getAspNetUserId()
    {
        return aspNetUserId;
    }
    
    public void setAspNetUserId(String aspNetUserId)
    {
        this.aspNetUserId = aspNetUserId;
    }
    
    public String getReferredUserId()
    {
        return referredUserId;
    }
    
    public void setReferredUserId(String referredUserId)
    {
        this.referredUserId = referredUserId;
    }
    
    public String getSsn()
    {
        return ssn;
    }
    
    public void setSsn(String ssn)
    {
        this.ssn = ssn;
    }
    
    public boolean isAccountLocked()
    {
        return isAccountLocked;
    }
    
    public void setAccountLocked(boolean accountLocked)
    {
        isAccountLocked = accountLocked;
    }
    
    public String getMobileType()
    {
        return mobileType;
    }
    
    public void setMobileType(String mobileType)
    {
        this.mobileType = mobileType;
    }
    
    public boolean isDeleted()
    {
        return isDeleted;
    }
    
    public void setDeleted(boolean deleted)
    {
        isDeleted = deleted;
    }
    
    public String getSsoAuthType()
    {
        return ssoAuthType;
    }
    
    public void setSsoAuthType(String ssoAuthType)
    {
        this.ssoAuthType = ssoAuthType;
    }
    
    public String getPlatform()
    {
        return platform;
    }
    
    public void setPlatform(String platform)
    {
        this.platform = platform;
    }
    
    public boolean isEmailConfirmed()
    {
        return isEmailConfirmed;
    }
    
    public void setEmailConfirmed(boolean emailConfirmed)
    {
        isEmailConfirmed = emailConfirmed;
    }
    
    public String getModifiedBy()
    {
        return modifiedBy;
    }
    
    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }
    
    public boolean isResetPassword()
    {
        return isResetPassword;
    }
    
    public void setResetPassword(boolean resetPassword)
    {
        isResetPassword = resetPassword;
    }
    
    public long getEpicPatientId()
    {
        return epicPatientId;
    }
    
    public void setEpicPatientId(long epicPatientId)
    {
        this.epicPatientId = epicPatientId;
    }
    
    public boolean isReadOnly()
    {
        return isReadOnly;
    }
    
    public void setReadOnly(boolean readOnly)
    {
        isReadOnly = readOnly;
    }
    
    public long getQuestionId()
    {
        return questionId;
    }
    
    public void setQuestionId(long questionId)
    {
        this.questionId = questionId;
    }
    
    public String getAnswer()
    {
        return answer;
    }
    
    public void setAnswer(String answer)
    {
        this.answer = answer;
    }
    
    
    /**
     * Gson uses this no-arg constructor when it builds the object, so any field whose key is
     * missing from the JSON stays 0, false or null until a setter runs.
     */
    public DependentDetails()
    {
    }
    
    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding, removing or moving a field in one method and not the other shifts every later value.
     * For example, a string could then be read where a long was written. Both methods must change
     * together.
     */
    protected DependentDetails(Parcel in)
    {
        userId = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        dateOfBirth = in.readString();
        profileColorCode = in.readString();
        zipCode = in.readString();
        phoneNumber = in.readString();
        emailId = in.readString();
        mainEmailId = in.readString();
        profileAvatar = in.readString();
        userRelationshipId = in.readLong();
        gender = in.readString();
        // Each boolean travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        isAmWellLinked = in.readByte() != 0;
        address = in.readString();
        city = in.readString();
        state = in.readString();
        existingPatient = in.readByte() != 0;
        provider = in.readString();
        groupNumber = in.readString();
        subscriberID = in.readString();
        isSecondaryInsurance = in.readString();
        taldaVoAuthKey = in.readString();
        referredCode = in.readString();
        referralCode = in.readString();
        isReferred = in.readByte() != 0;
        isGaltaLiaEmployee = in.readByte() != 0;
        myChartUserId = in.readString();
        addressTwo = in.readString();
        // Rebuilds the list item by item through Questions.CREATOR. A null list written by
        // writeTypedList comes back as null, and an empty one comes back as an empty ArrayList.
        securityQuestionsWithAnswers = in.createTypedArrayList(Questions.CREATOR);
        isTempPassword = in.readByte() != 0;
        IsLinkedToProxy = in.readByte() != 0;
        dateCreated = in.readString();
        aspNetUserId = in.readString();
        referredUserId = in.readString();
        ssn = in.readString();
        isAccountLocked = in.readByte() != 0;
        mobileType = in.readString();
        isDeleted = in.readByte() != 0;
        ssoAuthType = in.readString();
        platform = in.readString();
        isEmailConfirmed = in.readByte() != 0;
        modifiedBy = in.readString();
        isResetPassword = in.readByte() != 0;
        epicPatientId = in.readLong();
        isReadOnly = in.readByte() != 0;
        questionId = in.readLong();
        answer = in.readString();
    }
    
    /**
     * Writes the fields in declaration order, mirrored by the Parcel constructor. writeString
     * accepts null, so null strings come back as null. The flags argument is not used, because
     * writeTypedList takes none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(userId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(dateOfBirth);
        dest.writeString(profileColorCode);
        dest.writeString(zipCode);
        dest.writeString(phoneNumber);
        dest.writeString(emailId);
        dest.writeString(mainEmailId);
        dest.writeString(profileAvatar);
        dest.writeLong(userRelationshipId);
        dest.writeString(gender);
        dest.writeByte((byte) (isAmWellLinked ? 1 : 0));
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeByte((byte) (existingPatient ? 1 : 0));
        dest.writeString(provider);
        dest.writeString(groupNumber);
        dest.writeString(subscriberID);
        dest.writeString(isSecondaryInsurance);
        dest.writeString(taldaVoAuthKey);
        dest.writeString(referredCode);
        dest.writeString(referralCode);
        dest.writeByte((byte) (isReferred ? 1 : 0));
        dest.writeByte((byte) (isGaltaLiaEmployee ? 1 : 0));
        dest.writeString(myChartUserId);
        dest.writeString(addressTwo);
        // Writes the list size and then each Questions item through its own writeToParcel. A null
        // list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(securityQuestionsWithAnswers);
        dest.writeByte((byte) (isTempPassword ? 1 : 0));
        dest.writeByte((byte) (IsLinkedToProxy ? 1 : 0));
        dest.writeString(dateCreated);
        dest.writeString(aspNetUserId);
        dest.writeString(referredUserId);
        dest.writeString(ssn);
        dest.writeByte((byte) (isAccountLocked ? 1 : 0));
        dest.writeString(mobileType);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeString(ssoAuthType);
        dest.writeString(platform);
        dest.writeByte((byte) (isEmailConfirmed ? 1 : 0));
        dest.writeString(modifiedBy);
        dest.writeByte((byte) (isResetPassword ? 1 : 0));
        dest.writeLong(epicPatientId);
        dest.writeByte((byte) (isReadOnly ? 1 : 0));
        dest.writeLong(questionId);
        dest.writeString(answer);
    }
    
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * Parcel, including inside Bundles and typed lists. newArray only allocates an array of nulls.
     */
    public static final Creator<DependentDetails> CREATOR = new Creator<DependentDetails>()
    {
        @Override
        public DependentDetails createFromParcel(Parcel in)
        {
            return new DependentDetails(in);
        }
        
        @Override
        public DependentDetails[] newArray(int size)
        {
            return new DependentDetails[size];
        }
    };
}

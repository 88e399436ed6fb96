/*
 * A request body filled through setters and turned into JSON by Gson. Gson reads the fields by
 * their SerializedName keys, not through the getters, so renaming a field or an accessor leaves
 * the wire format alone, while changing a key string changes it. Nothing here validates or links
 * fields: password and confirmPassword are sent as set, and overlapping fields stay independent.
 * Unset primitives go out as 0 or false; with Gson's default settings, unset strings and the list
 * are left out of the JSON.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the account creation, dependent profile and health-record lookup calls: who the person
 * is, how to reach them, the chosen password and security answers, and the agreements.
 * ssoAuthType names the identity check used when the account comes from a health record.
 */
public class SignUpData {

    /**
     * An int, so it is never absent from the JSON: 0 is sent when no profile id was set.
     */
    @SerializedName("profileId")
    private int profileId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Kept as text; nothing here parses it, so the date format is whatever the caller puts in.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("gender")
    private String gender;

    /**
     * email, emailId and contactEmail are three separate keys; setting one leaves the others null.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("contactEmail")
    private String contactEmail;

    /**
     * confirmPassword is stored and sent beside this one, with no comparison between them here.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("confirmPassword")
    private String confirmPassword;

    /**
     * The general number and the home, work and mobile numbers are separate keys, each sent only
     * as set.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("homePhoneNumber")
    private String homePhoneNumber;

    @SerializedName("workPhoneNumber")
    private String workPhoneNumber;

    @SerializedName("mobilePhoneNumber")
    private String mobilePhoneNumber;

    /**
     * address and otherAddress are single strings, separate from the street, city, state and
     * zipCode parts; nothing here joins or splits them.
     */
    @SerializedName("address")
    private String address;

    @SerializedName("otherAddress")
    private String otherAddress;

    @SerializedName("street")
    private String street;

    @SerializedName("street2")
    private String street2;

    @SerializedName("city")
    private String city;

    /**
     * state and stateProvinceCode are both sent as given, so either, both or neither may be
     * filled.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("stateProvinceCode")
    private String stateProvinceCode;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * No formatting or checking happens in this class; the string goes out exactly as set.
     */
    @SerializedName("ssn")
    private String ssn;

    @SerializedName("referredCode")
    private String referredCode;

    @SerializedName("myChartActivationCode")
    private String myChartActivationCode;

    /**
     * A free-form string; this class enforces no set of allowed values.
     */
    @SerializedName("ssoAuthType")
    private String ssoAuthType;

    /**
     * The field name begins with "is", but its JSON key comes from SerializedName, and its
     * accessors are the is/set pair at the end of the class.
     */
    @SerializedName("isGaltaLiaEmployee")
    private boolean isGaltaLiaEmployee;

    /**
     * Both agreement flags start as false and are sent as false until a setter sets them to true.
     */
    @SerializedName("termsAgreed")
    private boolean termsAgreed;

    @SerializedName("privacyPolicyAgreed")
    private boolean privacyPolicyAgreed;

    /**
     * The setter keeps the caller's list itself and the getter returns that same list, so later
     * changes to it still appear in the body.
     */
    @SerializedName("securityQuestionsWithAnswers")
    private ArrayList<Questions> securityQuestionsWithAnswers;

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public void setHomePhoneNumber(String homePhoneNumber) {
        this.homePhoneNumber = homePhoneNumber;
    }

    public String getWorkPhoneNumber() {
        return workPhoneNumber;
    }

    public void setWorkPhoneNumber(String workPhoneNumber) {
        this.workPhoneNumber = workPhoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateProvinceCode() {
        return stateProvinceCode;
    }

    public void setStateProvinceCode(String stateProvinceCode) {
        this.stateProvinceCode = stateProvinceCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getReferredCode() {
        return referredCode;
    }

    public void setReferredCode(String referredCode) {
        this.referredCode = referredCode;
    }

    public String getMyChartActivationCode() {
        return myChartActivationCode;
    }

    public void setMyChartActivationCode(String myChartActivationCode) {
        this.myChartActivationCode = myChartActivationCode;
    }

    public String getSsoAuthType() {
        return ssoAuthType;
    }

    public void setSsoAuthType(String ssoAuthType) {
        this.ssoAuthType = ssoAuthType;
    }

    /**
     * The boolean getters here use the get prefix, unlike the employee flag's is accessor; Gson's
     * field-based mapping depends on neither form.
     */
    public boolean getTermsAgreed() {
        return termsAgreed;
    }

    public void setTermsAgreed(boolean termsAgreed) {
        this.termsAgreed = termsAgreed;
    }

    public boolean getPrivacyPolicyAgreed() {
        return privacyPolicyAgreed;
    }

    public void setPrivacyPolicyAgreed(boolean privacyPolicyAgreed) {
        this.privacyPolicyAgreed = privacyPolicyAgreed;
    }

    public ArrayList<Questions> getSecurityQuestionsWithAnswers() {
        return securityQuestionsWithAnswers;
    }

    public void setSecurityQuestionsWithAnswers(ArrayList<Questions> securityQuestionsWithAnswers) {
        this.securityQuestionsWithAnswers = securityQuestionsWithAnswers;
    }

    public boolean isGaltaLiaEmployee() {
        return isGaltaLiaEmployee;
    }

    public void setGaltaLiaEmployee(boolean galtaLiaEmployee) {
        isGaltaLiaEmployee = galtaLiaEmployee;
    }
}

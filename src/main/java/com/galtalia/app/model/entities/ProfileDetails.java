/*
 * Holds one user profile, filled by Gson from the JSON keys named in the @SerializedName
 * annotations and passed between Android components as a Parcelable. A profile can hold relatives
 * that are themselves ProfileDetails, so both Gson mapping and the parcel code recurse through
 * that list. Besides plain accessors it derives display values: capitalized names, a reformatted
 * birth date, formatted phone numbers, a multi-line address and a color int with a theme fallback.
 * Several boolean checks combine userRelationshipId, the employee and proxy flags and
 * myChartUserId to decide ownership, MyChart linkage and read-only state.
 */
package com.galtalia.app.model.entities;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.R;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.LOG;
import com.galtalia.app.util.StringsUtil;

import java.util.ArrayList;

public class ProfileDetails implements Parcelable {
	/**
	 * Read through isLinkedToProxy(), which isPatientDetailsReadOnly and isProfileLinkedToMyChart
	 * both consult.
	 */
	@SerializedName("isLinkedToProxy") private boolean IsLinkedToProxy;

	@SerializedName("isTempPassword") private boolean isTempPassword;

	@SerializedName("instantActivated") private boolean instantActivated;

	public String getProfileColorCode() {
		return profileColorCode;
	}

	public void setProfileColorCode(String profileColorCode) {
		this.profileColorCode = profileColorCode;
	}

	@SerializedName("profileColorCode") private String profileColorCode;

	public boolean isLinkedToProxy() {
		return IsLinkedToProxy;
	}

	public boolean isTempPassword() {
		return isTempPassword;
	}

	public ArrayList<Questions> getSecurityQuestionsWithAnswers() {
		return securityQuestionsWithAnswers;
	}

	@SerializedName("securityQuestionsWithAnswers") private ArrayList<Questions> securityQuestionsWithAnswers;

	@SerializedName("pinNumber") private String pinNumber;

	@SerializedName("myChartUserId") private String myChartUserId;

	@SerializedName("referredCode") private String referredCode;

	@SerializedName("referralCode") private String referralCode;

	@SerializedName("EPID") private String EPID;

	public void setEPID(String EPID) {
		this.EPID = EPID;
	}

	public String getEPID() {
		return EPID;
	}

	@SerializedName("isReferred") private boolean isReferred;

	@SerializedName("isGaltaLiaEmployee") private boolean isGaltaLiaEmployee;

	@SerializedName("ssn") private String ssn;

	public boolean isGaltaLiaEmployee() {
		return isGaltaLiaEmployee;
	}

	public void setGaltaLiaEmployee(boolean isGaltaLiaEmployee) {
		this.isGaltaLiaEmployee = isGaltaLiaEmployee;
	}

	public void setSecurityQuestionsWithAnswers(ArrayList<Questions> securityQuestionsWithAnswers) {
		this.securityQuestionsWithAnswers = securityQuestionsWithAnswers;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getSsn() {
		return ssn;
	}

	public String getAddressTwo() {
		return addressTwo;
	}


	public String getMyChartUserId() {
		return myChartUserId;
	}

	public String getReferralCode() {
		return referralCode;
	}

	public String getReferredCode() {
		return referredCode;
	}

	public void setReferredCode(String referredCode) {
		this.referredCode = referredCode;
	}

	@SerializedName("otherAddress") private String addressTwo;

	/**
	 * The JSON key "id" fills this field, and it is the first value written to and read from the
	 * parcel.
	 */
	@SerializedName("id") private int userId;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("dateOfBirth")
	//yyyy-MM-dd'T'HH:mm:ss
	private String dateOfBirth;

	@SerializedName("zipCode")
	private String zipCode;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("emailID")
	private String emailId;

	@SerializedName("mainEmailId")
	private String mainEmailId;

	@SerializedName("profileAvatar")
	private String profileAvatar;

	/**
	 * isOwnerProfile compares this value with 1. It is a long, so the parcel code uses writeLong
	 * and readLong for it.
	 */
	@SerializedName("usersRelationshipID")
	private long userRelationshipId;

	private String userRelationShipName;

	/**
	 * Nested profiles of this same type. The parcel writes them with writeTypedList and rebuilds
	 * them through this class's own CREATOR.
	 */
	@SerializedName("relatives")
	private ArrayList<ProfileDetails> relatives;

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

	@SerializedName("provider")
	private String provider;

	@SerializedName("groupNumber")
	private String groupNumber;

	@SerializedName("subscriberID")
	private String subscriberID;

	@SerializedName("AWAuthKey")
	private String taldaVoAuthKey;

	@SerializedName("amWellCredentials")
	private AmWellCredentials amWellCredentials;

	@Expose
	@SerializedName("homePhoneNumber")
	private String homePhoneNumber;

	@Expose
	@SerializedName("workPhoneNumber")
	private String workPhoneNumber;

	@Expose
	@SerializedName("mobilePhoneNumber")
	private String mobilePhoneNumber;

	/**
	 * Stored as an int rather than a number string, so the parcel writes it with writeInt.
	 */
	@Expose
	@SerializedName("preferredPhoneNumber")
	private int preferredPhoneNumber;

	@SerializedName("isReadOnly")
	private boolean isReadOnly;

	@SerializedName("expirationDate")
	private String expirationDate;

	public String getEpicWprId() {
		return epicWprId;
	}

	public void setEpicWprId(String epicWprId) {
		this.epicWprId = epicWprId;
	}

	@SerializedName("epicWprId")
	private String epicWprId;

	/**
	 * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
	 * names, so adding, removing or moving one read without the matching write shifts every later
	 * value. Each boolean comes back from a single byte, where any nonzero byte means true.
	 */
	protected ProfileDetails(Parcel in) {
		userId = in.readInt();
		firstName = in.readString();
		lastName = in.readString();
		dateOfBirth = in.readString();
		ssn = in.readString();
		profileColorCode = in.readString();
		zipCode = in.readString();
		phoneNumber = in.readString();
		emailId = in.readString();
		mainEmailId = in.readString();
		profileAvatar = in.readString();
		userRelationshipId = in.readLong();
		userRelationShipName = in.readString();
		// Passing CREATOR rebuilds each relative through this same constructor, which in turn
		// reads that relative's own relatives list.
		relatives = in.createTypedArrayList(CREATOR);
		gender = in.readString();
		isAmWellLinked = in.readByte() != 0;
		address = in.readString();
		city = in.readString();
		state = in.readString();
		provider = in.readString();
		groupNumber = in.readString();
		subscriberID = in.readString();
		taldaVoAuthKey = in.readString();
		referredCode = in.readString();
		referralCode = in.readString();
		isReferred = in.readByte() != 0;
		isGaltaLiaEmployee = in.readByte() != 0;
		// Uses the class loader of AmWellCredentials so the nested Parcelable class can be
		// resolved while unparcelling.
		amWellCredentials = in.readParcelable(AmWellCredentials.class.getClassLoader());
		myChartUserId = in.readString();
		addressTwo = in.readString();
		securityQuestionsWithAnswers = in.createTypedArrayList(Questions.CREATOR);
		pinNumber = in.readString();
		isTempPassword = in.readByte() != 0;
		IsLinkedToProxy = in.readByte() != 0;
		isReadOnly = in.readByte() != 0;
		homePhoneNumber = in.readString();
		workPhoneNumber = in.readString();
		mobilePhoneNumber = in.readString();
		preferredPhoneNumber = in.readInt();
		expirationDate = in.readString();
		epicWprId = in.readString();
		EPID = in.readString();
		instantActivated = in.readByte() != 0;
	}

	/**
	 * Writes each field in the order the Parcel constructor reads it back, and encodes each
	 * boolean as the byte 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(userId);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(dateOfBirth);
		dest.writeString(ssn);
		dest.writeString(profileColorCode);
		dest.writeString(zipCode);
		dest.writeString(phoneNumber);
		dest.writeString(emailId);
		dest.writeString(mainEmailId);
		dest.writeString(profileAvatar);
		dest.writeLong(userRelationshipId);
		dest.writeString(userRelationShipName);
		dest.writeTypedList(relatives);
		dest.writeString(gender);
		dest.writeByte((byte) (isAmWellLinked ? 1 : 0));
		dest.writeString(address);
		dest.writeString(city);
		dest.writeString(state);
		dest.writeString(provider);
		dest.writeString(groupNumber);
		dest.writeString(subscriberID);
		dest.writeString(taldaVoAuthKey);
		dest.writeString(referredCode);
		dest.writeString(referralCode);
		dest.writeByte((byte) (isReferred ? 1 : 0));
		dest.writeByte((byte) (isGaltaLiaEmployee ? 1 : 0));
		// Passes flags through so the nested credentials are written under the same conditions as
		// this object.
		dest.writeParcelable(amWellCredentials, flags);
		dest.writeString(myChartUserId);
		dest.writeString(addressTwo);
		dest.writeTypedList(securityQuestionsWithAnswers);
		dest.writeString(pinNumber);
		dest.writeByte((byte) (isTempPassword ? 1 : 0));
		dest.writeByte((byte) (IsLinkedToProxy ? 1 : 0));
		dest.writeByte((byte) (isReadOnly ? 1 : 0));
		dest.writeString(homePhoneNumber);
		dest.writeString(workPhoneNumber);
		dest.writeString(mobilePhoneNumber);
		dest.writeInt(preferredPhoneNumber);
		dest.writeString(expirationDate);
		dest.writeString(epicWprId);
		dest.writeString(EPID);
		dest.writeByte((byte) (instantActivated ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Rebuilds instances from a parcel. The relatives list also uses it when it is read back.
	 */
	public static final Creator<ProfileDetails> CREATOR = new Creator<ProfileDetails>() {
		@Override
		public ProfileDetails createFromParcel(Parcel in) {
			return new ProfileDetails(in);
		}

		@Override
		public ProfileDetails[] newArray(int size) {
			return new ProfileDetails[size];
		}
	};

	/**
	 * Fields keep Java defaults (null, 0, false) until Gson or a setter fills them. This means
	 * userRelationshipId starts at 0.
	 */
	public ProfileDetails() {
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Returns the stored name passed through StringsUtil.capitalizeFirstLetter and leaves the
	 * field itself unchanged. getLastName does the same, so a setter followed by the getter need
	 * not return the exact string that was stored.
	 */
	public String getFirstName() {
		return StringsUtil.capitalizeFirstLetter(firstName);
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return StringsUtil.capitalizeFirstLetter(lastName);
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public boolean isInstantActivated() {
		return instantActivated;
	}

	/**
	 * Parses the raw birth date with the yyyy-MM-dd'T'HH:mm:ss pattern. It then formats it with a
	 * full month name, a two-digit day and a four-digit year.
	 */
	public String getDateOfBirthFormatted() {
		return DateUtil.formatDateTime(getDateOfBirth(), "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy");
	}

	/**
	 * True when the proxy flag is set or when myChartUserId is non-null and non-empty. Either
	 * condition alone is enough.
	 */
	public boolean isPatientDetailsReadOnly() {
		return isLinkedToProxy() || !TextUtils.isEmpty(myChartUserId);
	}

	public boolean isOwnerProfile() {
		// A relationship id of exactly 1 marks the owner. Every other value, including the default
		// 0, counts as a relative.
		return userRelationshipId == 1;
	}

	public boolean isReadOnlyAndNotOwner() {
		// Owner profiles never count here, whatever isReadOnly holds.
		return !isOwnerProfile() && isReadOnly();
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getMainEmailId() {
		return mainEmailId;
	}

	public void setMainEmailId(String mainEmailId) {
		this.mainEmailId = mainEmailId;
	}



	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getProfileAvatar() {
		return profileAvatar;
	}

	public void setProfileAvatar(String profileAvatar) {
		this.profileAvatar = profileAvatar;
	}

	public ArrayList<ProfileDetails> getRelatives() {
		return relatives;
	}

	public String getGender() {
		return gender;
	}

	public long getUserRelationshipId() {
		return userRelationshipId;
	}

	public void setUserRelationshipId(long userRelationshipId) {
		this.userRelationshipId = userRelationshipId;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressTwo(String addressTwo) {
		this.addressTwo = addressTwo;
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

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public AmWellCredentials getAmWellCredentials() {
		return amWellCredentials;
	}

	public void setAmWellLinked(boolean amWellLinked) {
		isAmWellLinked = amWellLinked;
	}

	public boolean isAmWellLinked() {
		return isAmWellLinked;
	}

	public boolean isReadOnly() {
		return isReadOnly;
	}

	public void setHomePhoneNumber(String homePhoneNumber) {
		this.homePhoneNumber = homePhoneNumber;
	}

	public void setWorkPhoneNumber(String workPhoneNumber) {
		this.workPhoneNumber = workPhoneNumber;
	}

	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	public String getHomePhoneNumber() {
		// A null or empty number returns an empty string without reaching the formatter. The work
		// and mobile getters follow the same rule.
		if(TextUtils.isEmpty(homePhoneNumber)){
			return "";
		} else {
			return StringsUtil.formatPhoneNumber(homePhoneNumber);
		}
	}

	public String getWorkPhoneNumber() {
		if(TextUtils.isEmpty(workPhoneNumber)){
			return "";
		} else {
			return StringsUtil.formatPhoneNumber(workPhoneNumber);
		}
	}

	public String getMobilePhoneNumber() {
		if(TextUtils.isEmpty(mobilePhoneNumber)){
			return "";
		} else {
			return StringsUtil.formatPhoneNumber(mobilePhoneNumber);
		}
	}

	public void setPreferredPhoneNumber(int preferredPhoneNumber){
		this.preferredPhoneNumber = preferredPhoneNumber;
	}

	public int getPreferredPhoneNumber() {
		return preferredPhoneNumber;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Converts the given color string to an int and defaults to the app's color_accent. A blank
	 * string keeps the default. A string Color.parseColor cannot read throws
	 * IllegalArgumentException, which is logged and also gives the default. For example, "#FF0000"
	 * gives opaque red, while "" and "nocolor" both give color_accent. This method uses the
	 * argument, not the profileColorCode field.
	 */
	public int getProfileBackgroundColor(String profileColor){
		int value = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
		try{
			value = !StringsUtil.isBlank(profileColor) ?
					Color.parseColor(profileColor) : value;
		} catch (Exception e){
			LOG.e("Error", e);
			value = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
		}
		return value;
	}

	/**
	 * Resolves the given string with the same fallback to color_accent, for blank input and for
	 * parse failure, as getProfileBackgroundColor.
	 */
	public int getProfileTextColor(String profileColor){
		int value = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
		try{
			value = !StringsUtil.isBlank(profileColor) ? Color.parseColor(profileColor) : value;
		} catch (Exception e){
			LOG.e("Error", e);
			value = ContextCompat.getColor(GaltaLiaApplication.getApplicationInstance(), R.color.color_accent);
		}
		return value;
	}

	public boolean isUserAndStLukeProfile() {
		// True only for the owner profile when the employee flag is also set.
		return isGaltaLiaEmployee && isOwnerProfile();
	}

	public boolean isOwnerProfileMyChartLinked() {
		// True for the owner profile when StringsUtil.isBlank reports myChartUserId as blank. A
		// present id makes it false, and so does any profile that is not the owner.
		return isOwnerProfile() && StringsUtil.isBlank(myChartUserId);
	}

	public boolean isProfileLinkedToMyChart(){
		// The owner counts as linked when it has a non-blank MyChart id. Every other profile goes
		// by the proxy flag alone and ignores myChartUserId.
		if(isOwnerProfile()){
			return !StringsUtil.isBlank(myChartUserId);
		} else {
			return isLinkedToProxy();
		}
	}

	/**
	 * get the full address
	 **/
	public String getFullAddress(){
		// Appends only the parts that are not blank, each with its own separator: a newline after
		// each address line, ", " after the city and a space after the state. With address "Line
		// A", a blank addressTwo, city "C", state "S" and zip "Z", the result is "Line A\nC, S Z".
		// If only the zip is blank, the string ends with "S ", and if every part is blank it is
		// empty.
		StringBuilder addressBuilder = new StringBuilder();

		if(!StringsUtil.isBlank(address)){
			addressBuilder.append(address).append("\n");
		}
		if(!StringsUtil.isBlank(addressTwo)){
			addressBuilder.append(addressTwo).append("\n");
		}
		if(!StringsUtil.isBlank(city)){
			addressBuilder.append(city).append(", ");
		}
		if(!StringsUtil.isBlank(state)){
			addressBuilder.append(state).append(" ");
		}
		if(!StringsUtil.isBlank(zipCode)){
			addressBuilder.append(zipCode);
		}

		String fullAddress = addressBuilder.toString();
		return TextUtils.isEmpty(fullAddress) ? "" : fullAddress;
	}

}

/*
 * Holds server-wide settings that Gson reads into exposed fields: password policy, feature flags,
 * height and weight limits, attachment limits, locales, and video and TURN server settings. Most
 * getters hand back a field as parsed, some under a name that differs from its JSON key. The
 * nullable Integer limits fall back to fixed defaults when their key was absent. getPasswordRules
 * packs the thirteen password fields into a new PasswordRulesImpl on each call. Collection getters
 * cast Impl-typed sets and lists to interface-typed ones without copying them.
 */
package com.taldavo.sdk.internal.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SystemConfiguration;
import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.consumer.BiologicalSex;
import com.taldavo.sdk.entity.consumer.GenderIdentity;
import com.taldavo.sdk.entity.enrollment.PasswordRules;
import com.taldavo.sdk.internal.entity.consumer.BiologicalSexImpl;
import com.taldavo.sdk.internal.entity.consumer.GenderIdentityImpl;
import com.taldavo.sdk.internal.entity.enrollment.PasswordRulesImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

public class SystemConfigurationImpl extends AbsSDKEntity implements SystemConfiguration {
    public static final AbsParcelableEntity.Creator<SystemConfigurationImpl> CREATOR = new AbsParcelableEntity.Creator<>(SystemConfigurationImpl.class);

    /**
     * The password policy fields from here through passwordTooShortMessage have no getters of
     * their own in this class. They are read only when getPasswordRules bundles them.
     */
    @Expose
    @SerializedName("maxPasswordLength")
    private int maxPasswordLength;

    @Expose
    @SerializedName("minPasswordLength")
    private int minPasswordLength;

    @Expose
    @SerializedName("minimumNumberOfSpecialCharactersInPassword")
    private int minimumNumberOfSpecialCharactersInPassword;

    @Expose
    @SerializedName("passwordMustContainLetters")
    private boolean passwordMustContainLetters;

    @Expose
    @SerializedName("passwordMustContainNumbers")
    private boolean passwordMustContainNumbers;

    /**
     * Both the allowed special characters and the regular expression are kept as raw strings and
     * passed along unparsed.
     */
    @Expose
    @SerializedName("specialCharacterSetAllowedInPassword")
    private String specialCharacterSetAllowedInPassword;

    @Expose
    @SerializedName("passwordRegularExpression")
    private String passwordRegularExpression;

    @Expose
    @SerializedName("passwordContainsInvalidCharactersMessage")
    private String passwordContainsInvalidCharactersMessage;

    @Expose
    @SerializedName("passwordRequiresLettersMessage")
    private String passwordRequiresLettersMessage;

    @Expose
    @SerializedName("passwordRequiresNumbersMessage")
    private String passwordRequiresNumbersMessage;

    @Expose
    @SerializedName("passwordRequiresSpecialCharactersMessage")
    private String passwordRequiresSpecialCharactersMessage;

    @Expose
    @SerializedName("passwordTooLongMessage")
    private String passwordTooLongMessage;

    @Expose
    @SerializedName("passwordTooShortMessage")
    private String passwordTooShortMessage;

    @Expose
    @SerializedName("dependentLinkingEnabled")
    private boolean dependentLinkingEnabled;

    @Expose
    @SerializedName("speedPassActive")
    private boolean speedPassActive;

    /**
     * Stored with the concrete element type so Gson can build VisitModalityImpl objects.
     * getAvailableModalities retypes it to the interface.
     */
    @Expose
    @SerializedName("availableModalities")
    private Set<VisitModalityImpl> availableModalities;

    @Expose
    @SerializedName("electronicFaxEnabled")
    private boolean electronicFaxEnabled;

    @Expose
    @SerializedName("showOptionToSendVisitSummary")
    private boolean showOptionToSendVisitSummary;

    @Expose
    @SerializedName("formattedCustomerSupportPhone")
    private String formattedCustomerSupportPhone;

    /**
     * The JSON key is singular, yet it holds a list; Gson fills it with one
     * TurnServerConfiguration per array element.
     */
    @Expose
    @SerializedName("turnServerConfiguration")
    private List<TurnServerConfiguration> turnServerConfigurations;

    /**
     * Kept as an int, so it parses as 0 when the key is absent, like the other primitive fields.
     */
    @Expose
    @SerializedName("maxMobileVideoBandwidthKbps")
    private int maxMobileVideoBandwidthKbps;

    @Expose
    @SerializedName("genderSupportEnabled")
    private boolean genderSupportEnabled;

    /**
     * Like availableModalities, these two lists use Impl element types, and their getters cast
     * them to interface lists.
     */
    @Expose
    @SerializedName("genderIdentities")
    private List<GenderIdentityImpl> genderIdentities;

    @Expose
    @SerializedName("biologicalSexes")
    private List<BiologicalSexImpl> biologicalSexes;

    /**
     * Kept as an unparsed string and returned as is by getTwoFactorAuthenticationConfiguration,
     * which may therefore yield null.
     */
    @Expose
    @SerializedName("twoFactorAuth")
    private String twoFactorAuth;

    @Expose
    @SerializedName("iceWebTimeoutSeconds")
    private int iceWebTimeoutSeconds;

    /**
     * The measurement limits use a boxed Integer so a missing key stays null and can be told apart
     * from zero. Each getter substitutes its own default in that case.
     */
    @Expose
    @SerializedName("maxTotalHeightMeasurement")
    @Nullable
    private Integer maxTotalHeightMeasurement;
    @Expose
    @SerializedName("maxHeightMinorMeasurement")
    @Nullable
    private Integer maxHeightMinorMeasurement;
    @Expose
    @SerializedName("minHeightMinorMeasurement")
    @Nullable
    private Integer minHeightMinorMeasurement;
    @Expose
    @SerializedName("heightMeasurementTotalMustBeGreaterThan")
    @Nullable
    private Integer heightMeasurementTotalMustBeGreaterThan;

    /**
     * The member-prefixed flags are exposed through isConsumer getters; for example,
     * memberAddressRequired is read by isConsumerAddressRequired.
     */
    @Expose
    @SerializedName("memberMiddleInitialCollected")
    private boolean memberMiddleInitialCollected;

    @Expose
    @SerializedName("maxTotalWeightMeasurement")
    @Nullable
    private Integer maxTotalWeightMeasurement;

    @Expose
    @SerializedName("memberAddressRequired")
    private boolean memberAddressRequired;

    @Expose
    @SerializedName("maxWeightMinorMeasurement")
    @Nullable
    private Integer maxWeightMinorMeasurement;

    @Expose
    @SerializedName("memberHealthInsuranceCollected")
    private boolean memberHealthInsuranceCollected;

    @Expose
    @SerializedName("minWeightMinorMeasurement")
    @Nullable
    private Integer minWeightMinorMeasurement;

    @Expose
    @SerializedName("serviceKeyCollected")
    private boolean serviceKeyCollected;

    @Expose
    @SerializedName("weightMeasurementTotalMustBeGreaterThan")
    @Nullable
    private Integer weightMeasurementTotalMustBeGreaterThan;

    /**
     * Returned by getAttachmentExtensionRejectList. mimeTypeWhitelist below is likewise returned
     * by getMimeTypeAllowedList.
     */
    @Expose
    @SerializedName("extensionBlacklist")
    private List<String> extensionBlacklist;

    /**
     * A limit in kilobytes as sent; no conversion is done here.
     */
    @Expose
    @SerializedName("secureMessageAttachmentMaxSizeKB")
    private int secureMessageAttachmentMaxSizeKB;

    @Expose
    @SerializedName("passwordResetExpirationTime")
    private int passwordResetExpirationTime;

    /**
     * Returned by getScheduledVisitMarginMs, whose name says visit rather than engagement.
     */
    @Expose
    @SerializedName("scheduledEngagementMarginMs")
    private int scheduledEngagementMarginMs;

    @Expose
    @SerializedName("multipleVideoParticipantsEnabled")
    private boolean multipleVideoParticipantsEnabled;

    @Expose
    @SerializedName("maxVideoInvites")
    private int maxVideoInvites;

    @Expose
    @SerializedName("showProviderRating")
    private boolean showProviderRating;

    @Expose
    @SerializedName("endVisitRatingsOptional")
    private boolean endVisitRatingsOptional;

    @Expose
    @SerializedName("protectedFieldNames")
    private List<String> protectedFieldNames;

    @Expose
    @SerializedName("supportedLocales")
    private List<String> supportedLocales;

    /**
     * Returned directly by getCurrencyCode, with no default supplied.
     */
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("mimeTypeWhitelist")
    private List<String> mimeTypeWhitelist;

    @Expose
    @SerializedName("otherTopicEnabled")
    private boolean otherTopicEnabled;

    /**
     * The JSON key carries an is prefix that the field drops; isMultiCountry returns it.
     */
    @Expose
    @SerializedName("isMultiCountry")
    private boolean multiCountry;

    @Expose
    @SerializedName("cancelAppointmentEnabled")
    private boolean cancelAppointmentEnabled;

    /**
     * Returned unchanged by getOptionalCancelAppointmentText, separately from the
     * cancelAppointmentEnabled flag above.
     */
    @Expose
    @SerializedName("optionalCancelAppointmentText")
    private String optionalCancelAppointmentText;

    @Expose
    @SerializedName("appointmentReadinessEnabled")
    private boolean appointmentReadinessEnabled;

    /**
     * Kept as a raw string; this class does not interpret it.
     */
    @Expose
    @SerializedName("consumerMiddleNameHandling")
    private String consumerMiddleNameHandling;

    public List<String> getProtectedFieldNames() {
        return protectedFieldNames;
    }

    @Nullable
    public List<TurnServerConfiguration> getTurnServerConfigurations() {
        // Null when the payload had no turnServerConfiguration key.
        return turnServerConfigurations;
    }

    @Override
    public boolean endVisitRatingsOptional() {
        return endVisitRatingsOptional;
    }

    @Override
    @NonNull
    public List<String> getAttachmentExtensionRejectList() {
        return extensionBlacklist;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<VisitModality> getAvailableModalities() {
        // The double cast through a raw Set compiles because generics are erased, and every
        // element is a VisitModalityImpl, which implements VisitModality. The caller gets this
        // object's own set, not a copy.
        return (Set<VisitModality>) (Set) availableModalities;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public List<BiologicalSex> getBiologicalSexes() {
        // Uses the same unchecked retyping as getAvailableModalities and returns the parsed list
        // itself, or null when it is absent.
        return (List<BiologicalSex>) (List) biologicalSexes;
    }

    @Override
    public String getConsumerMiddleNameHandling() {
        return consumerMiddleNameHandling;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public String getCurrencyCode() {
        return currencyCode; 
    }

    @Override
    public String getFormattedCustomerSupportPhoneNumber() {
        return formattedCustomerSupportPhone;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public List<GenderIdentity> getGenderIdentities() {
        return (List<GenderIdentity>) (List) genderIdentities;
    }

    @Override
    public int getHeightMeasurementTotalMustBeGreaterThan() {
        // Unboxes the parsed value, or returns 0 when it is absent; a payload value of 5 returns
        // 5.
        return (heightMeasurementTotalMustBeGreaterThan != null) ? heightMeasurementTotalMustBeGreaterThan : 0;
    }

    public int getIceWebTimeoutSeconds() {
        return iceWebTimeoutSeconds;
    }

    @Override
    public int getMaxHeightMinorMeasurement() {
        // Falls back to 11 when the key was absent; otherwise returns the parsed number.
        return (maxHeightMinorMeasurement != null) ? maxHeightMinorMeasurement : 11;
    }

    public int getMaxMobileVideoBandwidthKbps() {
        return maxMobileVideoBandwidthKbps;
    }

    @Override
    public int getMaxTotalHeightMeasurement() {
        // Defaults to 10 when the key was absent.
        return (maxTotalHeightMeasurement != null) ? maxTotalHeightMeasurement : 10;
    }

    @Override
    public int getMaxTotalWeightMeasurement() {
        // Defaults to 1500 when the key was absent.
        return (maxTotalWeightMeasurement != null) ? maxTotalWeightMeasurement : 1500;
    }

    @Override
    public int getMaxVideoInvites() {
        return maxVideoInvites;
    }

    @Override
    public int getMaxWeightMinorMeasurement() {
        // Defaults to 15 when the key was absent.
        return (maxWeightMinorMeasurement != null) ? maxWeightMinorMeasurement : 15;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public List<String> getMimeTypeAllowedList() {
        return mimeTypeWhitelist;
    }

    @Override
    public int getMinHeightMinorMeasurement() {
        // Minimum limits default to 0 when absent, as does the weight counterpart below.
        return (minHeightMinorMeasurement != null) ? minHeightMinorMeasurement : 0;
    }

    @Override
    public int getMinWeightMinorMeasurement() {
        return (minWeightMinorMeasurement != null) ? minWeightMinorMeasurement : 0;
    }

    @Override
    public String getOptionalCancelAppointmentText() {
        return optionalCancelAppointmentText;
    }

    @Override
    public PasswordRules getPasswordRules() {
        // Builds a new PasswordRulesImpl on every call from the current fields, in the
        // constructor's parameter order: the two lengths, the special-character count, the letter
        // and number flags, the character set and the expression, then the six messages.
        return new PasswordRulesImpl(maxPasswordLength,
                minPasswordLength,
                minimumNumberOfSpecialCharactersInPassword,
                passwordMustContainLetters,
                passwordMustContainNumbers,
                specialCharacterSetAllowedInPassword,
                passwordRegularExpression,
                passwordContainsInvalidCharactersMessage,
                passwordRequiresLettersMessage,
                passwordRequiresNumbersMessage,
                passwordRequiresSpecialCharactersMessage,
                passwordTooLongMessage,
                passwordTooShortMessage);
    }

    @Override
    public int getScheduledVisitMarginMs() {
        // Passes scheduledEngagementMarginMs through unchanged.
        return scheduledEngagementMarginMs;
    }

    @Override
    public int getSecureMessageAttachmentMaxSizeKB() {
        return secureMessageAttachmentMaxSizeKB;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public List<String> getSupportedLocalesAsString() {
        return supportedLocales;
    }

    @Nullable
    @Override
    public String getTwoFactorAuthenticationConfiguration() {
        return twoFactorAuth;
    }

    @Override
    public int getWeightMeasurementTotalMustBeGreaterThan() {
        // Returns 0 when the key was absent, matching the height counterpart.
        return (weightMeasurementTotalMustBeGreaterThan != null) ? weightMeasurementTotalMustBeGreaterThan : 0;
    }

    @Override
    public boolean isAppointmentReadinessEnabled() {
        return appointmentReadinessEnabled;
    }

    @Override
    public boolean isCancelAppointmentEnabled() {
        return cancelAppointmentEnabled;
    }
    @Override
    public boolean isConsumerAddressRequired() {
        return memberAddressRequired;
    }

    @Override
    public boolean isConsumerHealthInsuranceCollected() {
        return memberHealthInsuranceCollected;
    }

    @Override
    public boolean isConsumerMiddleInitialCollected() {
        return memberMiddleInitialCollected;
    }

    @Override
    public boolean isDependentLinkingEnabled() {
        return dependentLinkingEnabled;
    }

    @Override
    public boolean isElectronicFaxEnabled() {
        return electronicFaxEnabled;
    }

    @Override
    public boolean isGenderSupportEnabled() {
        return genderSupportEnabled;
    }

    @Override
    public boolean isMultiCountry() {
        return multiCountry;
    }

    @Override
    public boolean isMultipleVideoParticipantsEnabled() {
        return multipleVideoParticipantsEnabled;
    }

    @Override
    public boolean isServiceKeyCollected() {
        return serviceKeyCollected;
    }

    @Override
    public boolean isSpeedPassEnabled() {
        return speedPassActive;
    }

    @Override
    public boolean otherTopicEnabled() {
        // The boolean getters from here on are named after their JSON keys without an is prefix.
        // Each returns the parsed value, which is false when the key is absent.
        return otherTopicEnabled;
    }

    @Override
    public boolean showOptionToSendVisitSummary() {
        return showOptionToSendVisitSummary;
    }

    @Override
    public boolean showProviderRating() {
        return showProviderRating;
    }

}

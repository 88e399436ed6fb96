package com.brivitra.patientengagement.infectioncontrol.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.IOrganizationInfo;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.core.webservice.WebService;
import com.brivitra.patientengagement.infectioncontrol.webservice.InfectionControlServiceProvider;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Server payload for the infection control status, filled by Gson through the serialized names.
 * Only the supporting test results, the more-results flag and the previous screening submissions
 * travel through a parcel.
 */
public class PatientInfectionStatus implements Parcelable {

    @SerializedName("PatientDisplayName")
    private String patientDisplayName;

    @SerializedName("PatientDOB")
    private String patientDob;

    @SerializedName("VaccineStatus")
    private VaccineStatus vaccineStatus;

    @SerializedName("VaccineDosesAdministered")
    private int vaccineDosesAdministered;

    @SerializedName("VaccineDosesRequired")
    private int vaccineDosesRequired;

    @SerializedName("AdministeredVaccines")
    private List<VaccineRecord> administeredVaccines;

    @SerializedName("NextVaccineDueDate")
    private String nextVaccineDueDate;

    @SerializedName("ShowVaccineGreenLight")
    private boolean showVaccineGreenLight;

    @SerializedName("TestingStatus")
    private CovidTestResult testingStatus;

    @SerializedName("ScreeningStatus")
    private ScreeningStatus screeningStatus;

    @SerializedName("NonScoredScreeningStatus")
    private NonScoredScreeningStatus nonScoredScreeningStatus;

    @SerializedName("ScreeningStatusDescription")
    private String screeningStatusDescription;

    @SerializedName("ScreeningAnswerDateISO")
    private String screeningAnswerDateIso;

    @SerializedName("ScreeningAnswerHoursAgo")
    private int screeningAnswerHoursAgo;

    @SerializedName("ScreeningEpicHttp")
    private String screeningEpicHttp;

    @SerializedName("ResourceLinks")
    private List<ResourceLink> resourceLinks;

    @SerializedName("EmergencyPhoneNumber")
    private String emergencyPhoneNumber;

    @SerializedName("OrganizationInfo")
    private OrganizationInfo2 organizationInfo;

    @SerializedName("SupportingTestResults")
    private List<TestResult> supportingTestResults;

    @SerializedName("HasMoreResults")
    private boolean hasMoreResults;

    @SerializedName("PreviousScreeningSubmissions")
    private List<ScreeningAnswer> previousScreeningSubmissions;

    /**
     * Reads the three parceled values in writeToParcel order. Every other field, including vaccine
     * and screening status, stays null, zero or false on an instance rebuilt from a parcel.
     */
    PatientInfectionStatus(Parcel in) {
        // New lists are filled in place, so both lists are non-null after unparceling.
        List<TestResult> results = new ArrayList<>();
        in.readTypedList(results, TestResult.CREATOR);
        supportingTestResults = results;

        // The flag travels as an int: 1 means true, any other value false.
        hasMoreResults = (in.readInt() == 1);

        List<ScreeningAnswer> answers = new ArrayList<>();
        in.readTypedList(answers, ScreeningAnswer.CREATOR);
        previousScreeningSubmissions = answers;
    }

    /**
     * Create a WebService request for the status.
     */
    public static WebService<PatientInfectionStatus> createStatusRequest(PatientContext patientContext) {
        // The provider result is cast unchecked to a status request.
        return (WebService<PatientInfectionStatus>) InfectionControlServiceProvider.getInstance().getPatientInfectionStatus(patientContext, "Android");
    }

    /**
     * @return The patient name as a single display string
     */
    public String getPatientDisplayName() {
        return patientDisplayName;
    }

    /**
     * @return The current status of the patients vaccination
     */
    public VaccineStatus getVaccineStatus() {
        return vaccineStatus;
    }

    /**
     * @return The number of vaccine doses required
     */
    public int getVaccineDosesRequired() {
        return vaccineDosesRequired;
    }

    /**
     * @return The doses administered to the patient
     */
    public List<VaccineRecord> getAdministeredVaccines() {
        return administeredVaccines;
    }

    public boolean getShowVaccineGreenLight() {
        return showVaccineGreenLight;
    }

    /**
     * @return The date when the next vaccine dose is due, or null if the date could not be parsed.
     */
    @Nullable
    public Date getNextVaccineDueDate() {
        return DateUtil.getDateFromServerDateFormat(nextVaccineDueDate);
    }

    /**
     * @return The latest COVID test status
     */
    public CovidTestResult getTestingStatus() {
        return testingStatus;
    }

    /**
     * @return The latest COVID screening status.
     */
    public ScreeningStatus getScreeningStatus() {
        return screeningStatus;
    }

    /**
     * @return The latest non-scored COVID screening status.  This property will never return null.
     */
    @NonNull
    public NonScoredScreeningStatus getNonScoredScreeningStatus() {
        // Falls back to ScreenedError when the payload had no non-scored status, the same rule as
        // ScreeningAnswer.
        return nonScoredScreeningStatus != null ? nonScoredScreeningStatus : NonScoredScreeningStatus.ScreenedError;
    }

    /**
     * @return The hours ago this patient last took the COVID screening
     */
    public int getScreeningAnswerHoursAgo() {
        return screeningAnswerHoursAgo;
    }

    /**
     * @return The resource links that can provide additional information
     */
    public List<ResourceLink> getResourceLinks() {
        return resourceLinks;
    }

    /**
     * @return The emergency phone number to direct patients to
     */
    public String getEmergencyPhoneNumber() {
        return emergencyPhoneNumber;
    }

    /**
     * @return The supporting test results for this patient's current status
     */
    public List<TestResult> getSupportingTestResults() {
        return supportingTestResults;
    }

    /**
     * @return The answers that the patient submitted for the screening
     */
    public List<ScreeningAnswer> getPreviousScreeningSubmissions() {
        return previousScreeningSubmissions;
    }

    /**
     * @return A description of the screening status
     */
    public String getScreeningStatusDescription() {
        return screeningStatusDescription;
    }

    /**
     * @return The link to a screening flowsheet results template.
     */
    public String getScreeningEpicHttp() {
        return screeningEpicHttp;
    }

    /**
     * False when the payload omitted VaccineStatus; getVaccineStatus then returns null.
     */
    public boolean hasVaccineStatus() {
        return (vaccineStatus != null);
    }

    /**
     * True when any supporting result is Detected or NotDetected; Unknown and Pending results are
     * ignored. A null or empty list gives false.
     */
    public boolean hasDetectedResult() {
        if (supportingTestResults == null || supportingTestResults.isEmpty()) {
            return false;
        }

        for (TestResult result : supportingTestResults) {
            if (result.getStatus() == CovidTestResult.Detected || result.getStatus() == CovidTestResult.NotDetected) {
                return true;
            }
        }

        return false;
    }

    /**
     * A link that is only whitespace counts as absent.
     */
    public boolean hasScreeningLink() {
        return (!StringUtils.isNullOrWhiteSpace(getScreeningEpicHttp()));
    }

    /**
     * @return The number of vaccine doses administered to the patient
     */
    public int getVaccineDosesAdministered() {
        return vaccineDosesAdministered;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("squid:S2972")
    public static final Creator<PatientInfectionStatus> CREATOR = new PatientInfectionStatusCreator();

    /**
     * Write order is the contract with the Parcel constructor: test results, the flag as 1 or 0,
     * then screening submissions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(supportingTestResults);
        dest.writeInt(hasMoreResults ? 1 : 0);
        dest.writeTypedList(previousScreeningSubmissions);
    }

    /**
     * @return The organization name, or an empty string if there is no organization info
     */
    @NonNull
    public String getOrganizationName2() {
        // organizationInfo is null when the payload had no OrganizationInfo object.
        return (organizationInfo == null ? "" : organizationInfo.getOrganizationName());
    }

    /**
     * @return The patient dob in local date format.
     */
    @Nullable
    public Date getPatientDob() {
        return DateUtil.getDateFromServerDateFormat(patientDob);
    }

    /**
     * OrganizationInfo class for retrieving organization name
     */
    private class OrganizationInfo2 implements IOrganizationInfo {
        /**
         * The Organization ID of this organization.
         */
        @SerializedName("OrganizationID")
        private String organizationId;

        /**
         * The link status of this user to this organization
         */
        @SerializedName("LinkStatus")
        private int linkStatus;

        /**
         * The name of the organization to be presented to patients
         */
        @SerializedName("OrganizationName")
        private String organizationName;

        /**
         * The URL to the organization logo
         */
        @SerializedName("LogoUrl")
        private String logoUrl;

        /**
         * Whether this organization is external to current organization.
         */
        @SerializedName("IsExternal")
        private boolean external;

        /**
         * The Organization ID of this organization.
         */
        @Override
        @NonNull
        public String getOrganizationID() {
            return this.organizationId;
        }

        /**
         * The link status of this user to this organization
         */
        @Override
        public int getLinkStatus() {
            return linkStatus;
        }

        /**
         * The name of the organization to be presented to patients
         */
        @Override
        public String getOrganizationName() {
            return organizationName;
        }

        /**
         * The URL to the organization logo
         */
        @Override
        public String getLogoUrl() {
            return logoUrl;
        }

        /**
         * Whether this organization is external to current organization.
         * @return if this org is external
         */
        @Override
        public boolean isExternal() {
            return external;
        }

        @Override
        public int getOrganizationLinkType() {
            // Always 0; the payload carries no link type.
            return 0;
        }

        @Override
        public Date getLastRefreshDate() {
            // Always null; the payload carries no refresh date.
            return null;
        }
    }
}

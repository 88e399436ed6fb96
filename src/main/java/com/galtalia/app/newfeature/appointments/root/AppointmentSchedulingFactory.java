/*
 * Holds, in one process-wide object, the choices made during appointment scheduling (patient,
 * provider, practice, address, time slot, decision-tree data) so that screens reached through
 * makeIntent can read them without intent extras. Setters record each step. getTimeSlotRequest,
 * getSchedulingRequest and getConfirmAppointmentModel then combine the stored values into request
 * and display objects. Decision-tree screens stage provider and practice values in temporary
 * fields, and setTempValuesToRealValuesForDT copies them into the real ones. reset discards the
 * shared object, so the next getInstance call starts from default values.
 */
package com.galtalia.app.newfeature.appointments.root;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.CareTeam;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.TimeSlot;
import com.galtalia.app.model.entities.TimeSlotRequest;
import com.galtalia.app.model.entities.scheduling.InsuranceDetailsSchedulingModel;
import com.galtalia.app.model.entities.scheduling.ScheduleAppointmentRequest;
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeRequest;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel;

import java.util.ArrayList;

/**
 * singleton that creates Appointment Scheduling flow regardless where is being initiated
 * Keeps details to schedule an appointment
 */
public class AppointmentSchedulingFactory {
    /**
     * Null until the first getInstance call, and null again after reset. Any references taken
     * earlier keep pointing to the old object and its old state.
     */
    private static AppointmentSchedulingFactory mFactory = null;
    private SchedulingConstants.AppointmentStartFrom mStartFrom;
    /**
     * mViewType is written by both setDoctor and setLocation, so the later call wins. Only the
     * values 1 and 4 change what getScheduleAppointmentWith returns. The three mTemp ids hold
     * decision-tree candidates until they are copied into the real ids.
     */
    private int mViewType, mPatientId, mProviderId, mPracticeId, mPracticeAddressId, mTempProviderId, mTempPracticeId, mTempPracticeAddressId;
    /**
     * This request object is created once per instance and is never replaced here.
     * getTimeSlotRequest rewrites its four id fields on every call, and updateTimeSlotsRequest and
     * updateVisitType change the rest.
     */
    private TimeSlotRequest timeSlotRequest = new TimeSlotRequest();
    private ProfileDetails mPatientDetails;
    /** How many times scheduling was entered; nothing counts it yet, so it stays null. */
    public Integer mNumberOfTimes;
    private Doctor mProviderDetails,mTempProviderDetails;
    private Address mTempPracticeDetails,mPracticeDetails;
    private TimeSlot mSelectedTimeSlot;
    private boolean mIsRequestViaMessage, isMultiSelect, mIsSignedFromScheduling;
    private InsuranceDetailsSchedulingModel mInsuranceDetails;
    private String mComments;
    private String mAppointmentId;
    private boolean isOpenTimeSlots = false;
    private boolean useDecisionTree = false;
    private Bundle decisionTreeBundle;
    private String decisionTreeSpecialtyId;
    private boolean useCareTeamForDecisionTree = false;
    private ArrayList<CareTeam> careTeamList;
    private int decisionTreeDuration = 0;
    /**
     * Defaults to 1.00, not 0, until setDecisionTreeBMI is called.
     */
    private double decisionTreeBMI = 1.00;
    /**
     * Stored as an int flag, and isMrnFlowShowQuestionScreen treats only the value 1 as true.
     */
    private int isExistSamePractice = 0;
    private boolean isExperianComingFromSSN = false;
    /**
     * Starts as an empty request and is replaced as a whole by updateNavigateDecisionTreeRequest,
     * not changed field by field.
     */
    private NavigateDecisionTreeRequest navigateDecisionTreeRequest = new NavigateDecisionTreeRequest();
    private String visitTypeReason;
    private ArrayList<ScheduleAppointmentRequest.SymptomsListRequest> symptomList;
    private boolean didSwitchProviders = false;
    private Location mCurrentLocation;
    private AppointmentSchedulingFactory() {

    }

    public void setExperianComingFromSSN(boolean experianComingFromSSN) {
        isExperianComingFromSSN = experianComingFromSSN;
    }

    public void setExistSamePractice(int isExistSamePractice) {
        this.isExistSamePractice = isExistSamePractice;
    }

    public boolean isExperianComingFromSSN() {
        return false;
    }

    public int isExistSamePractice() {
        return isExistSamePractice;
    }

    public boolean isOpenTimeSlots() {
        return isOpenTimeSlots;
    }

    public void setOpenTimeSlots(boolean openTimeSlots) {
        isOpenTimeSlots = openTimeSlots;
    }

    public boolean isUseDecisionTree() {
        return useDecisionTree;
    }

    public void setUseDecisionTree(boolean useDecisionTree) {
        this.useDecisionTree = useDecisionTree;
    }

    public boolean isUseCareTeamForDecisionTree() {
        return useCareTeamForDecisionTree;
    }

    public void setUseCareTeamForDecisionTree(boolean useCareTeamForDecisionTree) {
        this.useCareTeamForDecisionTree = useCareTeamForDecisionTree;
    }

    public Bundle getDecisionTreeBundle() {
        return decisionTreeBundle;
    }

    public void setDecisionTreeBundle(Bundle decisionTreeBundle) {
        this.decisionTreeBundle = decisionTreeBundle;
    }

    public String getDecisionTreeSpecialtyId() {
        return decisionTreeSpecialtyId;
    }

    public void setDecisionTreeSpecialtyId(String decisionTreeSpecialtyId) {
        this.decisionTreeSpecialtyId = decisionTreeSpecialtyId;
    }

    public void setDecisionTreeBMI(double BMI) {
        this.decisionTreeBMI = BMI;
    }

    public double getDecisionTreeBMI() {
        return decisionTreeBMI;
    }

    public int getDecisionTreeDuration() {
        return decisionTreeDuration;
    }

    public void setDecisionTreeDuration(int decisionTreeDuration) {
        this.decisionTreeDuration = decisionTreeDuration;
    }

    public void setCareTeamList(ArrayList<CareTeam> careTeamList){
        this.careTeamList=careTeamList;

    }
    public ArrayList<CareTeam> getCareTeamList(){
        return careTeamList;
    }

    public void setVisitTypeReason(String visitTypeReason) {
        this.visitTypeReason = visitTypeReason;
    }

    public String getVisitTypeReason() {
        return visitTypeReason;
    }
    public void setSymptomList(ArrayList<ScheduleAppointmentRequest.SymptomsListRequest> symptomList) {
        this.symptomList = symptomList;
    }
    public ArrayList<ScheduleAppointmentRequest.SymptomsListRequest> getSymptomList() {
        return symptomList;
    }
    /**
     * Creates the shared object lazily on the first call, or on the first call after reset. Every
     * later call returns the same object until reset runs again.
     */
    public static AppointmentSchedulingFactory getInstance() {
        if (mFactory == null) {
            synchronized (AppointmentSchedulingFactory.class) {
                mFactory = new AppointmentSchedulingFactory();
            }
        }
        return mFactory;

    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String mComments) {
        this.mComments = mComments;
    }

    public int getPatientId() {
        return mPatientId;
    }

    public void setPatientId(int mPatientId) {
        this.mPatientId = mPatientId;
    }

    /**
     * The intent carries no extras. The scheduling activity is expected to read its inputs from
     * this shared object.
     */
    public Intent makeIntent(Context context) {
        Intent intent = new Intent(context, ScheduleAppointmentActivity.class);
        return intent;
    }


    public int getProviderId() {
        return mProviderId;
    }

    public void setProviderId(int mProviderId) {
        this.mProviderId = mProviderId;
    }

    /**
     * Overwrites mViewType. For example, setDoctor(42, 4) makes getScheduleAppointmentWith return
     * the favourite-doctor index, unless setLocation later sets a different view type.
     */
    public void setDoctor(int providerId, int viewType) {
        this.mProviderId = providerId;
        this.mViewType = viewType;
    }

    public int getPracticeId() {
        return mPracticeId;
    }

    public int getPracticeAddressId() {
        return mPracticeAddressId;
    }

    public void setPracticeAddressId(int mPracticeAddressId) {
        this.mPracticeAddressId = mPracticeAddressId;
    }

    public void setLocation(int practiceId, int practiceAddressId, int viewType) {
        this.mPracticeId = practiceId;
        this.mPracticeAddressId = practiceAddressId;
        this.mViewType = viewType;
    }

    /**
     * Resolves the scheduling target by view type: 1 returns the care-team index and 4 returns the
     * favourite-doctor index. Any other value falls back to whatever updateTimeSlotsRequest last
     * stored in the time-slot request.
     */
    public int getScheduleAppointmentWith() {
        if (mViewType == 1) {
            return SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.getIndex();
        } else if (mViewType == 4) {
            return SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.getIndex();
        }

        return timeSlotRequest.scheduleAppointmentWith;
    }

    /**
     * Copies the current practice, provider, address and patient ids into the shared request
     * before returning it, so changes made through setters since the last call are picked up. The
     * object returned is the stored one, not a copy.
     */
    public TimeSlotRequest getTimeSlotRequest() {
        timeSlotRequest.practiceId = this.mPracticeId;
        timeSlotRequest.providerId = this.mProviderId;
        timeSlotRequest.addressId = this.mPracticeAddressId;
        timeSlotRequest.profileId = this.mPatientId;

        return timeSlotRequest;
    }

    public NavigateDecisionTreeRequest getNavigateDecisionTreeRequest() {
        return navigateDecisionTreeRequest;
    }

    public SchedulingConstants.AppointmentStartFrom getStartFrom() {
        return mStartFrom;
    }

    public void setStartFrom(SchedulingConstants.AppointmentStartFrom mStartFrom) {
        this.mStartFrom = mStartFrom;
    }

    public ProfileDetails getmPatientDetails() {
        return mPatientDetails;
    }

    public void setmPatientDetails(ProfileDetails mPatientDetails) {
        this.mPatientDetails = mPatientDetails;
    }

    public Doctor getmProviderDetails() {
        return mProviderDetails;
    }

    public void setProviderDetails(Doctor doctor) {
        this.mProviderDetails = doctor;
    }

    public void setPracticeId(int mPracticeId) {
        this.mPracticeId = mPracticeId;
    }

    public TimeSlot getSelectedTimeSlot() {
        return mSelectedTimeSlot;
    }

    public void setSelectedTimeSlot(TimeSlot mSelectedTimeSlot) {
        this.mSelectedTimeSlot = mSelectedTimeSlot;
    }

    public Address getPracticeDetails() {
        return mPracticeDetails;
    }

    public void setPracticeDetails(Address mLocationDetails) {
        this.mPracticeDetails = mLocationDetails;
    }

    public boolean isIsRequestViaMessage() {
        return mIsRequestViaMessage;
    }

    public void setIsRequestViaMessage(boolean mIsRequestViaMessage) {
        this.mIsRequestViaMessage = mIsRequestViaMessage;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public InsuranceDetailsSchedulingModel getInsuranceDetails() {
        return mInsuranceDetails;
    }

    public void setInsuranceDetails(InsuranceDetailsSchedulingModel mInsuranceDetails) {
        this.mInsuranceDetails = mInsuranceDetails;
    }

    public boolean isSignedFromScheduling() {
        return mIsSignedFromScheduling;
    }

    public void setSignedFromScheduling(boolean mIsSignedFromScheduling) {
        this.mIsSignedFromScheduling = mIsSignedFromScheduling;
    }

    public String getAppointmentId() {
        return mAppointmentId;
    }

    public void setAppointmentId(String mAppointmentId) {
        this.mAppointmentId = mAppointmentId;
    }

    /**
     * Clears only the static reference, and this object's fields remain unchanged. State is
     * dropped for later getInstance callers, while code holding this instance still sees the old
     * values.
     */
    public void reset() {
        mFactory = null;
    }

    /** Drops the shared scheduling state, as reset does. */
    public void destroy() {
        reset();
    }


    /**
     * The arguments are in the order screen, scheduling type, location type, target. The target is
     * stored in scheduleAppointmentWith, which getScheduleAppointmentWith returns for view types
     * other than 1 and 4.
     */
    public void updateTimeSlotsRequest(int schedulingTypeScreen, int schedulingType, int locationType, int scheduleAppointmentWith) {
        this.timeSlotRequest.setSchedulingTypeScreen(schedulingTypeScreen);
        this.timeSlotRequest.schedulingType = schedulingType;
        this.timeSlotRequest.scheduleAppointmentWith = scheduleAppointmentWith;
        this.timeSlotRequest.locationType = locationType;

    }
    public void updateNavigateDecisionTreeRequest(NavigateDecisionTreeRequest navigateDecisionTreeRequest) {
        this.navigateDecisionTreeRequest= navigateDecisionTreeRequest;
    }
    public void updateVisitType(int visitType) {
        this.timeSlotRequest.visitType = visitType;
    }
    /**
     * Builds schedule appointment request using values provided by Flow (Careteam,Favourite Doctor and etc)
     */
    public ScheduleAppointmentRequest getSchedulingRequest() {
        ScheduleAppointmentRequest request = new ScheduleAppointmentRequest();

        request.mProfileId = mPatientId;
        request.mProviderId = mProviderId;
        request.mVisitType = getTimeSlotRequest() != null ? getTimeSlotRequest().visitType : 0;
        request.mPracticeId = mPracticeId;
        request.mAddressId = mPracticeAddressId;
        request.mAppointmentTime = mSelectedTimeSlot != null ? mSelectedTimeSlot.getActualTime() : "";
        request.mScheduleAppointmentWith = timeSlotRequest != null ? timeSlotRequest.scheduleAppointmentWith : 0;
        request.mLocationType = timeSlotRequest != null ? timeSlotRequest.locationType : 0;
        request.mSchedulingType = SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.getIndex();
        request.mInsuranceDetails = mInsuranceDetails;
        request.mComments = mComments;
        return request;
    }

    /**
     * Combines the stored provider, address, slot and visit-type text with a newly built
     * scheduling request. The first name is set only when both the patient details and the first
     * name are non-null, and the patient id only when the details are non-null. Otherwise the
     * model keeps its own defaults.
     */
    public ConfirmationModel getConfirmAppointmentModel() {
        ConfirmationModel model = new ConfirmationModel();
        model.setVisitType(timeSlotRequest.getVisitTypeText());
        model.setmSelectedDoctor(getmProviderDetails());
        model.setmSelectedAddress(getPracticeDetails());
        model.setmSelectedTimeSlot(getSelectedTimeSlot());
        if (getmPatientDetails() != null && getmPatientDetails().getFirstName() != null) {
            model.setUserName(getmPatientDetails().getFirstName());
        }
        model.setmSchedulingRequest(getSchedulingRequest());
        if (getmPatientDetails() != null) {
            model.setmPatientDetailsId(getmPatientDetails().getUserId());
        }
        return model;
    }

    /**
     * Reads the flag through getInstance() rather than this object. After reset it therefore
     * consults the fresh instance, whose default of 0 gives false. The result is true only for the
     * value 1, so both 0 and 2 give false.
     */
    public boolean isMrnFlowShowQuestionScreen() {
        boolean isShowQuestion = false;

        if (AppointmentSchedulingFactory.getInstance().isExistSamePractice == 1) {
            isShowQuestion = true;
        }

        return isShowQuestion;
    }

    public boolean getDidSwitchProviders() {
        return didSwitchProviders;
    }

    public void setDidSwitchProviders(boolean didSwitchProviders) {
        this.didSwitchProviders = didSwitchProviders;
    }

    public int getmTempProviderId() {
        return mTempProviderId;
    }

    public void setmTempProviderId(int mTempProviderId) {
        this.mTempProviderId = mTempProviderId;
    }

    public int getmTempPracticeId() {
        return mTempPracticeId;
    }

    public void setmTempPracticeId(int mTempPracticeId) {
        this.mTempPracticeId = mTempPracticeId;
    }

    public int getmTempPracticeAddressId() {
        return mTempPracticeAddressId;
    }

    public void setmTempPracticeAddressId(int mTempPracticeAddressId) {
        this.mTempPracticeAddressId = mTempPracticeAddressId;
    }

    public Doctor getmTempProviderDetails() {
        return mTempProviderDetails;
    }

    public void setmTempProviderDetails(Doctor mTempProviderDetails) {
        this.mTempProviderDetails = mTempProviderDetails;
    }

    public Address getmTempPracticeDetails() {
        return mTempPracticeDetails;
    }

    public void setmTempPracticeDetails(Address mTempPracticeDetails) {
        this.mTempPracticeDetails = mTempPracticeDetails;
    }

    /**
     * Sets the detail fields to new empty objects instead of null, so a later
     * setTempValuesToRealValuesForDT stores empty Doctor and Address objects with zero ids, not
     * nulls.
     */
    public void clearTempDecisionTreeInfo() {
        mTempProviderId = 0;
        mTempPracticeId = 0;
        mTempPracticeAddressId = 0;
        mTempPracticeDetails = new Address();
        mTempProviderDetails = new Doctor();
    }

    /**
     * Copies the staged values into the real fields used by getTimeSlotRequest and
     * getSchedulingRequest. The Doctor and Address references are shared, not copied, so changing
     * the temp objects afterwards also changes the real details until either field is reassigned.
     */
    public void setTempValuesToRealValuesForDT(){
        this.mProviderId = mTempProviderId;
        this.mPracticeId = mTempPracticeId;
        this.mPracticeAddressId = mTempPracticeAddressId;
        this.mProviderDetails = mTempProviderDetails;
        this.mPracticeDetails = mTempPracticeDetails;
    }

    public Location getmCurrentLocation() {
        return mCurrentLocation;
    }

    public void setmCurrentLocation(Location mCurrentLocation) {
        this.mCurrentLocation = mCurrentLocation;
    }
}

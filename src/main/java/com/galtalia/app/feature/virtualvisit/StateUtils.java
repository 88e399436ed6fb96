/*
 * Holds per-session virtual-visit data behind plain getters and setters that do no copying or
 * validation, so a getter returns exactly what was last set, or null before any set.
 * filterRelatives looks up a profile by user ID among the user's stored profile and its relatives,
 * and it reports every match through a callback.
 */
package com.galtalia.app.feature.virtualvisit;

import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.visit.Appointment;
import com.galtalia.app.model.entities.FindCareTypeResponse;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class StateUtils {

    private Authentication mAuth;

    private FindCareTypeResponse mLocationTypes;

    private FindCareTypeResponse mDoctorSpecialities;

    private List<Appointment> mAppointmentList;

    private Consumer loginConsumer;

    public Consumer getLoginConsumer() {
        return loginConsumer;
    }

    public void setLoginConsumer(Consumer loginConsumer) {
        this.loginConsumer = loginConsumer;
    }

    public void setAuth(Authentication mAuth) {
        this.mAuth = mAuth;
    }

    public FindCareTypeResponse getLocationTypes() {
        return mLocationTypes;
    }

    public void setLocationTypes(FindCareTypeResponse mLocationTypes) {
        this.mLocationTypes = mLocationTypes;
    }

    public FindCareTypeResponse getDoctorSpecialities() {
        return mDoctorSpecialities;
    }

    public void setDoctorSpecialities(FindCareTypeResponse mDoctorSpecialities) {
        this.mDoctorSpecialities = mDoctorSpecialities;
    }

    public void setAppointmentList(List<Appointment> mAppointmentList) {
        this.mAppointmentList = mAppointmentList;
    }

    public List<Appointment> getAppointmentList() {
        return mAppointmentList;

    }

    /**
     * Builds a search list of the main profile followed by its relatives and keeps the entries
     * whose user ID equals awellID. It calls onProfileObjectFetch once per match. That is zero
     * times if nothing matches, more than once if IDs repeat, and never when callbacks is null.
     * With no scheduler applied, the Observable runs synchronously, so every callback finishes
     * before this method returns.
     */
    public void filterRelatives(int awellID, GeneralPreferenceHelper helper, AmWellSelectDependentAdapter.CallBacks callbacks) {

        ProfileDetails mainProfile = helper.getUserProfile();

        ArrayList<ProfileDetails> relatives = helper.getUserProfile().getRelatives();

        // The main profile is searched along with its relatives
        relatives.add(0,mainProfile);

        // Index 0 places the main profile ahead of the relatives, so if it shares an ID with a
        // relative, its callback fires first.
        Observable.from(relatives)
                .filter(profileDetails -> profileDetails.getUserId() == awellID)
                .subscribe(profileDetails -> {
                    if (callbacks != null) {
                        callbacks.onProfileObjectFetch(profileDetails);
                    }
                });

    }
}

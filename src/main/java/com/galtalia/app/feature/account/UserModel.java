/*
 * Wraps the account-related ApiService calls in Observables that run on the io scheduler and
 * deliver on the main thread, and keeps the cached profile and relationships in
 * GeneralPreferenceHelper in step with server responses. The profile update and delete calls
 * refetch the full profile afterwards and save it. The missing-details checks read relatives only
 * from that cached profile, so a profile must already have been saved for them to see current
 * data. Logging out has two independent parts: logout2 clears preferences, and logout(Consumer)
 * clears the AWSDK session state.
 */
package com.galtalia.app.feature.account;

import android.util.Pair;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.model.entities.MissingDetailRequest;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.entities.UserRelationship;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.StringsUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class UserModel extends ApiModels {

    private ApiService mApiService;
    private GeneralPreferenceHelper mGeneralPreferenceHelper;
    private AWSDK mAWSDK;

    @Inject
    public UserModel(ApiService apiService, GeneralPreferenceHelper generalPreferenceHelper,
                     AWSDK awsdk) {
        super(apiService);
        this.mApiService = apiService;
        this.mGeneralPreferenceHelper = generalPreferenceHelper;
        mAWSDK = awsdk;
    }

    /**
     * Saves each emitted profile before subscribers receive it; getMissingDobs and
     * checkMissingDobs read from this cached copy.
     */
    public Observable<ProfileDetails> getMyProfile() {
        return mApiService.getMyProfile2()
                .doOnNext(profile -> mGeneralPreferenceHelper.saveProfile(profile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The current password is sent as given while the other three values are trimmed immediately
     * when the method is called, so newPassword, confirmPassword and hint must be non-null or a
     * NullPointerException is thrown before any request is built.
     */
    public Observable<String> updatePassword(String currentPassword,
                                             String newPassword,
                                             String confirmPassword,
                                             String hint,
                                             boolean isLoggedOutOnOtherDevices) {
        return mApiService.updatePassword(currentPassword,
                newPassword.trim(),
                confirmPassword.trim(),
                hint.trim(),
                isLoggedOutOnOtherDevices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has no scheduler, so the preference logout runs on whichever thread subscribes; it then
     * emits a single "Logout" marker and completes.
     */
    public Observable<String> logout2() {
        return Observable.create(emitter -> {
            mGeneralPreferenceHelper.logout();
            emitter.onNext("Logout");
            emitter.onComplete();
        });
    }

    /**
     * Call this to clear the AWSDK authentication
     * and abandon any guest conference.
     */
    public void logout(Consumer consumer) {
        // Authentication is cleared only when a consumer is passed, but any guest conference is
        // abandoned whenever the SDK is initialized, regardless of the consumer.
        if (consumer != null) {
            mAWSDK.clearAuthentication();
        }

        if (mAWSDK.isInitialized()) {
            mAWSDK.getVisitManager().abandonGuestConference();
        }
    }

    public Observable<Success> submitMissingDetails(List<MissingDetailRequest> request) {
        return mApiService.submitMissingDobDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a pair of lists: the relatives missing a date of birth or a gender, and a request for
     * each of them at the same index, pre-filled with whatever values are present.
     */
    public Observable<Pair<List<ProfileDetails>,List<MissingDetailRequest>>> getMissingDobs() {
        return Observable.<Pair<List<ProfileDetails>,List<MissingDetailRequest>>>create(emitter -> {
            try {
                List<ProfileDetails> missingDobProfileDetails = new ArrayList<>();
                List<MissingDetailRequest> missingDobs = new ArrayList<>();
                // Any exception raised while reading the cached profile or its relatives is caught
                // below and delivered through onError instead of crashing the subscriber.
                List<ProfileDetails> relatives = mGeneralPreferenceHelper.getUserProfile().getRelatives();
                for (ProfileDetails profile : relatives) {
                    // A relative qualifies if either field is blank, so one with a date of birth
                    // but no gender is still listed.
                    if (StringsUtil.isBlank(profile.getDateOfBirth()) || StringsUtil.isBlank(profile.getGender())) {
                        missingDobProfileDetails.add(profile);
                        MissingDetailRequest request = new MissingDetailRequest();
                        request.setRelativeId(profile.getUserId());

                        //re format date of birth to backend
                        if(!StringsUtil.isBlank(profile.getDateOfBirth())
                                && !DateUtil.isValidFormat("MM/dd/yyyy",profile.getDateOfBirth()))
                        {
                            request.setDateOfBirth(DateUtil.formatDateTime(profile.getDateOfBirth(),
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "MM/dd/yyyy"));
                        } else if (!StringsUtil.isBlank(profile.getDateOfBirth())) {
                            request.setDateOfBirth(profile.getDateOfBirth());
                        }

                        // Blank fields are left unset on the request, so only the values that
                        // already exist are pre-filled.
                        if (!StringsUtil.isBlank(profile.getGender())) {
                            request.setGender(profile.getGender());
                        }
                        missingDobs.add(request);
                    }
                }
                emitter.onNext(new Pair<>(missingDobProfileDetails, missingDobs));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves the fetched relationships into preferences before subscribers see them.
     */
    public Observable<List<UserRelationship>> getUsersRelationship() {
        return mApiService.getUsersRelationship2()
                .doOnNext(relships -> mGeneralPreferenceHelper.saveRelationShips(relships))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies the same blank-field test as getMissingDobs but stops at the first hit; an empty
     * relatives list emits false.
     */
    public Observable<Boolean> checkMissingDobs() {
        return Observable.<Boolean>create(emitter -> {
            try {
                boolean missing = false;
                List<ProfileDetails> relatives = mGeneralPreferenceHelper.getUserProfile().getRelatives();
                for (ProfileDetails profile : relatives) {
                    if (StringsUtil.isBlank(profile.getDateOfBirth()) || StringsUtil.isBlank(profile.getGender())) {
                        missing = true;
                        break;
                    }
                }
                emitter.onNext(missing);
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On success, refetches the full profile so the cache reflects server state. If the update
     * call fails, flatMap never runs and nothing is saved.
     */
    public Observable<ProfileDetails> updateProfile(ProfileDetails profile) {
        return mApiService.updateProfile(profile).flatMap(response -> mApiService.getMyProfile2())
                .doOnNext(profileDetails -> mGeneralPreferenceHelper.saveProfile(profileDetails))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same update-then-refetch chain as updateProfile, for a relative's profile.
     */
    public Observable<ProfileDetails> updateOthersProfile(ProfileDetails profile) {
        return mApiService.updateOthersProfile(profile).flatMap(response -> mApiService.getMyProfile2())
                .doOnNext(profileDetails -> mGeneralPreferenceHelper.saveProfile(profileDetails))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refetching after the delete drops the removed relative from the cached relatives list that
     * the missing-details checks iterate.
     */
    public Observable<ProfileDetails> deletePatientProfile(int patientId) {
        return mApiService.deletePatientProfile(patientId).flatMap(result -> mApiService.getMyProfile2())
                .doOnNext(myProfile -> mGeneralPreferenceHelper.saveProfile(myProfile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Runs as a queued background job that refreshes app configuration and the city list. onHandleWork
 * first fetches the configuration entries and has saveConfigData store each recognised key through
 * GeneralPreferenceHelper. Only after that does it request the cities, which are inserted through
 * CityDao. Both injected fields must be filled in onCreate before any work is handled, and the
 * KEY_ constants are the exact key strings that saveConfigData matches on.
 */
package com.galtalia.app.config;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.db.CityDao;
import com.galtalia.app.model.entities.CityResponse;
import com.galtalia.app.model.entities.ConfigResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class ConfigService extends JobIntentService {

    /**
     * Collects the city subscription so it can be disposed as a group; each handled intent adds
     * one more disposable.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    @Inject
    ConfigModel mConfigModel;

    @Inject
    GeneralPreferenceHelper mGeneralPreferenceHelper;

    /**
     * Set by enqueueWork just after queuing. The static field keeps
     * the caller's context until the next call replaces it.
     */
    static Context mContext;

    /**
     * Must equal the server's key strings exactly, case included, because the switch in
     * saveConfigData compares them with String equality.
     */
    public static final String KEY_DEFAULT_AVATAR = "DefaultAvatar";
    public static final String KEY_DEFAULT_DOCTOR_TYPE = "DefaultDoctorType";
    public static final String KEY_ST_LUKE_PHONE_NUMBER = "GaltaLiaPhoneNumber";
    public static final String KEY_VIDEO_VISITS_START_PRICE = "VideoVisitStartPrice";
    public static final String KEY_ABOUT_VIDEO_VISITS = "AboutVideoVisits";
    public static final String KEY_TERMS_CONDITIONS = "TermsConditions";
    public static final String KEY_PRIVACY_POLICY = "PrivacyPolicy";
    public static final String KEY_PROFILE_IMAGE_CODES = "ProfileImageCodes";
    public static final String KEY_EPIC_TERMS_CONDITIONS = "EpicTermsConditions";
    public static final String KEY_EXPERIAN_TERMS_CONDITIONS = "ExperianTermsConditions";
    public static final String KEY_MYCHART_NOTIFICATIONS = "MyChartNotifications";
    public static final String KEY_COVID_SCHEDULING_AGE_RESTRICTION = "CovidSchedulingAgeRestriction";
    public static final String KEY_LOW_BMI_VALUE = "LowBMIValue";
    public static final String KEY_HIGH_BMI_VALUE = "HighBMIValue";
    public static final String KEY_STATE_RESTRICTION_TO_ONLY_SHOW_SLUHN_PROVIDERS_FOR_VV = "StateRestrictionToOnlyShowSLUHNProvidersForVV";
    public static final String KEY_TIME_RESTRICTION_TO_ONLY_SHOW_SLUHN_PROVIDERS_FOR_VV = "TimeRestrictionToOnlyShowSLUHNProvidersForVV";


    /**
     * JobIntentService needs the same job id for every enqueue of this service class.
     */
    static final int JOB_ID = 1000;

    /**
     * Static, so callers can queue work without an instance; onHandleWork does not read the
     * intent's contents.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ConfigService.class, JOB_ID, work);
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must happen here, because onHandleWork reads mConfigModel and
        // mGeneralPreferenceHelper. It runs after super.onCreate so the service's base setup comes
        // first.
        GaltaLiaApplication.getAppComponent(this).inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // flatMap chains the calls: cities are requested only after the config arrives and is
        // saved, so a config failure that outlasts the retries means no cities are fetched.
        // ConfigModel moves results to the main thread, so saveConfigData runs there.
        BaseNetworkSubscriber2 citySubscriber = mConfigModel.getConfigData()
                .flatMap(configResponses -> {
                    saveConfigData(configResponses);
                    return mConfigModel.getCities();
                })
                .subscribeWith(new BaseNetworkSubscriber2<List<CityResponse>>(this) {
                    @Override
                    public void onNext(List<CityResponse> cityResponses) {
                        super.onNext(cityResponses);
                        // Logs the number of cities already stored before this batch is inserted,
                        // not the size of the new list.
                        Log.i("Cities", "Size: -" + CityDao.getInstance(ConfigService.this.getApplicationContext()).getCities().size());
                        CityDao.getInstance(ConfigService.this.getApplicationContext()).insertCities(cityResponses);
                    }
                });
        // onHandleWork returns as soon as the chain is subscribed; the network work continues
        // asynchronously on the schedulers set in ConfigModel.
        mCompositeSubscription.add(citySubscriber);
    }

    /**
     * Entries whose key matches no case fall through the switch and are ignored. Entries are
     * handled in list order, so a repeated key calls its setter once per occurrence and the last
     * value is set last. A null key throws NullPointerException, as any String switch does.
     */
    private void saveConfigData(List<ConfigResponse> configResponses) {
        for (ConfigResponse response : configResponses) {
            switch (response.getKey()) {
                case KEY_DEFAULT_DOCTOR_TYPE:
                    mGeneralPreferenceHelper.setDefaultDoctorType(response.getValue());
                    break;

                case KEY_ST_LUKE_PHONE_NUMBER:
                    mGeneralPreferenceHelper.setStLukePhoneNumber(response.getValue());
                    break;

                case KEY_VIDEO_VISITS_START_PRICE:
                    mGeneralPreferenceHelper.setVideoVisitsStartPrice(response.getValue());
                    break;

                case KEY_ABOUT_VIDEO_VISITS:
                    mGeneralPreferenceHelper.setAboutVideoVisits(response.getValue());
                    break;

                case KEY_TERMS_CONDITIONS:
                    mGeneralPreferenceHelper.setTermsAndConditionUrl(response.getValue());
                    break;

                case KEY_PRIVACY_POLICY:
                    mGeneralPreferenceHelper.setPrivacyAndPolicyUrl(response.getValue());
                    break;

                case KEY_DEFAULT_AVATAR:
                    mGeneralPreferenceHelper.setDefaultAvatarImageUrl(response.getValue());
                    break;

                case KEY_EPIC_TERMS_CONDITIONS:
                    mGeneralPreferenceHelper.setEpicTermsConditions(response.getValue());
                    break;

                case KEY_EXPERIAN_TERMS_CONDITIONS:
                    mGeneralPreferenceHelper.setExperianTermsConditions(response.getValue());
                    break;

                case KEY_PROFILE_IMAGE_CODES:
                    mGeneralPreferenceHelper.setProfileImageCodes(response.getValue());
                    break;

                case KEY_MYCHART_NOTIFICATIONS:
                    mGeneralPreferenceHelper.setMyChartNotifications(response.getValue());
                    break;

                case KEY_COVID_SCHEDULING_AGE_RESTRICTION:
                    mGeneralPreferenceHelper.setCovidSchedulingAgeRestriction(response.getValue());
                    break;

                case KEY_LOW_BMI_VALUE:
                    mGeneralPreferenceHelper.setLowBMIValue(response.getValue());
                    break;

                case KEY_HIGH_BMI_VALUE:
                    mGeneralPreferenceHelper.setHighBMIValue(response.getValue());
                    break;

                case KEY_STATE_RESTRICTION_TO_ONLY_SHOW_SLUHN_PROVIDERS_FOR_VV:
                    mGeneralPreferenceHelper.setStateRestrictionForSLUHNProvidersForVV(response.getValue());
                    break;

                case KEY_TIME_RESTRICTION_TO_ONLY_SHOW_SLUHN_PROVIDERS_FOR_VV:
                    mGeneralPreferenceHelper.setTimeRestrictionForSLUHNProvidersForVV(response.getValue());
                    break;
            }
        }
    }
}

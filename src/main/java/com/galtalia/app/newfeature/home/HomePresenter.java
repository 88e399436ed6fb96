/*
 * Drives the home screen for an attached HomeView. Dashboard data arrives either from a bundled
 * asset (getMasterData) or from the network (getDashboardList). Each success stores the response
 * in mDashBoardResponse, rebuilds the cached list of upcoming appointments from it, and then
 * passes it to the view. Per-appointment actions open details, start e-check-in, or confirm
 * EPIC-type appointments over the network and then show a dialog. updateFilteredAppointmentsDatum
 * rewrites the stored response in place, and the two launch methods request URLs from
 * WPAPIWebViewManager under its jump-token launch lock.
 */
package com.galtalia.app.newfeature.home;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.android.gms.common.util.CollectionUtils;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.entities.AptConfirmSuccessResponse;
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest;
import com.galtalia.app.model.entities.appointments.StLukeAppointment;
import com.galtalia.app.model.entities.home.DashBoardResponse;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.newfeature.appointments.AppointmentUtils;
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants;

import epic.mychart.android.library.api.general.WPError;
import epic.mychart.android.library.api.webview.WPAPIWebViewManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeView> {
    private GeneralPreferenceHelper mGeneralPreferenceHelper;
    private HomeModel mHomeModel;

    /**
     * Null until a load succeeds. Both loaders overwrite it, and the two appointment-section
     * helpers mutate it in place.
     */
    private DashBoardResponse mDashBoardResponse;
    private AptConfirmSuccessResponse mConfirmApptResponse;
    /**
     * Set by field injection after the constructor returns, so it is not available inside the
     * constructor. updateFilteredAppointmentsDatum reads its appointment list.
     */
    @Inject
    public StateUtils mStateUtils;

    /**
     * Cache the epic walk in appointments from the dashboard list
     */
    private ArrayList<StLukeAppointment> mCachedEpicWalkInHomeAppointments;

    @Inject
    HomePresenter(GeneralPreferenceHelper generalPreferenceHelper, HomeModel homeModel) {
        this.mGeneralPreferenceHelper = generalPreferenceHelper;
        this.mHomeModel = homeModel;
    }

    void getMasterData() {
        // Goes through checkViewAttached instead of skipping quietly like getDashboardList. The
        // loader is shown before subscribing and hidden on both success and error.
        checkViewAttached();
        getMvpView().showLoading();
        addSubscription(mHomeModel.getMasterData(getMvpView().getAppContextFromView())
                .subscribeWith(new BaseNetworkSubscriber2<DashBoardResponse>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable socketTimeoutException) {
                        // A timeout shows a retry popup whose action reruns the whole load, which
                        // shows the loader again.
                        showPopup(getMvpView().getAppContextFromView(), () -> getMasterData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getMvpView().hideLoading();

                    }

                    @Override
                    public void onNext(DashBoardResponse dashBoardResponse) {
                        super.onNext(dashBoardResponse);
                        getMvpView().hideLoading();
                        mDashBoardResponse = dashBoardResponse;
                        // The cache is rebuilt before the view is notified, so the view can
                        // already read getCachedEpicWalkInAppointments when onResponseSuccess
                        // runs.
                        mCachedEpicWalkInHomeAppointments = getDashBoardEpicWalkInAppointments();
                        getMvpView().onResponseSuccess(mDashBoardResponse);
                    }
                }));
    }


    void getDashboardList(boolean isShowLoader) {
        // Skips the request entirely when no view is attached. isShowLoader only decides whether
        // the loader is shown at the start, and the same flag is passed on retry.
        if (isViewAttached()) {
            if(isShowLoader) getMvpView().showLoading();
            addSubscription(mHomeModel.getDashboardList()
                    .subscribeWith(new BaseNetworkSubscriber2<DashBoardResponse>(getMvpView().getAppContextFromView()) {
                        @Override
                        public void onSocketTimeoutException(Throwable socketTimeoutException) {
                            // The view may have detached or lost its context by the time the
                            // timeout arrives; in that case no popup is shown and no retry
                            // happens.
                            if (getMvpView() == null
                                    || getMvpView().getAppContextFromView() == null) {
                                return;
                            }

                            showPopup(getMvpView().getAppContextFromView(),
                                    () -> getDashboardList(isShowLoader));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (isViewAttached())
                                getMvpView().hideLoading();

                        }

                        @Override
                        public void onNext(DashBoardResponse dashBoardResponse) {
                            super.onNext(dashBoardResponse);
                            // A response that arrives after the view detached is dropped, leaving
                            // the stored response and the cache unchanged.
                            if (isViewAttached()) {
                                mDashBoardResponse = dashBoardResponse;
                                mCachedEpicWalkInHomeAppointments = getDashBoardEpicWalkInAppointments();
                                getMvpView().onResponseSuccess(mDashBoardResponse);
                            }

                        }
                    }));
        }

    }


    /**
     * Returns the stored object itself, not a copy, so in-place edits by
     * updateFilteredAppointmentsDatum show up here. Returns null before the first load.
     */
    public DashBoardResponse getDashBoardResponse() {
        return mDashBoardResponse;
    }

    /**
     * Built as a new list at load time. updateFilteredAppointmentsDatum replaces the section's
     * list, not this one, so this list keeps the unfiltered appointments until the next load.
     */
    public ArrayList<StLukeAppointment> getCachedEpicWalkInAppointments() {
        return mCachedEpicWalkInHomeAppointments;
    }


    public void prepareBundleForAppointmentDetails(StLukeAppointment stLukeAppointment) {
        // The bundle is built even when no view is attached, and is then discarded.
        Bundle bundle = new Bundle();
        bundle.putParcelable("AmWellAppointment", stLukeAppointment.getAmWellAppointment());
        bundle.putParcelable("AppointmentDetails", AppointmentUtils.getAppointmentDetailsRequest(stLukeAppointment));

        if (getMvpView() != null) {
            getMvpView().openAppointmentDetailsScreen(bundle);
        }
    }

    public void performECheckIn(StLukeAppointment stLukeAppointment) {
        // For e-check-in the view receives the CSN id, not getAppointmentId.
        String epicAppointmentId = stLukeAppointment.getAppointmentCSNId();
        if (getMvpView() != null) {
            getMvpView().performECheckIn(epicAppointmentId);
        }
    }

    public void checkAndConfirmAppointment(StLukeAppointment stLukeAppointment) {
        // Only appointments whose type matches the EPIC location-type index are confirmed; any
        // other type is ignored without feedback. The type must be non-null, because intValue()
        // unboxes it.
        if (stLukeAppointment.getAppointmentType().intValue() == SchedulingConstants.LocationType.EPIC.getIndex()) confirmAppointment(stLukeAppointment);
    }

    private void confirmAppointment (StLukeAppointment stLukeAppointment) {
        // Assumes an attached view, since showLoading and the subscriber's context are used
        // without a null check.
        getMvpView().showLoading();
        AppointmentDetailRequest request = new AppointmentDetailRequest();
        request.appointmentId = stLukeAppointment.getAppointmentId();
        request.appointmentType = stLukeAppointment.getAppointmentType();
        // The profile id must be a decimal integer string, for example "42" becomes 42. Any other
        // text throws NumberFormatException before the request is sent.
        request.profileId = Integer.parseInt(stLukeAppointment.getUserProfileId());
        addSubscription(mHomeModel.confirmAppointment(request)
                .subscribeWith(new BaseNetworkSubscriber2<AptConfirmSuccessResponse>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable socketTimeoutException) {
                        if (getMvpView() == null
                                || getMvpView().getAppContextFromView() == null) {
                            return;
                        }
                        // Retry reuses the same appointment and rebuilds the request from it.
                        showPopup(getMvpView().getAppContextFromView(), () -> confirmAppointment(stLukeAppointment));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isViewAttached()) getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(AptConfirmSuccessResponse aptConfirmSuccessResponse) {
                        super.onNext(aptConfirmSuccessResponse);
                        if (isViewAttached()) {
                            mHomeModel.getDashboardList();
                            getMvpView().hideLoading();
                            mConfirmApptResponse = aptConfirmSuccessResponse;
                            showConfirmDialog();
                        }
                    }
                }));
    }

    public void showConfirmDialog() {
        if (getMvpView() != null) getMvpView().showConfirmDialog();
    }

    /**
     * Flattens the upcoming appointments of every section whose viewType equals
     * "UpcomingAppointment", ignoring case, reading only the first item of the first viewData in
     * each. fromIterable has no scheduler, so subscribe runs synchronously and the list is
     * complete when the method returns; the returned Disposable is ignored, which the CheckResult
     * suppression allows. Requires mDashBoardResponse and its data to be non-null, and each
     * matching section to have at least one viewData entry.
     */
    @SuppressLint("CheckResult")
    private ArrayList<StLukeAppointment> getDashBoardEpicWalkInAppointments() {
        ArrayList<StLukeAppointment> epicWalkInAppointments = new ArrayList<>();
        Observable.fromIterable(mDashBoardResponse.data)
                .filter(datum -> datum.viewType.equalsIgnoreCase("UpcomingAppointment"))
                .subscribe(datum -> {
                    // When the first item is missing or has no appointments, the section's items
                    // are replaced by a single empty Item, dropping any further items, so later
                    // items.get(0) calls work. For example, sections holding 2 and 0 appointments
                    // yield a list of 2, and the second section is rewritten to hold one empty
                    // Item.
                    if (CollectionUtils.isEmpty(datum.viewData.get(0).items)
                            || CollectionUtils.isEmpty(datum.viewData.get(0).items.get(0).upcomingAppointments)) {
                        datum.viewData.get(0).items = new ArrayList<>();
                        Item item = new Item();
                        item.upcomingAppointments = new ArrayList<>();
                        datum.viewData.get(0).items.add(item);
                    }
                    epicWalkInAppointments.addAll(datum.viewData.get(0).items.get(0).upcomingAppointments);
                });

        return epicWalkInAppointments;
    }

    // Replaces the upcoming appointments of the dashboard's appointment section with the filtered list.
    @SuppressLint("CheckResult")
    public void updateFilteredAppointmentsDatum(ArrayList<StLukeAppointment> filteredAppointmentsArrayList) {
        // With nothing loaded there is no section to rewrite, so the call does nothing.
        if(mDashBoardResponse == null){
            return;
        }
        Observable.fromIterable(mDashBoardResponse.data)
                .filter(datum -> datum.viewType.equalsIgnoreCase("UpcomingAppointment"))
                .subscribe(datum -> {
                    // Same normalisation as the collector, so the setter below always has an item
                    // to write to.
                    if (CollectionUtils.isEmpty(datum.viewData.get(0).items)
                            || CollectionUtils.isEmpty(datum.viewData.get(0).items.get(0).upcomingAppointments)) {
                        datum.viewData.get(0).items = new ArrayList<>();
                        Item item = new Item();
                        item.upcomingAppointments = new ArrayList<>();
                        datum.viewData.get(0).items.add(item);
                    }
                    // AppointmentUtils computes the new list from StateUtils' appointment list and
                    // the given filter list, and it replaces the section's list in place; the
                    // walk-in cache is not touched.
                    datum.viewData.get(0).items.get(0).setUpcomingAppointments(AppointmentUtils.filterAppointmentsForDashBoard
                            (mStateUtils.getAppointmentList(), filteredAppointmentsArrayList));
                });
    }



    /**
     * Requests a Scheduling-mode URL with workflow set to ticket. The launch lock is taken before
     * the request and is released here only on failure; on success the URL goes to the view and
     * the lock stays held. Requires an attached view at call time.
     */
    public void launchTicketScheduling() {
        HashMap<String, String> customParams = new HashMap<>();
        customParams.put("workflow", "ticket");
        getMvpView().showLoading();
        WPAPIWebViewManager.startJumpTokenLaunchLock();
        WPAPIWebViewManager.createCustomMyChartUrlForMode(getMvpView().getAppContextFromView(),
                "Scheduling",
                customParams,
                new WPAPIWebViewManager.IWPCreateMyChartUrlCallback() {
                    @Override
                    public void onUrlCreated(WPAPIWebViewManager.IWPMyChartUrlResponse response) {
                        // The callback can arrive after the view detaches, so the view is checked
                        // again before use.
                        if(getMvpView() != null) {
                            getMvpView().hideLoading();
                            getMvpView().launchTicketScheduling(response.getMyChartUrl());
                        }
                    }

                    @Override
                    public void onUrlCreationFailed(WPError wpError) {
                        WPAPIWebViewManager.endJumpTokenLaunchLock();
                        if(getMvpView() != null) {
                            getMvpView().hideLoading();
                        }
                        // The failure is only logged; apart from hiding the loader, the view is
                        // not told.
                        wpError.getException().printStackTrace();
                    }
                });
    }


    /**
     * Same flow as launchTicketScheduling, but in Visits mode with an empty parameter map, and the
     * URL is handed to launchFastPassOffer on the view.
     */
    public void launchFastPassOffer() {
        HashMap<String, String> customParams = new HashMap<>();
        getMvpView().showLoading();
        WPAPIWebViewManager.startJumpTokenLaunchLock();
        WPAPIWebViewManager.createCustomMyChartUrlForMode(getMvpView().getAppContextFromView(),
                "Visits",
                customParams,
                new WPAPIWebViewManager.IWPCreateMyChartUrlCallback() {
                    @Override
                    public void onUrlCreated(WPAPIWebViewManager.IWPMyChartUrlResponse response) {
                        if(getMvpView() != null) {
                            getMvpView().hideLoading();
                            getMvpView().launchFastPassOffer(response.getMyChartUrl());
                        }
                    }

                    @Override
                    public void onUrlCreationFailed(WPError wpError) {
                        WPAPIWebViewManager.endJumpTokenLaunchLock();
                        if(getMvpView() != null) {
                            getMvpView().hideLoading();
                        }
                        wpError.getException().printStackTrace();
                    }
                });
    }
}

/*
 * Host contract for the dashboard screen, adding navigation between features, device location
 * access, coach-mark prompts, and service or timer toggles to controller access. Only
 * attachFragmentController has a default here; every other method must be implemented by the host.
 */
package com.galtalia.app.newfeature;

import android.location.Location;
import android.view.View;

import com.galtalia.app.newfeature.home.HomeEnum;

public interface DashboardCallback extends ControllerCallBack {
    void refreshControllers();

    /** Hosts that keep no per-tab controller attachment ignore it. */
    default void attachFragmentController(boolean attach) {
    }
    void navigateTo(HomeEnum feature);
    Location getCurrentLocation();
    void refreshCurrentLocation();
    void showIntroCoachMarkHome();
    void showDoctorResultsCoachMark();
    void showLocationWalkInCareCoachMark();
    View getSelectedNav();
    void startStopAmWellAppointmentService(boolean start);
    void setContinueTimerForMyChart(boolean shouldContinueTimer);
}

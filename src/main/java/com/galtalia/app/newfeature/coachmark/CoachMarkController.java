/*
 * Shows first-run coach marks: TapTargetView spotlights around a navigation item or a given view,
 * and circular-reveal overlays that expand from an anchor view. One shared controller must be
 * given an Activity through initiate() before any show method is called, or that method throws.
 * initiate() also registers lifecycle callbacks that drop the stored context and overlay when that
 * Activity is destroyed. Each public show method checks the global coach-mark preference, then its
 * own per-screen flag, and clears that flag once the mark is dismissed or finished. The
 * reveal-based marks share the circularReveal field, which checkAndCollapseAnyCoachMark() can
 * collapse from outside.
 */
package com.galtalia.app.newfeature.coachmark;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.util.CircularReveal;

import javax.inject.Inject;

public class CoachMarkController {

    /**
     * Filled by the application component in the constructor; every show method reads its global
     * and per-screen flags here and writes the per-screen flag back as false once its mark is
     * handled.
     */
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;

    private static final String TAG = CoachMarkController.class.getSimpleName();

    /**
     * One instance serves every screen, so mContext and circularReveal hold whatever the most
     * recent caller set, until that caller's Activity is destroyed.
     */
    private static CoachMarkController mController;

    /**
     * Set by initiate() and nulled when the owning Activity is destroyed; the TapTargetView
     * methods cast it to Activity, so those methods need an Activity here, not just any Context.
     */
    private Context mContext;

    /**
     * The reveal overlay currently in use, or null; each reveal-based method replaces it, its
     * listener nulls it on state 1, and checkAndCollapseAnyCoachMark() collapses and drops it.
     */
    private CircularReveal circularReveal;

    /**
     * Callbacks registered for the Activity last passed to initiate(); kept so the next initiate()
     * can unregister them first, leaving at most one registration at a time.
     */
    private Application.ActivityLifecycleCallbacks mLifecycleCallbacks;

    /**
     * Private, so instances come only from getController(); the injection call fills
     * mGeneralPreferenceHelper before any method can read it.
     */
    private CoachMarkController() {
        //Dagger Field Injection
        GaltaLiaApplication.getAppComponent(GaltaLiaApplication.getApplicationInstance()).inject(this);
    }

    /**
     * Returns the shared instance, creating it on the first call; because of this, every screen
     * shares mContext, circularReveal and the registered callbacks.
     */
    public static CoachMarkController getController() {
        if (mController == null) {
            synchronized (CoachMarkController.class) {
                mController = new CoachMarkController();
            }
        }
        return mController;
    }

    /**
     * Collapses the current reveal overlay, if any, and forgets it, so a second call does nothing;
     * TapTargetView spotlights are not affected.
     */
    public void checkAndCollapseAnyCoachMark() {
        if (circularReveal != null) {
            circularReveal.collapse();
            circularReveal = null;
        }
    }

    /**
     * Stores the context for later show calls and returns this so a call can be chained, e.g.
     * getController().initiate(activity).showFavoriteCoachMark(view).
     */
    public CoachMarkController initiate(@NonNull Context context) {
        mContext = context;
        releaseOnDestroy(context);
        return this;
    }

    /**
     * Only an Activity gets cleanup; for any other context nothing is registered and mContext
     * stays set until the next initiate().
     */
    private void releaseOnDestroy(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        final Application application = activity.getApplication();
        // Removes the previous Activity's callbacks before adding new ones, so moving between
        // screens does not pile registrations onto the Application.
        if (mLifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
        mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // The Application calls these for every Activity, so only the Activity captured at
                // registration triggers cleanup.
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    // Clears the field only if no later initiate() has replaced it, so a newer
                    // screen's callbacks stay tracked for unregistering.
                    if (mLifecycleCallbacks == this) {
                        mLifecycleCallbacks = null;
                    }
                    // If another Activity has since called initiate(), its context and overlay are
                    // left alone; otherwise both are dropped so the destroyed Activity is no
                    // longer referenced.
                    if (mContext == activity) {
                        mContext = null;
                        circularReveal = null;
                    }
                }
            }
        };
        application.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    /**
     * Guards every public show method: a missing initiate(), or one whose Activity has been
     * destroyed, throws here before mContext is used.
     */
    private void checkForContext() {
        if (mContext == null) {
            throw new NullPointerException(
                    "Context cannot be null. Please call initiate() method first.");
        }
    }

    /**
     * Either reveals the home intro overlay or, once the intro has been handled, goes straight to
     * the home navigation spotlight. In the overlay, guide_me moves on to the spotlight, and
     * no_thanks switches off coach marks entirely.
     */
    public void showIntroCoachMarkHome(View collapseFromView, View collpseToView, DashboardCallback callback) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isHomeIntroCoachMarkEnabled()) {
            // A do-nothing listener still makes the overlay clickable, so taps on it are consumed
            // instead of reaching views underneath.
            collpseToView.setOnClickListener(v -> {

            });
            // State 1 from the reveal listener marks the intro as done and forgets the overlay.
            circularReveal = getInstance(collapseFromView, collpseToView, state -> {
                if (state == 1) {
                    mGeneralPreferenceHelper.setHomeIntroCoachMarkEnabled(false);
                    circularReveal = null;
                }
            });
            // Clears the intro flag before collapsing, so the next call takes the spotlight path
            // even if the state-1 callback never arrives.
            collpseToView.findViewById(R.id.guide_me).setOnClickListener(v -> {
                mGeneralPreferenceHelper.setHomeIntroCoachMarkEnabled(false);
                if (circularReveal != null) {
                    circularReveal.collapse();
                }
                //Show the anchor coach mark now
                showHomeCoachMark(callback);
            });
            // Leaves the intro flag set but turns off the global flag, which every public show
            // method checks first, so no coach mark appears again.
            collpseToView.findViewById(R.id.no_thanks).setOnClickListener(v -> {
                //Do not show any other coach mark
                mGeneralPreferenceHelper.setGlobalCoachMarkEnabled(false);
                if (circularReveal != null) {
                    circularReveal.collapse();
                }
            });
            if (circularReveal != null) {
                circularReveal.expand();
            }
        } else {
            // A zero-delay post runs the spotlight on a later pass of the current thread's message
            // queue, after the caller's current work; the null check skips it if the Activity was
            // destroyed in the meantime.
            new Handler().postDelayed(() -> {
                //Show the anchor coach mark now
                if (mContext != null) {
                    showHomeCoachMark(callback);
                }
            }, 0);
        }
    }

    /**
     * Checks neither the context nor the global flag, relying on showIntroCoachMarkHome having
     * done so; only the home flag is read. The spotlight targets whatever
     * callback.getSelectedNav() returns.
     */
    private void showHomeCoachMark(DashboardCallback callback) {
        if (mGeneralPreferenceHelper.isHomeCoachMarkEnabled()) {
            Log.i(TAG, "showHomeCoachMark Called");
            final SpannableString homeDesc = new SpannableString(mContext.getString(R.string.coachmark_home_desc));
            // TapTargetView.showFor takes an Activity, so this cast throws ClassCastException if
            // initiate() was given any other context.
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            callback.getSelectedNav(),
                            mContext.getString(R.string.your_home_base),
                            homeDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(30)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        // Tapping outside the target closes the spotlight as well, not just
                        // tapping the target.
                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showHomeCoachMark dismissed");
                            mGeneralPreferenceHelper.setHomeCoachMarkEnabled(false);
                        }
                    });
        }
    }

    /**
     * Same spotlight pattern as the home mark, on the selected nav item, gated by the global flag
     * and the find-care flag, which is cleared on dismissal.
     */
    public void showFindCareCoachMark(DashboardCallback callback) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isFindCareCoachMarkEnabled()) {
            Log.i(TAG, "showFindCareCoachMark Called");
            final SpannableString findCareDesc = new SpannableString(mContext.getString(R.string.coachmark_find_care_desc));
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            callback.getSelectedNav(),
                            mContext.getString(R.string.your_care_connection),
                            findCareDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(30)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showFindCareCoachMark dismissed");
                            mGeneralPreferenceHelper.setFindCareCoachMarkEnabled(false);
                        }
                    });
        }
    }

    /**
     * Same spotlight pattern on the selected nav item, gated by the my-chart flag, which is
     * cleared on dismissal.
     */
    public void showMyChartCoachMark(DashboardCallback callback) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isMyChartCoachMarkEnabled()) {
            Log.i(TAG, "showMyChartCoachMark Called");
            final SpannableString myChartDesc = new SpannableString(mContext.getString(R.string.coachmark_my_chart_desc));
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            callback.getSelectedNav(),
                            mContext.getString(R.string.your_personal_health_info),
                            myChartDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(30)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showMyChartCoachMark dismissed");
                            mGeneralPreferenceHelper.setMyChartCoachMarkEnabled(false);
                        }
                    });
        }
    }

    /**
     * Same spotlight pattern on the selected nav item, but with a target radius of 33 instead of
     * 30; it clears the appointments flag on dismissal.
     */
    public void showMyAppointmentsCoachMark(DashboardCallback callback) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isMyAppointmentsCoachMarkEnabled()) {
            Log.i(TAG, "showMyAppointmentsCoachMark Called");
            final SpannableString myAppointmentsDesc = new SpannableString(mContext.getString(R.string.coachmark_my_appt_desc));
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            callback.getSelectedNav(),
                            mContext.getString(R.string.your_appointments),
                            myAppointmentsDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(33)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showMyAppointmentsCoachMark dismissed");
                            mGeneralPreferenceHelper.setMyAppointmentsCoachMarkEnabled(false);
                        }
                    });
        }
    }

    /**
     * Same spotlight pattern on the selected nav item, gated by the more flag, which is cleared on
     * dismissal.
     */
    public void showMoreCoachMark(DashboardCallback callback) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isMoreCoachMarkEnabled()) {
            Log.i(TAG, "showMoreCoachMark Called");
            final SpannableString myMoreDesc = new SpannableString(mContext.getString(R.string.coachmark_more_desc));
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            callback.getSelectedNav(),
                            mContext.getString(R.string.more_resources),
                            myMoreDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(30)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showMoreCoachMark dismissed");
                            mGeneralPreferenceHelper.setMoreCoachMarkEnabled(false);
                        }
                    });
        }
    }

    /**
     * Targets the given view instead of a nav item and returns true only when the spotlight was
     * shown, so the caller can tell whether a mark took the screen; it returns false when either
     * flag is off.
     */
    public boolean showOneClickCalendarCoachMark(View view) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return false;
        }
        if (mGeneralPreferenceHelper.isOneClickCalendarCoachMarkEnabled()) {
            Log.i(TAG, "showOneClickCalendarCoachMark Called");
            final SpannableString myOneClickCalendarDesc = new SpannableString(mContext.getString(R.string.coachmark_one_click_calendar_desc));
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            view,
                            mContext.getString(R.string.your_calendar),
                            myOneClickCalendarDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(30)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showOneClickCalendarCoachMark dismissed");
                            mGeneralPreferenceHelper.setOneClickCalendarCoachMarkEnabled(false);
                        }
                    });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Two-step reveal from one anchor. coachFrom expands first; tapping it collapses it and, 900
     * ms later, expands coachTo from the same anchor. Tapping coachTo collapses it and clears the
     * compare-care flag.
     */
    public void showCompareCareCoachMark(View anchorView, View coachFrom, View coachTo) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isCompareCareCoachMarkEnabled()) {
            circularReveal = getInstance(anchorView, coachFrom, state -> {
                if (state == 1) {
                    mGeneralPreferenceHelper.setCompareCareCoachMarkEnabled(false);
                    circularReveal = null;
                }
            });
            coachFrom.setOnClickListener(v -> {
                if (circularReveal != null) {
                    circularReveal.collapse();
                }
                // The new overlay replaces circularReveal, so later collapse calls, including the
                // coachTo tap, act on coachTo rather than coachFrom.
                new Handler().postDelayed(() -> {
                    circularReveal = getInstance(anchorView, coachTo, state -> {
                        if (state == 1) {
                            mGeneralPreferenceHelper.setCompareCareCoachMarkEnabled(false);
                            circularReveal = null;
                        }
                    });
                    if (circularReveal != null) {
                        circularReveal.expand();
                    }
                }, 900);
            });
            // Clears the flag directly, so the mark ends even without a state-1 callback.
            coachTo.setOnClickListener(v -> {
                if (circularReveal != null) {
                    circularReveal.collapse();
                }
                mGeneralPreferenceHelper.setCompareCareCoachMarkEnabled(false);
            });
            if (circularReveal != null) {
                circularReveal.expand();
            }
        }
    }

    /**
     * One overlay with two pages. It opens with the one-tap scheduling text, the doctor fade shown
     * and the time-slot fade hidden. The first tap switches to the learn-more text and swaps the
     * two fades; the second tap collapses the overlay and clears the doctor-results flag.
     */
    public void showDoctorResultsCoachMark(View collapseFrom, View collapeTo) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isDoctorResultsCoachMarkEnabled()) {
            // All three views are looked up inside collapeTo, so its layout must contain these ids
            // for the setText and setVisibility calls below to work.
            TextView coachDesc = collapeTo.findViewById(R.id.doctor_coach_desc);
            View doctorLayoutFade = collapeTo.findViewById(R.id.doctor_layout_fade);
            View timeSlotFade = collapeTo.findViewById(R.id.time_slot_layout_fade);
            coachDesc.setText(R.string.schedule_appointment_one_tap);
            doctorLayoutFade.setVisibility(View.VISIBLE);
            timeSlotFade.setVisibility(View.GONE);
            // One-element array so the click lambda can change the page state, since Java lambdas
            // may only capture effectively final locals.
            boolean[] firstView = {true};
            circularReveal = getInstance(collapseFrom, collapeTo, state -> {
                if (state == 1) {
                    mGeneralPreferenceHelper.setDoctorResultsCoachMarkEnabled(false);
                    circularReveal = null;
                }
            });
            if (circularReveal != null) {
                // Set before expand() so the setting applies to this overlay's animation.
                circularReveal.setKeepViewStateAfterAnim(true);
            }
            collapeTo.setOnClickListener(v -> {
                if (firstView[0]) {
                    firstView[0] = false;
                    coachDesc.setText(R.string.learn_more_about_doctor);
                    doctorLayoutFade.setVisibility(View.GONE);
                    timeSlotFade.setVisibility(View.VISIBLE);
                } else {
                    if (circularReveal != null) {
                        circularReveal.collapse();
                    }
                    mGeneralPreferenceHelper.setDoctorResultsCoachMarkEnabled(false);
                }
            });
            if (circularReveal != null) {
                circularReveal.expand();
            }
        }
    }

    /**
     * Single-page reveal: tapping the overlay collapses it and clears the walk-in-care flag, and
     * state 1 from the listener clears it too.
     */
    public void showLocationWalkInCareCoachMark(View collapseFrom, View collapeTo) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return;
        }
        if (mGeneralPreferenceHelper.isLocationWalkInCareCoachMarkEnabled()) {
            circularReveal = getInstance(collapseFrom, collapeTo, state -> {
                if (state == 1) {
                    mGeneralPreferenceHelper.setLocationWalkInCareCoachMarkEnabled(false);
                    circularReveal = null;
                }
            });
            if (circularReveal != null) {
                circularReveal.setKeepViewStateAfterAnim(true);
            }
            collapeTo.setOnClickListener(v -> {
                if (circularReveal != null) {
                    circularReveal.collapse();
                }
                mGeneralPreferenceHelper.setLocationWalkInCareCoachMarkEnabled(false);
            });
            if (circularReveal != null) {
                circularReveal.expand();
            }
        }
    }

    /**
     * Like showOneClickCalendarCoachMark: it returns whether the spotlight was shown and clears
     * the favorites flag on dismissal.
     */
    public boolean showFavoriteCoachMark(View view) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return false;
        }
        if (mGeneralPreferenceHelper.isFavoriteCoachMarkEnabled()) {
            Log.i(TAG, "showFavoriteCoachMark Called");
            final SpannableString myOneClickCalendarDesc = new SpannableString(mContext.getString(R.string.coachmark_favorite_desc));
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            view,
                            mContext.getString(R.string.your_favorites),
                            myOneClickCalendarDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(30)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showFavoriteCoachMark dismissed");
                            mGeneralPreferenceHelper.setFavoritesCoachMarkEnabled(false);
                        }
                    });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same as showFavoriteCoachMark, but it reads and clears the account-settings flag.
     */
    public boolean showAccountSettingsCoachMark(View view) {
        checkForContext();
        if (!mGeneralPreferenceHelper.isCoachMarkEnabled()) {
            return false;
        }
        if (mGeneralPreferenceHelper.isAccountSettingsCoachMark()) {
            Log.i(TAG, "showAccountSettingsCoachMark Called");
            final SpannableString myOneClickCalendarDesc = new SpannableString(mContext.getString(R.string.coachmark_account_settings_desc));
            TapTargetView.showFor((Activity) mContext,
                    TapTarget.forView(
                            view,
                            mContext.getString(R.string.your_settings),
                            myOneClickCalendarDesc)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .dimColor(android.R.color.black)
                            .targetRadius(30)
                            .outerCircleColor(R.color.ninety_opacity_color_accent)
                            .titleTextDimen(R.dimen.margin_20)
                            .tintTarget(false), new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.i(TAG, "showAccountSettingsCoachMark dismissed");
                            mGeneralPreferenceHelper.setAccountSettingsCoachMark(false);
                        }
                    });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a reveal centred horizontally on the anchor and 56 pixels below its bottom edge,
     * using getX() and getY(), which are relative to the anchor's parent. Example: an anchor at
     * x=100, y=200, 81 wide and 40 high gives cx = (int) 140.5 = 140 and cy = 200 + 40 + 56 = 296.
     * It also assigns circularReveal itself before returning.
     */
    private CircularReveal getInstance(View anchorView, View revealThis, CircularReveal.CircularRevealListener listener) {
        int cx = (int) (anchorView.getX() + 0.5 * anchorView.getWidth());
        // Only getY() is cast before the additions, so a fractional y is truncated first, e.g.
        // 200.7 becomes 200.
        int cy = (int) anchorView.getY() + anchorView.getHeight() + 56;
        circularReveal = new CircularReveal(revealThis, cx, cy);
        // Every reveal built here expands over 700 ms.
        circularReveal.setExpandDur(700);
        circularReveal.setBackgroundColor(R.color.transparent_pure);
        circularReveal.setCircularRevealListener(listener);
        return circularReveal;
    }
}

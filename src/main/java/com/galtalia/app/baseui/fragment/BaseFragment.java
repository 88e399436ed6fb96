/*
 * Abstract base for the app's fragments. It wraps each subclass's content view in a shared loading
 * layout and runs dependency injection while building the view. It also supplies helpers for a
 * blocking progress dialog, analytics, stored preferences, animations, map directions and
 * appointment scheduling. The view is built in a fixed order: inflate the wrapper, inject fields,
 * then ask the subclass for content, so injected fields are null until onCreateView has run. Once
 * the view exists, the fragment subscribes to the shared bus and forwards location events to an
 * overridable hook. onDestroy dismisses the dialog and drops that subscription.
 */
package com.galtalia.app.baseui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.fragment.dialog.CustomProgressDialog;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.intent.DirectionIntent;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.event.LocationUpdateEvent;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.util.AnalyticsUtil;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {
	public static final String GUEST_USER_LOGGED_IN_TITLE = "title";
	public static final int ANIMATION_DURATION = 200;
	private final String IDENTITY_TYPE = "layout_animation_fall_down";
	@Inject
	public GeneralPreferenceHelper mGeneralPreferenceHelper2;

	@Inject
	public AnalyticsUtil mAnalytics;
	@Inject
	public RxBus mRxBus2;

	@Inject
	public StateUtils mStateUtils;

	/**
	 * A new dialog is created on each blockScreenNavigation call; unblockScreenNavigation and
	 * onDestroy only dismiss it.
	 */
	private ProgressDialog mProgressDialog;

	/**
	 * Last value passed to setUserVisibleHint; it stays false until that method is called.
	 */
	private boolean mIsVisible;
	/**
	 * Bus subscription for location events; it is replaced on each subscribeForLocationEvent call
	 * and released in onDestroy.
	 */
	private Subscription mSubscription;
	/**
	 * End translation of the last animateThumb call, in pixels, used as the next animation's start
	 * point; it is 0 before the first call.
	 */
	private int prevCoordinates;

	public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	/**
	 * Final so every subclass gets the same wrapper and injection; subclasses supply their content
	 * through onCreateContentView instead.
	 */
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_loading, container, false);
		// Injection must happen before onCreateContentView so subclasses can use the injected
		// helpers while building their content.
		GaltaLiaApplication.getAppComponent(getContext()).inject(this);
		ViewGroup parent = view.findViewById(R.id.view_content);
		View customView = onCreateContentView(inflater, parent, savedInstanceState);
		// A subclass may inflate into the container and return the container itself; it is then
		// already in place and must not be added to itself.
		if (customView != parent) {
			parent.addView(customView);
		}
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		subscribeForLocationEvent();
	}

	protected void onAnimationComplete() {

	}

	/**
	 * Replaces any dialog still held with a fresh one from CustomProgressDialog and shows it, so
	 * repeated calls leave a single dialog on screen. The dismiss and show steps are skipped while
	 * the activity is missing or finishing, and no new dialog is created without a context.
	 */
	public void blockScreenNavigation() {
		if (getActivity() != null && !getActivity().isFinishing()) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}

		}
		if (getContext() != null) {
			mProgressDialog = CustomProgressDialog.getInstance(getContext());
		}

		if (getActivity() != null && !getActivity().isFinishing()) {
			if (mProgressDialog != null && !mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
		}
	}

	public void unblockScreenNavigation() {
		if (getActivity() != null && !getActivity().isFinishing()) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}

		}
	}

	public void subscribeForLocationEvent() {
		// The bus is null until injection has run in onCreateView; unsubscribing first keeps a
		// single subscription when the view is created again.
		if (mRxBus2 != null) {
			if (mSubscription != null) {
				mSubscription.unsubscribe();
			}
			// Only LocationUpdateEvent instances reach locationUpdateEvent; every other bus event
			// is ignored here.
			mSubscription = mRxBus2.toObserverable().subscribe(o -> {
				if (o instanceof LocationUpdateEvent) {
					locationUpdateEvent((LocationUpdateEvent) o);
				}
			});
		}
	}

	protected void subscribeForToolbarUpdate() {

	}

	/**
	 * Hook for subclasses; the base version only logs.
	 */
	protected void locationUpdateEvent(LocationUpdateEvent locationUpdateEvent) {
		Timber.e("Location Listener");
	}

	@Override
	public void onDestroy() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
		if (mSubscription != null) {
			mSubscription.unsubscribe();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		mIsVisible = isVisibleToUser;
	}

	protected boolean isFragmentVisible() {
		return mIsVisible;
	}

	public FragmentManager getSupportFragmentManager() {
		return getChildFragmentManager();
	}

	public ProfileDetails getProfile() {
		return mGeneralPreferenceHelper2.getUserProfile();
	}

	public String getUserPassword() {
		// Surrounding whitespace is trimmed from the stored password before it is returned.
		return mGeneralPreferenceHelper2.getCurrentPassword().trim();
	}

	public boolean isLoggedIn() {
		return mGeneralPreferenceHelper2.isLoggedIn();
	}

	public void trackEvent(String category, String action, String label) {
		if (mAnalytics != null) {
			mAnalytics.trackEvent(category, action, label);
		}
	}

	public String getNavigationPref() {
		return mGeneralPreferenceHelper2.getNavigationPreference();
	}

	public void setNavigationPref(String navPref) {
		mGeneralPreferenceHelper2.setNavigationPreference(navPref);
	}

	/**
	 * Animates the progress linearly from minValue to maxValue over one second, truncating each
	 * float step to an int; for 0 to 50, the midpoint sets progress to 25.
	 */
	protected void animateProgressBar(ProgressBar thermometer, int minValue, int maxValue) {
		ValueAnimator animatorThermometer = ValueAnimator.ofFloat(minValue, maxValue);
		animatorThermometer.addUpdateListener(animation -> {
			Float value = (Float) animation.getAnimatedValue();
			thermometer.setProgress((int) value.floatValue());
		});
		animatorThermometer.setDuration(1000);
		animatorThermometer.setInterpolator(new LinearInterpolator());
		animatorThermometer.start();
	}

	private int calculateWidth(int width, int number) {
		// The sign of number is dropped: width 40 with number -3 gives 120.
		return width * (Math.abs(number));
	}

	/**
	 * Slides the view horizontally over 200 ms, from where the previous call left it to width
	 * times the absolute value of current, and calls onAnimationComplete when it ends.
	 * prevCoordinates is updated right after start, so a call made mid-animation starts from the
	 * intended end point rather than the view's current position.
	 */
	protected void animateThumb(View view, int width, int current) {
		ObjectAnimator translateAnimator =
		ObjectAnimator.ofFloat(view, View.TRANSLATION_X, prevCoordinates, calculateWidth(width, current));
		translateAnimator.setDuration(ANIMATION_DURATION);
		translateAnimator.setInterpolator(new LinearInterpolator());
		translateAnimator.start();
		translateAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				onAnimationComplete();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		prevCoordinates = calculateWidth(width, current);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Screen views are tracked only when the screen name is non-empty and the host is a
		// BaseActivity.
		if (!TextUtils.isEmpty(getScreenName())
				&& getActivity() != null
				&& getActivity() instanceof BaseActivity) {
			mAnalytics.trackScreen((BaseActivity) getActivity(), getScreenName());
		}
	}

	public String getName() {
		return getString(R.string.lbl_back);
	}

	public void fragmentRefresh() {

	}

	public void refreshFragment() {

	}

	public abstract String getScreenName();

	public void updateData() {
		// Do nothing
	}

	public void fragmentBecameVisible() {
		// Do nothing
	}

	public void showCoachMark(){

	}

	protected void openNavigation(double endLatitude, double endLongitude, String label) {
		DirectionIntent directionIntent =
		new DirectionIntent(endLatitude, endLongitude, label, getContext());
		// Starts the directions intent when some app can handle it; otherwise DirectionIntent
		// opens its store link.
		if (directionIntent.isDirectionIntentResolved()) {
			startActivity(directionIntent);
		} else {
			directionIntent.openPlayStoreLink();
		}
	}

	public void startSchedulingActivity(int requestCode, Bundle bundle) {
		if (getActivity() != null) {
			Intent appointmentIntent = getAppointmentSchedulingIntent(bundle);
			// The request is started from the activity, so the result goes to the activity's
			// onActivityResult with this requestCode rather than to the fragment's. Nothing
			// happens while the fragment is detached.
			getActivity().startActivityForResult(appointmentIntent, requestCode);
		}
	}

	public Intent getAppointmentSchedulingIntent(Bundle bundle) {
		Intent intentAppointmentScheduling =
				AppointmentSchedulingFactory.getInstance().makeIntent(getActivity());
		// Bundle entries are merged into the factory's intent extras; a null bundle leaves the
		// intent as built.
		if (bundle != null) {
			intentAppointmentScheduling.putExtras(bundle);
		}
		return intentAppointmentScheduling;
	}

}

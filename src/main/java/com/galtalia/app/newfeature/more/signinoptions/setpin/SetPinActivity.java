/*
 * Hosts the PIN screens in frame_container. "ic_white_check" opens ConfirmPinFragment directly;
 * any other operation opens SetPinFragment, which stacks ConfirmPinFragment on top. On completion
 * it finishes with RESULT_OK and an is_cancelled extra. It also relays PinNotFoundEvent from the
 * RxBus to SetPinFragment. Back and toolbar cancel share one rule: "new" finishes as cancelled,
 * and other operations do a normal back step.
 */
package com.galtalia.app.newfeature.more.signinoptions.setpin;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.intent.SetPinIntent;
import com.galtalia.app.model.event.PinNotFoundEvent;

import org.sluhn.Android.R;

import rx.Subscription;
import rx.functions.Action1;

/**
 * {@link SetPinActivity} : SetPinActivity acts as a flow controller between SetPinFragment and ConfirmPinFragment
 * Depending on the operation type, it displays one of the above screens.
 */

public class SetPinActivity extends BaseActivity implements ConfirmPinFragment.ConfirmPinListener, SetPinCallback {
	private SetPinIntent mSetPinIntent;
	private Subscription mSubscription;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DataBindingUtil.bind(findViewById(R.id.container));

		mSetPinIntent = new SetPinIntent(getIntent());
		// In this mode the bundle carries only the operation, so ConfirmPinFragment checks the
		// entry as an old PIN.
		if (mSetPinIntent.getOperationType().equals("ic_white_check")) {
			final Bundle bundle = new Bundle();
			bundle.putString("operation", mSetPinIntent.getOperationType());
			getSupportFragmentManager().beginTransaction()
					.replace(com.galtalia.app.R.id.frame_container, ConfirmPinFragment.newInstance(bundle), ConfirmPinFragment.class
							.getSimpleName()).commit();
		} else {
			// Tagged with the class name so subscribeForEvent can find it later; SetPinFragment
			// reads the operation from this activity's intent itself.
			getSupportFragmentManager().beginTransaction()
					.replace(com.galtalia.app.R.id.frame_container, SetPinFragment.newInstance(), SetPinFragment.class
							.getSimpleName()).commit();
		}
	}

	@Override
	public int getLayoutResId() {
		return com.galtalia.app.R.layout.activity_set_pin;
	}

	/**
	 * @param isCancelled true  -  if the operation is cancelled. false  - if the PIN operation completed successfully
	 */
	@Override
	public void setIntentResult(boolean isCancelled) {
		Intent intent = new Intent();
		intent.putExtra("is_cancelled", isCancelled);
		// RESULT_OK is used in both outcomes, so callers must read "is_cancelled" to tell them
		// apart.
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Subscribes for the PIN related events.
	 */
	public void subscribeForEvent() {
		// Kept so onDestroy can unsubscribe; this method is called from
		// SetPinFragment.onActivityCreated.
		this.mSubscription = this.mRxBus.toObserverable().subscribe(new Action1() {
			@Override
			public void call(Object o) {
				if (o instanceof PinNotFoundEvent) {
					SetPinFragment setPinFragment = ((SetPinFragment) getSupportFragmentManager()
							.findFragmentByTag(SetPinFragment.class.getSimpleName()));
					// Skips the update if the fragment is missing or not attached, since updateUI
					// touches its binding.
					if ((setPinFragment != null) && (setPinFragment.isAdded())) {
						setPinFragment.updateUI();
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.mSubscription != null) {
			this.mSubscription.unsubscribe();
		}
	}

	@Override
	public void onBackPressed() {
		backButtonOperation();
	}

	@Override
	public void backButtonOperation() {
		// For "new", leaving counts as cancelling the whole setup. Otherwise the default back pops
		// a stacked ConfirmPinFragment, or finishes the activity.
		if (mSetPinIntent.getOperationType().equals("new")) {
			setIntentResult(true);
		} else {
			SetPinActivity.super.onBackPressed();
		}
	}

	@Override
	public String getScreenName() {
		return getString(com.galtalia.app.R.string.analytics_screen_none);
	}

}

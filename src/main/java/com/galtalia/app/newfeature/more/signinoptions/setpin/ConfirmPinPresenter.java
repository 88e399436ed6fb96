package com.galtalia.app.newfeature.more.signinoptions.setpin;

import android.content.Context;
import android.text.TextUtils;

import com.galtalia.app.R;
import com.galtalia.app.api.SimpleObserver2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.event.AuthenticatedEvent;
import com.galtalia.app.model.event.PinNotFoundEvent;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;

import javax.inject.Inject;

public class ConfirmPinPresenter extends BasePresenter<ConfirmPinView> {
    public static final String UNKNOWN_EXCEPTION = "Unknown Exception";
    private final int DEFAULT_PIN_COUNT = 1;
    private UserModel mUserModel;
    private RxBus mRxBus;
    private GeneralPreferenceHelper mGeneralPreferenceHelper;

    @Inject
    ConfirmPinPresenter(UserModel mUserModel, RxBus mRxBus,
                        GeneralPreferenceHelper mGeneralPreferenceHelper) {
        this.mUserModel = mUserModel;
        this.mRxBus = mRxBus;
        this.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
    }

    /**
     * Stores the Pin value in the preferences.
     *
     * @param pinValue the Pin value
     */
    public void setPin(String pinValue) {
        this.mGeneralPreferenceHelper.setPassCode(pinValue);
    }

    /**
     * Gets the stored pin from the preferences.
     *
     * @return the stored pin
     */
    public String getPin() {
        return this.mGeneralPreferenceHelper.getPassCode();
    }

    /**
     * Stores the Pin counter value in the preferences.
     *
     * @param pinCounter the pin counter
     */
    public void setPinCounter(int pinCounter) {
        this.mGeneralPreferenceHelper.setPassCodeCounter(pinCounter);
    }

    /**
     * Gets the pin counts.
     *
     * @return the pin counts
     */
    public int getPinCounts() {
        return this.mGeneralPreferenceHelper.getPassCodeCounter();
    }

    /**
     * Clears the stored password.
     */
    private void clearLoginCredentials() {
        this.mGeneralPreferenceHelper.setCurrentPassword("");
    }

    /**
     * Notifies the {@link SetPinFragment} about the Pin mismatch error.
     */
    public void notifySetPinFragment() {
        mRxBus.send(new PinNotFoundEvent());
    }

    /**
     * Sends an {@link AuthenticatedEvent} on the bus.
     */
    public void pinUpdated() {
        mRxBus.send(new AuthenticatedEvent());
    }

    /**
     * Validate old pin.
     *
     * @param oldPass the old pass
     */
    public void validateOldPin(String oldPass) {
        checkViewAttached();
        if (TextUtils.equals(getPin(), oldPass)) {
            getMvpView().onPinValidatedSuccess();
        } else {
            final int count = getPinCounts() + DEFAULT_PIN_COUNT;
            setPinCounter(count);
            final Context context = getMvpView().getAppContextFromView();
            final String pin_attempts = context.getResources().getQuantityString(R.plurals.error_pin_validation, count, count);
            getMvpView().onUpdateError(pin_attempts, count);
        }
    }

    /**
     * Perform logout operation once PIN attempts are invalid.
     */
    public void logout() {
        this.addDisposable(mUserModel.logout2().subscribeWith(new SimpleObserver2<String>() {
            @Override
            public void onComplete() {
                super.onComplete();
                if (getMvpView() == null)
                    return;
                clearLoginCredentials();
                getMvpView().onLogOutCompleted();
            }
        }));
    }
}

/*
 * Backs the screen where the signed-in consumer picks a state. It reads the consumer that sign-in
 * stored in StateUtils and sends an SDK update setting the chosen state as legal residence and
 * address state. On success it replaces the stored consumer with the server's copy. It also builds
 * the ordered enrollment-state list for the picker and keeps the chosen state name in
 * GeneralPreferenceHelper.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import android.text.TextUtils;
import android.widget.Toast;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKPasswordError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerUpdate;
import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKValidatedResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class AmWellStatesPresenter extends BasePresenter<AmWellStatesView> {

    private VirtualVisitModel2 mVirtualVisitModel;
    private UserModel mUserModel;
    private StateUtils mStateUtils;
    private GeneralPreferenceHelper mGeneralPreferenceHelper;

    @Inject
    public AmWellStatesPresenter(VirtualVisitModel2 virtualVisitModel,
                                 UserModel userModel, StateUtils stateUtils,
                                 GeneralPreferenceHelper generalPreferenceHelper) {
        this.mUserModel = userModel;
        this.mStateUtils = stateUtils;
        this.mVirtualVisitModel = virtualVisitModel;
        this.mGeneralPreferenceHelper = generalPreferenceHelper;
    }

    /**
     * Returns the consumer last stored by login or by a successful update here.
     */
    public Consumer getConsumer() {
        return mStateUtils.getLoginConsumer();
    }

    /**
     * The update starts from the stored consumer, so fields not touched below keep its values; the
     * view's onConsumerUpdate gets the chosen state whether or not the server accepts the change.
     */
    public void updateConsumerDetails(State legalState) {
        getMvpView().showLoading();
        ConsumerUpdate update = mVirtualVisitModel.getConsumerManager().getNewConsumerUpdate(mStateUtils.getLoginConsumer());
        update.setLegalResidence(legalState);
        Address address = update.getAddress();
        // The address already in the update is preferred; only when it has none is the stored
        // consumer's address copied in, and if neither has one the update is sent without an
        // address.
        if (address != null) {
            address.setState(legalState);
            update.setAddress(address);
        } else {
            if (mStateUtils.getLoginConsumer() != null && mStateUtils.getLoginConsumer().getAddress() != null) {
                update.setAddress(mStateUtils.getLoginConsumer().getAddress());
                Address address1 = update.getAddress();
                address1.setState(legalState);
                // Fall back to a default city when the stored one is missing or too short
                if (TextUtils.isEmpty(address1.getCity()) || address1.getCity().length() < 2)
                    address1.setCity("Allentown");
                update.setAddress(address1);
            }
        }

        addDisposable(mVirtualVisitModel.updateConsumer(update)
                .subscribeWith(new BaseNetworkSubscriber2<SDKValidatedResponse<Consumer, SDKPasswordError>>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable e) {
                        // Retrying repeats the whole method, rebuilding the update from the stored
                        // consumer and the same state.
                        showPopup(getMvpView().getAppContextFromView(), () -> {
                            AmWellStatesPresenter.this.updateConsumerDetails(legalState);

                        });

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(SDKValidatedResponse<Consumer, SDKPasswordError> consumerSDKValidatedResponse) {
                        super.onNext(consumerSDKValidatedResponse);

                        getMvpView().hideLoading();

                        // An SDK error and any validation reasons both count as failure: a toast
                        // is shown and the stored consumer is left unchanged.
                        if (consumerSDKValidatedResponse.getError() != null || consumerSDKValidatedResponse.getValidationReasons() != null) {
                            Toast.makeText(getMvpView().getAppContextFromView(), R.string.unable_to_update_state, Toast.LENGTH_SHORT).show();
                            getMvpView().onConsumerUpdate(legalState);
                        } else {
                            // Only here is StateUtils updated, so later getConsumer calls see the
                            // server's version.
                            mStateUtils.setLoginConsumer(consumerSDKValidatedResponse.getResult());
                            getMvpView().onConsumerUpdate(legalState);
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    // Pennsylvania, New Jersey and Delaware come first, followed by the full list of states
    public ArrayList<State> getValidEnrollmentLocations() {
        // With no scheduler applied, both Rx subscriptions run synchronously, so the list is full
        // before the return. Names are matched with contains. Example: [Alabama, Delaware,
        // Pennsylvania] yields [Delaware, Pennsylvania, Alabama, Delaware, Pennsylvania].
        ArrayList<State> states = (ArrayList<State>) mVirtualVisitModel.getValidEnrollmentLocations();
        ArrayList<State> allStateLocations = new ArrayList<>();
        Observable.from(states).filter(state -> {
            if (state.getName().contains("Pennsylvania"))
                return true;
            else if (state.getName().contains("New Jersey"))
                return true;
            else if (state.getName().contains("Delaware"))
                return true;
            else return false;
        }).toList().subscribe(allStateLocations::addAll);

        // This filter keeps every state, so the three preferred states appear again at their
        // original positions.
        Observable.from(states).filter(state -> {
            return true;
        }).toList().subscribe(allStateLocations::addAll);
        return allStateLocations;
    }

    public void setSelectedAmWellState(String selectedState) {
        // Only the name string is stored; nothing here checks it against the enrollment list.
        mGeneralPreferenceHelper.setSelectedAmWellState(selectedState);
    }

    public String getSelectedAmWellState() {
        return mGeneralPreferenceHelper.getSelectedAmWellState();
    }
}

/*
 * Backs the More screen. It reports login state from the preference helper and runs two kinds of
 * logout through UserModel: one notifies the attached view when it completes, and the other
 * releases the stored virtual-visit login consumer.
 */
package com.galtalia.app.newfeature.more;

import com.galtalia.app.api.SimpleObserver2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;

import javax.inject.Inject;

public class MorePresenter extends BasePresenter<MoreView> {
    private GeneralPreferenceHelper mGeneralPreferenceHelper;
    private UserModel mUserModel;
    private StateUtils mStateUtils;

    @Inject
    public MorePresenter(GeneralPreferenceHelper generalPreferenceHelper, UserModel userModel, StateUtils stateUtils) {
        this.mGeneralPreferenceHelper = generalPreferenceHelper;
        this.mUserModel = userModel;
        this.mStateUtils = stateUtils;
    }

    public void logout() {
        // The view must be attached before subscribing, since onComplete calls getMvpView().
        checkViewAttached();
        addSubscription(mUserModel.logout2().subscribeWith(new SimpleObserver2<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getMvpView().onLogOutCompleted();
            }
        }));
    }

    public void logOutVirtualVisit() {
        // The current consumer is passed to logout before it is cleared to null; reversing these
        // lines would pass null.
        mUserModel.logout(mStateUtils.getLoginConsumer());
        mStateUtils.setLoginConsumer(null);
    }

    public boolean isLoggedIn() {
        return mGeneralPreferenceHelper.isLoggedIn();
    }
}

/*
 * Validates the phone number entered on the callback screen and reports the outcome to the
 * attached view. isUserDataValid shows the error when the number fails and clears it when it
 * passes, so a correct entry hides an earlier error.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class CallbackInformationPresenter extends BasePresenter<CallbackInformationView> {
    private VirtualVisitModel2 mVirtualVisitModel;
    private StateUtils mStateUtils;
    GeneralPreferenceHelper mGeneralPreferenceHelper;

    @Inject
    public CallbackInformationPresenter(VirtualVisitModel2 virtualVisitModel, StateUtils stateUtils, GeneralPreferenceHelper generalPreferenceHelper) {
        mVirtualVisitModel = virtualVisitModel;
        mStateUtils = stateUtils;
        mGeneralPreferenceHelper = generalPreferenceHelper;
    }

    /**
     * Returns true only when StringsUtil.isPhoneCorrect accepts the phone; getMvpView() is called
     * on both paths.
     */
    boolean isUserDataValid(String phone){
        boolean valid = false;
        boolean isPhoneValid = StringsUtil.isPhoneCorrect(phone);

        if(!isPhoneValid)
            getMvpView().showPhoneCallBackError(true);
        else {
            getMvpView().showPhoneCallBackError(false);
            valid = true;
        }

        return valid;
    }

    /**
     * Always returns false; there is no loading state here.
     */
    public boolean isLoading() {
        return false;
    }
}

/*
 * Connects MissingDobView to UserModel and the preferences. getMissingDobs loads a pair of profile
 * and request lists and passes both to the view. submitMissingDobDetails posts the list; a 200
 * response leads to updateProfile, and when that profile load emits, the view's
 * dependantsDobAddedSuccess runs. Each network call is registered with addDisposable. Each result
 * callback fetches the view again and returns early if none is attached.
 */
package com.galtalia.app.newfeature.missingdependents;

import android.util.Pair;

import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.entities.MissingDetailRequest;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class MissingDobPresenter extends BasePresenter<MissingDobView> {

  private UserModel userModel;
  GeneralPreferenceHelper mGeneralPreferenceHelper;

  @Inject
  public MissingDobPresenter(UserModel userModel,GeneralPreferenceHelper generalPreferenceHelper) {
    this.userModel = userModel;
    mGeneralPreferenceHelper = generalPreferenceHelper;
  }

  /**
   * Does nothing when no view is attached, so the request is never sent.
   */
  void getMissingDobs() {
    MissingDobView view = getMvpView();
    if (view == null) {
      return;
    }
    view.showLoading();
    addDisposable(userModel.getMissingDobs()
        .subscribeWith(
            new BaseNetworkSubscriber2<Pair<List<ProfileDetails>, List<MissingDetailRequest>>>(
                view.getAppContextFromView()) {

              @Override
              public void onSocketTimeoutException(Throwable t) {
                // The popup's action reruns the whole load, which shows loading again.
                showPopup(getMvpView().getAppContextFromView(), () -> getMissingDobs());
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                MissingDobView view = getMvpView();
                if (view == null) {
                  return;
                }
                view.hideLoading();
              }

              @Override
              public void onNext(Pair<List<ProfileDetails>, List<MissingDetailRequest>> profileDetailsListPair) {
                // pair.first holds the profiles and pair.second the matching requests; the view
                // receives them in that order.
                super.onNext(profileDetailsListPair);
                MissingDobView view = getMvpView();
                if (view == null) {
                  return;
                }
                view.hideLoading();
                view.fetchMissingDobsSuccess(profileDetailsListPair.first, profileDetailsListPair.second);
              }
            }));
  }

  /**
   * The list passed in is the adapter's own list, so it holds the choices made on screen.
   */
  void submitMissingDobDetails(List<MissingDetailRequest> missingDetailRequestList) {
    MissingDobView view = getMvpView();
    if (view == null) {
      return;
    }
    view.showLoading();
    addDisposable(userModel.submitMissingDetails(missingDetailRequestList)
        .subscribeWith(new BaseNetworkSubscriber2<Success>(view.getAppContextFromView()) {

          @Override
          public void onSocketTimeoutException(Throwable t) {
            // The retry sends the same list instance again.
            showPopup(getMvpView().getAppContextFromView(),
                () -> submitMissingDobDetails(missingDetailRequestList));
          }

          @Override
          public void onCustomServerError2(ServerError serverError) {
            // The base class handles the error first; the view then shows it to the user.
            super.onCustomServerError2(serverError);
            MissingDobView view = getMvpView();
            if (view == null) {
              return;
            }
            view.showServerError(serverError);
          }

          // Empty, so this form of server error causes no action for this request.
          @Override
          public void onCustomServerError(int httpStatusCode, String title, int code) {
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            MissingDobView view = getMvpView();
            if (view == null) {
              return;
            }
            view.hideLoading();
          }

          @Override
          public void onNext(Success success) {
            super.onNext(success);
            MissingDobView view = getMvpView();
            if (view == null) {
              return;
            }
            view.hideLoading();
            // Only status 200 goes on to updateProfile; any other status leaves the user on this
            // screen.
            if (success.getHttpStatusCode() == 200) {
              updateProfile();
            }
          }
        }));
  }

  /**
   * Called from the adapter's delayed check; does nothing if no view is attached.
   */
  void toggleContinueButton(boolean toggle) {
    MissingDobView view = getMvpView();
    if (view == null) {
      return;
    }
    view.enableContinueButton(toggle);
  }

  /**
   * Loads the user's own profile after a successful submit; the view moves on only when this call
   * emits a profile.
   */
  private void updateProfile() {
    MissingDobView view = getMvpView();
    if (view == null) {
      return;
    }
    addDisposable(userModel.getMyProfile()
        .subscribeWith(new BaseNetworkSubscriber2<ProfileDetails>(view.getAppContextFromView()) {

          @Override
          public void onCustomServerError(int httpStatusCode, String title, int code) {
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            MissingDobView view = getMvpView();
            if (view == null) {
              return;
            }
            view.hideLoading();
          }

          @Override
          public void onNext(ProfileDetails profileDetails) {
            super.onNext(profileDetails);
            MissingDobView view = getMvpView();
            if (view == null) {
              return;
            }
            view.hideLoading();
            view.dependantsDobAddedSuccess();
          }
        }));
  }

  /**
   * Delegates to the preferences helper; the activity calls it before building the list.
   */
  public void clearUserInfo() {
    mGeneralPreferenceHelper.clearUserInfo();
  }

  /**
   * Writes the email and password into the preferences.
   */
  public void saveCredentials(String email, String password, boolean remember) {
    mGeneralPreferenceHelper.setCurrentUserEmail(email);
    mGeneralPreferenceHelper.setCurrentPassword(password);
  }

  /**
   * Passes the row position straight to the view, which opens the picker.
   */
  public void selectGender(int position) {
    getMvpView().selectGender(position);
  }

  public void selectDob(String dob, int position) {
    getMvpView().selectDob(dob, position);
  }
}

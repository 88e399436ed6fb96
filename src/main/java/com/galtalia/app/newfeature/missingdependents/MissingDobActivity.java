/*
 * Shows the people whose date of birth or gender is missing, lets the user fill in each value, and
 * submits the result. onCreate injects and attaches the presenter, sets up the list and asks the
 * presenter to load. The presenter answers with fetchMissingDobsSuccess, which builds the adapter.
 * A row tap goes from the adapter through the presenter to selectGender or selectDob here, which
 * remember the row in currentPos and open a picker for a result. onActivityResult writes the
 * choice back into the adapter at that row. Continue submits the adapter's request list, and a
 * successful submit ends in dependantsDobAddedSuccess.
 */
package com.galtalia.app.newfeature.missingdependents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.api.RequestCodes;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.databinding.ActivityMissingDob2Binding;
import com.galtalia.app.intent.DateOfBirthIntent;
import com.galtalia.app.intent.HomeIntent;
import com.galtalia.app.intent.MainIntent;
import com.galtalia.app.intent.MissingDobIntent;
import com.galtalia.app.intent.SelectionTypeIntent;
import com.galtalia.app.model.entities.MissingDetailRequest;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newfeature.home.HomeEnum;
import com.galtalia.app.util.ErrorController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MissingDobActivity extends BaseActivity implements MissingDobView {

  /**
   * Assigned during the inject call in onCreate, so it is null until then.
   */
  @Inject
  MissingDobPresenter missingDobPresenter;
  private ActivityMissingDob2Binding mBinding;
  private MissingDobAdapter mMissingDobAdapter;
  /**
   * Row index that the next picker result is written to; set by selectGender and selectDob, read
   * by onActivityResult.
   */
  private int currentPos;

  @Override
  public String getScreenName() {
    return getString(R.string.analytics_screen_missing_dob);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_missing_dob2;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come before attachView, because missingDobPresenter is still null until
    // inject returns.
    GaltaLiaApplication.getAppComponent(this).inject(this);
    missingDobPresenter.attachView(this);

    // Binds to the view already in the layout under root_view instead of inflating one, so that
    // layout must be the content view by now or findViewById returns null.
    mBinding =
        DataBindingUtil.bind(findViewById(R.id.root_view));
    setToolbar(mBinding.getRoot());

    mBinding.continueButton.setOnClickListener(v -> {
      trackEvent(getScreenName(), getString(R.string.analytics_action_click),
          getString(R.string.analytics_label_next));
      // The adapter only exists after the first successful load, so a tap before then submits
      // nothing.
      if (mMissingDobAdapter != null) {
        missingDobPresenter.submitMissingDobDetails(mMissingDobAdapter.getMissingDetailRequests());
      }
    });

    mBinding.missingDobList.setHasFixedSize(true);
    mBinding.missingDobList.setItemAnimator(new DefaultItemAnimator());
    mBinding.missingDobList.setLayoutManager(new LinearLayoutManager(getActivity()));

    // Starts the load; the list stays empty until the presenter calls fetchMissingDobsSuccess.
    missingDobPresenter.getMissingDobs();
  }

  private void setToolbar(View view) {
    new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        .beginSmallToolbarInit()
        .setTitle(this, getString(R.string.label_missing_info))
        .setBackTextVisibility(View.GONE);
  }

  @Override
  public void dependantsDobAddedSuccess() {
    // Finishes this activity and those below it in the task that share its affinity, so the screen
    // started next has nothing of this flow to go back to. getIntent still returns the launch
    // intent afterwards, which the next line relies on.
    getActivity().finishAffinity();

    MissingDobIntent i = new MissingDobIntent(getActivity().getIntent());
    // The email and password carried by the launch intent are stored through the presenter before
    // leaving.
    missingDobPresenter.saveCredentials(i.getEmail(), i.getPassword(), i.isRememberedMe());

    // Both branches clear the soft-logout state; they differ only in the screen started,
    // MainIntent with HomeEnum.NONE or HomeIntent with true.
    if (RequestCodes.isDoctorLocationFavoriteInitiate()) {
      mGeneralPreferenceHelper.saveSoftLogout(null);
      Intent intent = new MainIntent(this,
          HomeEnum.NONE);
      startActivity(intent);
    } else {
      mGeneralPreferenceHelper.saveSoftLogout(null);
      Intent in = new HomeIntent(getActivity(), true);
      startActivity(in);
    }
  }

  @Override
  public void fetchMissingDobsSuccess(List<ProfileDetails> baseProfileDetails,
      List<MissingDetailRequest> missingDetailRequests) {

    if (missingDobPresenter != null) {
      missingDobPresenter.clearUserInfo();
    }

    // The adapter gets both lists as they are; row N shows profile N and edits request N, so the
    // two lists must line up by index.
    mMissingDobAdapter =
        new MissingDobAdapter(missingDobPresenter, getActivity(), baseProfileDetails,
            missingDetailRequests);
    mBinding.missingDobList.setAdapter(mMissingDobAdapter);
  }

  @Override
  public void showServerError(ServerError serverError) {
    // The callback is empty, so showing the error is the only effect.
    ErrorController.showError(this, serverError,
        serverErrorType -> {
        });
  }

  @Override
  public void enableContinueButton(boolean enable) {
    mBinding.continueButton.setEnabled(enable);
  }


  /**
   * Moves the whole task to the background instead of finishing, so back never returns to the
   * screen before this one.
   */
  @Override
  public void onBackPressed() {
    moveTaskToBack(false);
  }

  @Override
  public Context getAppContextFromView() {
    return getActivity();
  }

  @Override
  public void showLoading() {
    // Paired with hideLoading; navigation stays blocked until the presenter calls it.
    blockScreenNavigation();
    mBinding.genericLoadingScreen.start();
  }

  @Override
  public void hideLoading() {
    unblockScreenNavigation();
    mBinding.genericLoadingScreen.stop();
  }

  @Override
  public void selectGender(int position) {
    currentPos = position;
    // The resource array is copied into an ArrayList because SelectionTypeIntent takes a list.
    String[] gendersList = getResources().getStringArray(R.array.gender);
    ArrayList<String> genderList = new ArrayList<>();
    for(String gender : gendersList){
      genderList.add(gender);
    }
    Intent i = new SelectionTypeIntent(this, getString(R.string.gender), genderList);
    // Request code 112 is matched in onActivityResult to route the choice to updateGender.
    startActivityForResult(i, 112);
  }

  @Override
  public void selectDob(String dob, int position) {
    currentPos = position;
    Intent i = new DateOfBirthIntent(this, dob);
    // Request code 114 is matched in onActivityResult to route the choice to updateDob; dob is the
    // row's current text, empty if none is set.
    startActivityForResult(i, 114);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker returns without touching the adapter or currentPos.
    if (resultCode != RESULT_OK) {
      return;
    }

    switch (requestCode) {
      case 112:
        SelectionTypeIntent selectionTypeIntent = new SelectionTypeIntent(data);
        // The adapter is non-null here because pickers are only opened from its rows.
        mMissingDobAdapter
            .updateGender(currentPos, selectionTypeIntent.getSelectedItem());
        break;
      case 114:
        // The date picker's result is read through SelectionTypeIntent's getSelectedItem;
        // updateDob may still reject the date and show a toast instead of storing it.
        SelectionTypeIntent selectionTypeIntent1 = new SelectionTypeIntent(data);
        mMissingDobAdapter
            .updateDob(currentPos, selectionTypeIntent1.getSelectedItem());
        break;
      default:
        break;
    }
  }

}

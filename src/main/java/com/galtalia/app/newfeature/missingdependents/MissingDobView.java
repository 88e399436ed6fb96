/*
 * The calls MissingDobPresenter makes into the screen: load and submit results, server errors, the
 * Continue button state, and opening a picker for a given row position.
 */
package com.galtalia.app.newfeature.missingdependents;

import com.galtalia.app.model.entities.MissingDetailRequest;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newbasemvp.GaltaLiaView;

import java.util.List;

public interface MissingDobView extends GaltaLiaView {
    void dependantsDobAddedSuccess();

    void fetchMissingDobsSuccess(List<ProfileDetails> baseProfileDetails,
        List<MissingDetailRequest> missingDetailRequests);

    void showServerError(ServerError serverError);

    void enableContinueButton(boolean b);

    void selectGender(int adapterPosition);

    void selectDob(String dob, int position);
}

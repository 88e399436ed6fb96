/*
 * Callbacks the presenter uses to deliver pharmacy lists (null after a zip-search server error),
 * the resolved zip location and the empty state.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy;

import android.location.Location;

import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.galtalia.app.newbasemvp.GaltaLiaView;

import java.util.List;

public interface ChoosePharmacyView extends GaltaLiaView {
    void showPharmacies(List<Pharmacy> pharmacies);
    void updatePharmaciesByZip(Location location);
    void showEmptyScreen();
}

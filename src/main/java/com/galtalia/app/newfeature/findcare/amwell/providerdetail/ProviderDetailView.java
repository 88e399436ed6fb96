/*
 * Callbacks ProviderDetailPresenter uses to deliver a fetched provider (null after a failed fetch)
 * and an estimated visit cost.
 */
package com.galtalia.app.newfeature.findcare.amwell.providerdetail;

import com.taldavo.sdk.entity.provider.EstimatedVisitCost;
import com.taldavo.sdk.entity.provider.Provider;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface ProviderDetailView extends GaltaLiaView {

  void showProviderDetails(Provider provider);

  void showVisitCopay(EstimatedVisitCost visitCost);
}

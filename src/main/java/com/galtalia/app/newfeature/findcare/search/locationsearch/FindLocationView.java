/*
 * Lists the callbacks a location search screen receives: favourite location data on success, and
 * an error view toggled by an empty-state flag.
 */
package com.galtalia.app.newfeature.findcare.search.locationsearch;

import com.galtalia.app.model.entities.GetFavouriteResponse;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface FindLocationView extends GaltaLiaView {
  void onFavouriteLocationDataSuccess(GetFavouriteResponse getFavouriteResponse);

  void toggleErrorView(boolean isEmptyState);
}

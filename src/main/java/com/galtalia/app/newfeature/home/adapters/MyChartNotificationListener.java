/*
 * Receives the home Item behind a clicked MyChart notification row.
 */
package com.galtalia.app.newfeature.home.adapters;

import com.galtalia.app.model.entities.home.Item;

public interface MyChartNotificationListener {
  void onMyChartNotificationClicked(Item item);
}

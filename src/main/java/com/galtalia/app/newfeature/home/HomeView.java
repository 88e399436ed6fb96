/*
 * Screen contract for the home dashboard: it takes the dashboard response and is told to open
 * offers, appointment details, ticket scheduling, a confirmation dialog or e-check-in.
 */
package com.galtalia.app.newfeature.home;

import android.os.Bundle;

import com.galtalia.app.model.entities.home.DashBoardResponse;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface HomeView extends GaltaLiaView {
  void onResponseSuccess(DashBoardResponse dashBoardResponse);

  void launchFastPassOffer(String linkId);

  void openAppointmentDetailsScreen(Bundle bundle);

  void launchTicketScheduling(String linkId);

  void showConfirmDialog();

  void performECheckIn(String ticketId);
}

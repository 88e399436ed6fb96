/*
 * Callbacks that push scheduled appointments, a list of providers and a state title into a
 * provider-list screen built on GaltaLiaView.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.Appointment;
import com.galtalia.app.newbasemvp.GaltaLiaView;

import java.util.List;

public interface AwProvidersListView extends GaltaLiaView{

    void setScheduledAppointments(List<Appointment> appointmentList);

    void showProviders(List<ProviderInfo> providerList);

    void updateState(String stateTitle);
}

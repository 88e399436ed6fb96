/*
 * Single-method callback that hands a ViewDatum and the BaseFragment it came from to the
 * implementer.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.model.entities.scheduling.ViewDatum;

public interface FavDoctorItemCallback {
    void favDoctorCall(ViewDatum favData, BaseFragment fragment);
}

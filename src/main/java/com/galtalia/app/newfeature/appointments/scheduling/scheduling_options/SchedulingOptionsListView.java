/*
 * Contract for a view that receives a SchedulingOptionsListResponse through onResponseSuccess, on
 * top of what GaltaLiaView requires.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import com.galtalia.app.model.entities.scheduling.SchedulingOptionsListResponse;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface SchedulingOptionsListView extends GaltaLiaView {

    void onResponseSuccess(SchedulingOptionsListResponse response);
}

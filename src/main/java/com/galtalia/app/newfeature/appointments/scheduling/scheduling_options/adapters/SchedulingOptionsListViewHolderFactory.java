/*
 * Creates the view holder for each int view type of the scheduling options list, inflating its row
 * from the parent without attaching it, since RecyclerView attaches rows itself. The care-team,
 * favourite-location, favourite-doctor and favourite doctor-location types all inflate the same
 * care-team row into a CareTeamViewHolder that also gets the scheduling callbacks and the
 * favourite-doctor callback. The link-chart type gets its own row layout and only the context.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.FavDoctorItemCallback;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.careteam.CareTeamViewHolder;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.linkchart.SchedulingLinkChartViewHolder;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;

class SchedulingOptionsListViewHolderFactory {

    /**
     * The context argument is handed to the holders, while the inflater is taken from the parent's
     * context.
     */
    ViewHolder getViewHolder(int viewType, ViewGroup parent,Context context, ScheduleAppointmentImpl callBacks,
                             FavDoctorItemCallback favDoctorItemCallback) {

        switch (viewType) {
            case SchedulingOptionsListMainAdapter.ViewType.CARE_TEAM:

                return new CareTeamViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_care_team_row,
                                parent, false),context,callBacks,favDoctorItemCallback);

            case SchedulingOptionsListMainAdapter.ViewType.LINK_CHART:
                return new SchedulingLinkChartViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_scheduling_link_chart_row,
                                parent, false),context);
            case SchedulingOptionsListMainAdapter.ViewType.FAV_LOCATIONS:

                return new CareTeamViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_care_team_row,
                                parent, false),context,callBacks,favDoctorItemCallback);

            case SchedulingOptionsListMainAdapter.ViewType.FAV_DOCTORS:
                return new CareTeamViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_care_team_row,
                                parent, false),context,callBacks,favDoctorItemCallback);
            case SchedulingOptionsListMainAdapter.ViewType.FAV_DOC_LOC:
                return new CareTeamViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_care_team_row,
                                parent, false),context,callBacks,favDoctorItemCallback);
        }
        // Reached for any type not listed, such as the -1 that ViewType.getViewType returns for an
        // unknown string; callers must handle the null.
        return null;
    }
}

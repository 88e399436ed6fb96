/*
 * Binds one titled section of the scheduling options list, which shows either a nested list of
 * care-team rows or a placeholder message. The constructor looks up the views once and gives the
 * inner RecyclerView a vertical layout. Each setData call derives the section's view type from the
 * Datum and, when there are rows, builds a new CareTeamDoctorsAdapter with that view type. The new
 * adapter gets the favorite-doctor callback passed to setData.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.careteam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.CustomLinearLayoutManager;
import com.galtalia.app.model.entities.scheduling.Datum;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.FavDoctorItemCallback;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.SchedulingOptionsListMainAdapter;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;
import com.galtalia.app.util.StringsUtil;

import org.apache.commons.collections4.CollectionUtils;

public class CareTeamViewHolder extends ViewHolder {

    //--------------------------------------------------------------------------
    // Members variables.
    //--------------------------------------------------------------------------

    private final Context                 mContext;
    private       RecyclerView            mCareTeamDoctorsRecycler;
    private       TextView                mTitle;
    private       TextView                mNoData;
    private       int                     viewType;
    private final ScheduleAppointmentImpl mCallBacks;
    private final FavDoctorItemCallback   favDoctorItemCallback;


    public CareTeamViewHolder(View itemView, Context context, ScheduleAppointmentImpl callBacks,
                              FavDoctorItemCallback favDocClickListner) {
        super(itemView);
        mContext = context;
        mTitle = itemView.findViewById(R.id.care_team_title);
        mCareTeamDoctorsRecycler = itemView.findViewById(R.id.care_team_list);
        mNoData = itemView.findViewById(R.id.no_data);
        mCallBacks = callBacks;
        favDoctorItemCallback = favDocClickListner;
        // Set once per holder. Later binds only swap the adapter.
        mCareTeamDoctorsRecycler.setLayoutManager(new CustomLinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        mCareTeamDoctorsRecycler.setHasFixedSize(true);
    }

    public void setData(Datum datum, FavDoctorItemCallback favDocClickListner) {
        // A null datum changes nothing, so a reused holder keeps its previous title and list.
        if (datum != null) {
            // The int produced here is what CareTeamDoctorsAdapter treats as 1 and 4 for doctors
            // and 3 for locations.
            viewType = SchedulingOptionsListMainAdapter.ViewType.getViewType(datum.getViewType());
            mTitle.setText(datum.getTitle());
            // A null or empty row list hides the inner list and shows the no-data view instead.
            if (!CollectionUtils.isEmpty(datum.getViewData())) {
                mCareTeamDoctorsRecycler.setVisibility(View.VISIBLE);
                mNoData.setVisibility(View.GONE);
                // A new adapter is created on every bind rather than being updated through
                // updateData.
                CareTeamDoctorsAdapter adapter = new CareTeamDoctorsAdapter(mContext, datum.getViewData(),
                        viewType, mCallBacks);
                adapter.FavDocClickListner(favDocClickListner);
                mCareTeamDoctorsRecycler.setAdapter(adapter);
            } else {
                mCareTeamDoctorsRecycler.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }
            // The placeholder text is set even when rows are present; it is only visible when the
            // no-data view is shown. An empty or null placeholder clears the text.
            if (TextUtils.isEmpty(datum.getPlaceholder())) {
                mNoData.setText("");
            } else {
                mNoData.setText(StringsUtil.fromHtml(datum.getPlaceholder()));
            }
        }
    }
}

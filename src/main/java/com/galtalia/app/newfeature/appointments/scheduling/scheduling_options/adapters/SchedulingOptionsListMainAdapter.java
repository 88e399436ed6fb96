/*
 * Drives the top-level scheduling options list, where each Datum names its row kind by a string.
 * getItemViewType turns that string into an int through ViewType, the factory builds the matching
 * holder for that int, and onBindViewHolder casts the holder back by the same int before passing
 * the Datum on. Link-chart rows get only the data, while the four other kinds share the care-team
 * holder and also receive the favourite-doctor callback. Rows live in an adapter-owned list that
 * updateData replaces and clearData empties.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.model.entities.scheduling.Datum;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.FavDoctorItemCallback;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.careteam.CareTeamViewHolder;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.linkchart.SchedulingLinkChartViewHolder;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SchedulingOptionsListMainAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Owned by the adapter: updateData copies entries into it, so later changes to the caller's
     * list don't show until the next update.
     */
    private List<Datum> dataList = new ArrayList<>();
    private final RecyclerView mVerticalRecyclerView;
    private Context mContext;
    private final ScheduleAppointmentImpl mCallBacks;
    private FavDoctorItemCallback mFavDoctorItemCallback;

    public SchedulingOptionsListMainAdapter(Context context, RecyclerView mVerticalRecyclerView,ScheduleAppointmentImpl callBacks) {
        this.mContext = context;
        this.mVerticalRecyclerView = mVerticalRecyclerView;
        this.mCallBacks = callBacks;
    }

    /**
     * Call before the first layout pass: the callback goes to holders when they are created as
     * well as when bound, so holders built earlier got null at creation.
     */
    public void FavDocClickListner(FavDoctorItemCallback favDoctorItemCallback) {
        this.mFavDoctorItemCallback = favDoctorItemCallback;
    }

    /**
     * A null list is ignored, while an empty one clears every row.
     */
    public void updateData(ArrayList<Datum> viewTypeList) {
        if (viewTypeList == null) return;
        dataList.clear();
        dataList.addAll(viewTypeList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy; changing it without a notify call leaves the
     * RecyclerView out of step.
     */
    public List<Datum> getDataList() {
        return dataList;
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new factory is made per call; it returns null for an unrecognised view type, which is
        // why the parent link is set only on a non-null holder.
        SchedulingOptionsListViewHolderFactory viewHolderFactory = new SchedulingOptionsListViewHolderFactory();
        ViewHolder viewHolder = viewHolderFactory.getViewHolder(viewType, parent, mContext,mCallBacks,mFavDoctorItemCallback);

        if (viewHolder != null)
            viewHolder.setParentRecyclerView(mVerticalRecyclerView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum data = dataList.get(position);
        // The casts hold because the factory built each holder from the same view type; a type of
        // -1 matches no case, so nothing is bound.
        switch (holder.getItemViewType()) {
            case ViewType.LINK_CHART: {
                ((SchedulingLinkChartViewHolder)(holder)).setData(data);
            } break;

            case ViewType.CARE_TEAM: {
                ((CareTeamViewHolder)(holder)).setData(data,mFavDoctorItemCallback);
            } break;

            case ViewType.FAV_LOCATIONS: {
                ((CareTeamViewHolder)(holder)).setData(data,mFavDoctorItemCallback);
            } break;

            case ViewType.FAV_DOCTORS: {
                ((CareTeamViewHolder)(holder)).setData(data,mFavDoctorItemCallback);
            } break;

            case ViewType.FAV_DOC_LOC: {
                ((CareTeamViewHolder)(holder)).setData(data,mFavDoctorItemCallback);
            } break;

        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a Datum whose view type is FavDoctors yields 4, which the factory maps to a
        // care-team holder.
        return ViewType.getViewType(dataList.get(position).getViewType());
    }


    /**
     * Maps the string keys carried by each Datum to the int view types RecyclerView uses; matching
     * is exact and case-sensitive, and any other string gives -1.
     */
    public static final class ViewType {
        public static final int CARE_TEAM = 1;
        public static final int LINK_CHART = 2;
        public static final int FAV_LOCATIONS = 3;
        public static final int FAV_DOCTORS = 4;
        public static final int FAV_DOC_LOC = 5;
        public static final String CARETEAM = "CareTeam";
        public static final String LINKCHART = "LinkChart";
        public static final String FAVLOCATIONS = "FavLocations";
        public static final String FAVDOCTORS = "FavDoctors";
        public static final String FAVDOCLOC = "FavDocLoc";

        public static int getViewType(String viewType) {
            switch (viewType) {
                case CARETEAM:
                    return CARE_TEAM;
                case LINKCHART:
                    return LINK_CHART;
                case FAVLOCATIONS:
                    return FAV_LOCATIONS;
                case FAVDOCTORS:
                    return FAV_DOCTORS;
                case FAVDOCLOC:
                    return FAV_DOC_LOC;
            }
            return -1;
        }
    }
}

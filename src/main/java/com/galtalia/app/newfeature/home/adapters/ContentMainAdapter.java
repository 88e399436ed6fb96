/*
 * Feeds the home dashboard's vertical list. ViewType.getViewType turns each Datum's viewType
 * string into an int code, CardHomeViewHolderFactory builds the holder for that code, and
 * onBindViewHolder casts the holder back to its concrete type to pass in the Datum and, for some
 * rows, a click listener. updateData swaps the list and clearData empties it, and getItemCount
 * treats a null list as empty. The appointment listener is set after construction, so each holder
 * gets whatever value is held when it is bound.
 */
package com.galtalia.app.newfeature.home.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.model.entities.appointments.StLukeAppointment;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.home.holders.healthsnapshot.HealthSnapshotViewHolder;
import com.galtalia.app.newfeature.home.holders.linkchart.LinkChartViewHolder;
import com.galtalia.app.newfeature.home.holders.mybalance.MyBalanceViewHolder;
import com.galtalia.app.newfeature.home.holders.mychartnotifications.MyChartNotificationsViewHolder;
import com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder;
import com.galtalia.app.newfeature.home.holders.upcomingappointments.UpcomingAppointmentNoticeViewHolder;
import com.galtalia.app.newfeature.home.holders.upcomingappointments.UpcomingAppointmentsViewHolder;
import com.galtalia.app.newfeature.home.holders.whatsnew.WhatsNewViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContentMainAdapter
        extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Becomes null after clearData until the next updateData; getItemCount reports 0 in that
     * state.
     */
    private List<Datum> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * The outer list, handed to every holder created here.
     */
    private final RecyclerView mVerticalRecyclerView;
    private DashboardCallback mDashboardCallback;
    private ContentMainAdapter.OnAppointmentClickListener mAppointmentClickListener;
    private MyChartNotificationListener mMyChartNotificationListener;

    public interface OnAppointmentClickListener {
        void onAppointmentClick(StLukeAppointment Appointment, View view);
    }

    public void setAppointmentClickListener(ContentMainAdapter.OnAppointmentClickListener mAppointmentClickListener){
        this.mAppointmentClickListener = mAppointmentClickListener;
    }

    /**
     * The context must implement DashboardCallback, because onCreateViewHolder has each holder
     * cast it to that type.
     */
    public ContentMainAdapter(Context context, RecyclerView recyclerView, DashboardCallback mDashboardCallback, MyChartNotificationListener myChartNotificationListener) {
        this.mContext = context;
        mVerticalRecyclerView = recyclerView;
        this.mDashboardCallback = mDashboardCallback;
        this.mMyChartNotificationListener = myChartNotificationListener;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so clearData later empties that
     * same list; a null argument leaves the current data in place.
     */
    public void updateData(List<Datum> dataList) {
        if(dataList!=null){
            this.dataList = dataList;
            notifyDataSetChanged();
        }
    }

    public List<Datum> getDataList() {
        return dataList;
    }

    /**
     * Empties the list in place before dropping the reference, so a list passed to updateData or
     * returned by getDataList is cleared too.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
        }
        dataList=null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Builds the holder for the int code from getItemViewType; a null result for an unknown
        // code skips the setup below and is returned as is.
        ViewHolder holder = new CardHomeViewHolderFactory().getViewHolder(viewType, viewGroup, mContext,mDashboardCallback);
        if (holder != null) {
            holder.setParentRecyclerView(mVerticalRecyclerView);
            holder.setDashboardCallback(mContext);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Read before the null check, so the position must be valid in the current list.
        Datum model = dataList.get(position);
        if (holder != null) {
            // The holder's view type is the code this adapter produced when it was created, so
            // each cast matches the factory's mapping; for example, code 5 was built as a
            // MyBalanceViewHolder.
            switch (holder.getItemViewType()) {
                case ViewType.UPCOMING_APPOINTMENT:
                    UpcomingAppointmentsViewHolder upcomingAppointmentsViewHolder = (UpcomingAppointmentsViewHolder) holder;
                    upcomingAppointmentsViewHolder.setData(model);
                    // Both appointment row types share one appointment listener, which is null if
                    // setAppointmentClickListener has not been called yet.
                    upcomingAppointmentsViewHolder.setAppointmentsClickListener(mAppointmentClickListener);
                    break;
                case ViewType.GET_READY:
                    UpcomingAppointmentNoticeViewHolder upcomingAppointmentNoticeViewHolder = (UpcomingAppointmentNoticeViewHolder) holder;
                    upcomingAppointmentNoticeViewHolder.setData(model);
                    upcomingAppointmentNoticeViewHolder.setAppointmentsClickListener(mAppointmentClickListener);
                    break;
                case ViewType.SYNC_HEALTH_RECORDS:
                    SyncHeathRecordsViewHolder syncHeathRecordsViewHolder = (SyncHeathRecordsViewHolder) holder;
                    syncHeathRecordsViewHolder.setData(model);
                    break;
                case ViewType.HEALTH_SNAPSHOT:
                    HealthSnapshotViewHolder healthSnapshotViewHolder = (HealthSnapshotViewHolder) holder;
                    healthSnapshotViewHolder.setData(model);
                    break;
                case ViewType.MY_BALANCE:
                    MyBalanceViewHolder myBalanceViewHolder = (MyBalanceViewHolder) holder;
                    myBalanceViewHolder.setData(model);
                    break;
                case ViewType.MY_CHART_NOTIFICATIONS:
                    MyChartNotificationsViewHolder myChartNotificationsViewHolder = (MyChartNotificationsViewHolder) holder;
                    myChartNotificationsViewHolder.setData(model);
                    // Only this row type receives the MyChart notification listener.
                    myChartNotificationsViewHolder.setMyChartNotificationListener(mMyChartNotificationListener);
                    break;
                case ViewType.LINK_MY_CHART:
                    LinkChartViewHolder linkChartViewHolder = (LinkChartViewHolder) holder;
                    linkChartViewHolder.setData(model);
                    break;
                case ViewType.WHATS_NEW:
                    WhatsNewViewHolder whatsNewViewHolder = (WhatsNewViewHolder) holder;
                    whatsNewViewHolder.setData(model);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the Datum's string: "MyBalance" gives 5, and an unknown string gives -1.
        return ViewType.getViewType(dataList.get(position).viewType);
    }

    /**
     * Two parallel sets of constants: int codes used as RecyclerView view types, and the
     * Datum.viewType strings that map to them.
     */
    public final static class ViewType {

        static final int HEALTH_SNAPSHOT = 4;
        static final int MY_BALANCE = 5;
        static final int MY_CHART_NOTIFICATIONS = 6;
        static final int LINK_MY_CHART = 7;
        static final int SYNC_HEALTH_RECORDS = 3;
        static final int WHATS_NEW = 8;
        public static final int UPCOMING_APPOINTMENT = 2;
        public static final int GET_READY = 9;

        public static final String UPCOMINGAPPOINTMENT = "UpcomingAppointment";
        static final String SYNCHEALTHRECORDS = "SyncHealthRecords";
        static final String HEALTHSNAPSHOT = "MyHealthSnapshot";
        static final String MYBALANCE = "MyBalance";
        static final String MYCHARTNOTIFICATIONS = "MyChartNotifications";
        static final String LINKCHART = "LinkChart";
        public static final String GETREADY = "GetReady";
        static final String WHATSNEW = "WhatsNew";


        /**
         * Exact, case-sensitive comparisons in a fixed order: "WhatsNew" maps to 8 and "GetReady"
         * to 9, while anything else, such as "whatsnew", returns -1.
         */
        static int getViewType(String type) {
            if(type.equals(UPCOMINGAPPOINTMENT)) {
                return UPCOMING_APPOINTMENT;
            } else if(type.equals(SYNCHEALTHRECORDS)) {
                return SYNC_HEALTH_RECORDS;
            }else if(type.equals(HEALTHSNAPSHOT)) {
                return HEALTH_SNAPSHOT;
            }else if(type.equals(MYBALANCE)) {
                return MY_BALANCE;
            }else if(type.equals(MYCHARTNOTIFICATIONS)) {
                return MY_CHART_NOTIFICATIONS;
            }else if(type.equals(LINKCHART)) {
                return LINK_MY_CHART;
            }else if(type.equals(WHATSNEW)) {
                return WHATS_NEW;
            }else if(type.equals(GETREADY)) {
                return GET_READY;
            }

            return -1;
        }
    }
}

/*
 * Maps a ContentMainAdapter.ViewType int code to the matching home row holder and inflates that
 * row's layout against the RecyclerView parent. ContentMainAdapter creates a factory on each
 * onCreateViewHolder call and then sets the parent RecyclerView and dashboard callback on the
 * result, so the holders built here receive only the inflated view and the context.
 */
package com.galtalia.app.newfeature.home.adapters;

import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.GET_READY;
import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.HEALTH_SNAPSHOT;
import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.LINK_MY_CHART;
import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.MY_BALANCE;
import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.MY_CHART_NOTIFICATIONS;
import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.SYNC_HEALTH_RECORDS;
import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.UPCOMING_APPOINTMENT;
import static com.galtalia.app.newfeature.home.adapters.ContentMainAdapter.ViewType.WHATS_NEW;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.home.holders.healthsnapshot.HealthSnapshotViewHolder;
import com.galtalia.app.newfeature.home.holders.linkchart.LinkChartViewHolder;
import com.galtalia.app.newfeature.home.holders.mybalance.MyBalanceViewHolder;
import com.galtalia.app.newfeature.home.holders.mychartnotifications.MyChartNotificationsViewHolder;
import com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder;
import com.galtalia.app.newfeature.home.holders.upcomingappointments.UpcomingAppointmentNoticeViewHolder;
import com.galtalia.app.newfeature.home.holders.upcomingappointments.UpcomingAppointmentsViewHolder;
import com.galtalia.app.newfeature.home.holders.whatsnew.WhatsNewViewHolder;

/**
 * Holds no state, so each getViewHolder call is independent.
 */
class CardHomeViewHolderFactory {
    /**
     * Inflates with parent.getContext() but passes the given context to each holder; attachToRoot
     * is false because the RecyclerView attaches the row itself. For example, viewType 9
     * (GET_READY) inflates the notice layout and returns an UpcomingAppointmentNoticeViewHolder,
     * while 2 (UPCOMING_APPOINTMENT) returns the appointments holder.
     */
    ViewHolder getViewHolder(int viewType, ViewGroup parent, Context context, DashboardCallback callback) {
        switch (viewType) {
            case UPCOMING_APPOINTMENT:
                return new UpcomingAppointmentsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upcoming_appointments_row, parent, false), context);
            case SYNC_HEALTH_RECORDS:
                return new SyncHeathRecordsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sync_health_records_row, parent, false), context);
            case HEALTH_SNAPSHOT:
                return new HealthSnapshotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_health_snapshot_row, parent, false), context);
            case MY_BALANCE:
                return new MyBalanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_balance_row, parent, false), context);
            case MY_CHART_NOTIFICATIONS:
                return new MyChartNotificationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mychart_notifications_view, parent, false), context);
            case LINK_MY_CHART:
                return new LinkChartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_link_chart_view, parent, false), context);
            case WHATS_NEW:
                return new WhatsNewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_whats_new_view, parent, false), context);
            case GET_READY:
                return new UpcomingAppointmentNoticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_appointment_notice_view, parent, false), context);
        }
        // Reached for any code without a case, including the -1 that ViewType.getViewType returns
        // for an unrecognised type string; the caller then gets null and skips its holder setup.
        return null;
    }
}

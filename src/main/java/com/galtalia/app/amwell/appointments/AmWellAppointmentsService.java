/*
 * Polls for appointments in the background about once a minute. onCreate injects the presenter and
 * registers this service as its callback. Each start command asks the presenter to fetch
 * appointments. Results are published on the event buses, and then an alarm is set to start the
 * service again 60 seconds later. Removing the task or destroying the service sets the cancelled
 * flag and cancels the alarm, which ends the cycle until the next explicit start.
 */
package com.galtalia.app.amwell.appointments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.taldavo.sdk.entity.visit.Appointment;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.model.event.AmWellFutureApptEvent;
import com.galtalia.app.model.event.AmWellServiceEvent;
import com.galtalia.app.model.event.DashboardAppointmentUpdate;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.util.DateUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AmWellAppointmentsService extends Service implements AmWellAppointmentsServiceCallbacks {

    private static final String TAG = "AmWellAppointmentsService";
    private AlarmManager alarm;
    private PendingIntent pendingIntent;
    /**
     * When true, restartService schedules nothing. It is set by cancelAlarm and cleared on every
     * start command.
     */
    private boolean cancelled;

    @Inject
    AmWellAppointmentsPresenter mPresenter;

    @Inject
    RxBus mRxBus;

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.i(TAG, TAG + "onTaskRemoved Called");
        cancelAlarm();
    }

    private void cancelAlarm() {
        cancelled = true;
        if (alarm != null && pendingIntent != null) {
            alarm.cancel(pendingIntent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, because mPresenter is null until this call.
        GaltaLiaApplication.getAppComponent(this).inject(this);
        mPresenter.attachCallBack(this, this);
        alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, TAG + " Call API Started");
        // A fresh start re-enables rescheduling, even after an earlier task removal or destroy.
        this.cancelled = false;

        mPresenter.initSDKInBackground(this, this.getString(R.string.awsdk_url),
                this.getString(R.string.awsdk_key),
                Uri.parse("sampleapp://sampleapp.example"));

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onAppointmentsFetched(List<Appointment> appointmentList) {
        Log.i(TAG, "onAppointmentsFetched Called");
        mPresenter.setAppointmentList(appointmentList);
        // The dashboard is notified before any per-appointment event is posted.
        mRxBus.send(new DashboardAppointmentUpdate());
        for (Appointment appointment : appointmentList) {
            Log.i(TAG, "appointment hash:- " + appointment.hashCode());
        }
        // Records whether a current-appointment event has been posted. If several appointments
        // match, only the first one in list order is posted.
        boolean sets = false;
        for (Appointment appointment : appointmentList) {
            DateUtil.formatTimeStamp(appointment.getSchedule().getScheduledStartTime(), mPresenter.getPreferredLocale());
            // An appointment counts as current only when its disposition is "Scheduled" and its
            // check-in status is "ON_TIME".
            if (isCurrentAppointment(appointment.getDisposition(), appointment.getCheckInStatus())) {
                if (!sets) {
                    sets = true;
                    AmWellServiceEvent serviceEvent = new AmWellServiceEvent(AmWellServiceEvent.AmWellCodes.AMWELL_APPOINTMENTS);
                    serviceEvent.setAppointment(appointment);
                    EventBus.getDefault().post(serviceEvent);
                }
            }
            // Every appointment gets a future-appointment event, including the one posted as
            // current.
            AmWellFutureApptEvent serviceEvent = new AmWellFutureApptEvent(appointment);
            EventBus.getDefault().post(serviceEvent);
        }

        // When nothing matched, including for an empty list, an event without an appointment is
        // posted instead.
        if (!sets) {
            AmWellServiceEvent serviceEvent = new AmWellServiceEvent(AmWellServiceEvent.AmWellCodes.AMWELL_APPOINTMENTS);
            EventBus.getDefault().post(serviceEvent);
        }
        // Success schedules the next poll too, so polling continues until cancelled.
        restartService();
    }

    private boolean isCurrentAppointment(String disposition, String checkInStatus) {
        return "Scheduled".equals(disposition) &&
                "ON_TIME".equals(checkInStatus);
    }

    @Override
    public void onSDKInitError() {
        Log.i(TAG, "onSDKInitError Called");
        // Failures retry on the same one-minute schedule.
        restartService();
    }

    /**
     * Replaces any pending alarm rather than adding a second one. For example, finishing at time T
     * schedules the next start at T plus 60000 ms on the wall clock, and RTC_WAKEUP wakes the
     * device for it.
     */
    private void restartService() {
        if (!cancelled) {
            if (alarm != null && pendingIntent != null) {
                alarm.cancel(pendingIntent);
            }
            Intent intenrt = new Intent(this, AmWellAppointmentsService.class);
            pendingIntent = PendingIntent.getService(AmWellAppointmentsService.this, 0, intenrt, 0);
            alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, pendingIntent);
            Log.i(TAG, "restartService Called");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy Called");
        // Stops the cycle, so a result that arrives later does not reschedule.
        cancelAlarm();
    }

}

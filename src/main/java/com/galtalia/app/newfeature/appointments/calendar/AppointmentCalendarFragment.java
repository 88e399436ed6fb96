/*
 * Shows the user's appointments on a month calendar, with a list of the chosen day's appointments
 * beneath it. The fragment loads no data itself: lists arrive as AppointmentEvent objects on the
 * shared RxBus and are copied into mAppointmentList. That list then drives both the adapter's
 * filtered contents and the dot markers on days that have appointments. Date taps and month swipes
 * on the calendar view re-run the filtering or the dot drawing. AppointmentCancelledEvent messages
 * remove the dot for a cancelled day. Both bus subscriptions are opened in onViewCreated and
 * released in onDestroyView.
 */
package com.galtalia.app.newfeature.appointments.calendar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.databinding.FragmentAppointmentCalendarBinding;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.appointments.StLukeAppointment;
import com.galtalia.app.model.event.AppointmentCancelledEvent;
import com.galtalia.app.model.event.AppointmentEvent;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter;
import com.galtalia.app.newfeature.appointments.AppointmentUtils;
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter;
import com.galtalia.app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.co.brilator.android.lightcalendarview.LightCalenderViewGroup;
import jp.co.brilator.android.lightcalendarview.MonthView;
import jp.co.brilator.android.lightcalendarview.accent.DotAccent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.CollectionUtils;
import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class AppointmentCalendarFragment extends BaseFragment implements AppointmentCalendarView,
    AppointmentsRecyclerAdapter.OnAppointmentClickListener {

  public static final String TAG = "AppointmentCalendarFragment";

  /**
   * Formats the calendar title as the full month name followed by the four-digit year, in the
   * device locale.
   */
  private SimpleDateFormat yearFormatter = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

  /**
   * Holds the latest full list from the bus; filterList and renderDots both read it. On each
   * AppointmentEvent it is cleared and refilled rather than replaced, so the reference itself
   * never changes.
   */
  private ArrayList<StLukeAppointment> mAppointmentList = new ArrayList<>();

  private LightCalenderViewGroup mCalendarView;

  private TextView noAppointments;

  /**
   * The last day tapped on the calendar, or today once the first list arrives. It is kept so the
   * list filter and the month view's highlight survive a new list or a month swipe.
   */
  private Date selectedDate;

  private Subscription mListSubscription;

  private Subscription mCancelSubscription;

  @Inject
  public AppointmentsRecyclerAdapter mAdapter;

  private @NonNull FragmentAppointmentCalendarBinding mBinding;

  private @NonNull DashboardCallback mDashBoardCallBack;

  @Inject
  public AppointmentListPresenter mPresenter;

  public static AppointmentCalendarFragment newInstance() {
    return new AppointmentCalendarFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The hosting activity must implement DashboardCallback, or this cast throws
    // ClassCastException on attach.
    this.mDashBoardCallBack = (DashboardCallback) context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs here, before onViewCreated uses mPresenter and mAdapter.
    GaltaLiaApplication.getAppComponent(getActivity()).inject(this);
  }

  @Override
  public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_appointment_calendar, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter is attached before the bus subscriptions, which are opened at the end of this
    // method.
    mPresenter.attachView(this);
    noAppointments = view.findViewById(R.id.no_appointments);

    // Calendar range: January of this year up to 100 years ahead
    Calendar fromDate = Calendar.getInstance();
    Calendar toDate = Calendar.getInstance();
    Calendar currentDate = Calendar.getInstance();
    fromDate.set(Calendar.MONTH, 0);
    // Only month and year are changed, so both ends keep today's day and time. For example, when
    // today falls in year y, the range runs from January of y to the current month of y + 100.
    toDate.set(Calendar.YEAR, fromDate.get(Calendar.YEAR) + 100);

    mCalendarView = view.findViewById(R.id.appointment_calendar_view);
    mCalendarView.getLightCalendarView().setMonthFrom(fromDate.getTime());
    mCalendarView.getLightCalendarView().setMonthTo(toDate.getTime());
    mCalendarView.getLightCalendarView().setMonthCurrent(currentDate.getTime());

    // On a month swipe, retitles the calendar and redraws dots for the page now showing. It also
    // re-highlights the remembered date on that page if one exists.
    mCalendarView.getLightCalendarView().setOnMonthSelected(new Function2<Date, MonthView, Unit>() {
      @Override
      public Unit invoke(Date date, MonthView monthView) {
        mCalendarView.setTitle(yearFormatter.format(date));
        renderDots();
        if (selectedDate != null) {
          monthView.setSelectedDate(selectedDate);
        }
        return null;
      }
    });

    // On a date tap, remembers the date and refilters the list; dots are redrawn inside
    // filterList.
    mCalendarView.getLightCalendarView().setOnDateSelected(new Function1<Date, Unit>() {
      @Override
      public Unit invoke(Date date) {
        mCalendarView.setTitle(yearFormatter.format(date));
        selectedDate = date;
        filterList(date);
        return null;
      }
    });


    setUpRecyclerView();
    subscribeForAppointmentListEvent();
    subscribeForAppointmentCancelEvent();
  }

  /**
   * Shows the appointments of the selected date, or the month's appointments when the date is today
   */
  private void filterList(Date date) {
    boolean isToday = DateUtils.isToday(date.getTime());
    // Does nothing while the fragment is detached, because getString and the adapter update need a
    // host, and bus events can arrive after the fragment leaves.
    if (isAdded()) {
      if (isToday) {
        ArrayList<StLukeAppointment> newList = AppointmentUtils.getMonthlyAppointments(mAppointmentList, date.getTime());
        // The header label follows the branch: the upcoming label for today, otherwise the date as
        // full month name and two-digit day.
        mAdapter.notifyDataChanged(newList, getString(R.string.label_upcoming));
      } else {
        ArrayList<StLukeAppointment> newList = AppointmentUtils.filterAppointmentsByDate(mAppointmentList, date.getTime());
        mAdapter.notifyDataChanged(newList, DateUtil.formatDate(date, "MMMM dd"));
      }
      renderDots();
      // Runs after the adapter gets its new list, since the empty-state check reads the adapter's
      // item count.
      checkListEmpty();
    }
  }

  @Override
  public void onAppointmentsFetched(@NotNull ArrayList<StLukeAppointment> appointmentList) {
  }


  @Override
  public void onAppointmentsCancelled(@NotNull ArrayList<StLukeAppointment> list) {
  }

  /**
   * Marks each day that has an appointment with a dot on the calendar page now selected. The work
   * is posted half a second later on a Handler tied to the calling thread's looper, giving a newly
   * swiped page time to create its month view. The activity check stops the work from touching
   * resources after the screen closes.
   */
  public void renderDots() {
    new Handler().postDelayed(() -> {
      if (getActivity() != null && !getActivity().isFinishing()) {
        Calendar calendar = Calendar.getInstance();
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < mAppointmentList.size(); i++) {
          // Parses the appointment's date string as year-month-day, a literal T, then 24-hour
          // time. The deprecated Date getters below then supply year (offset from 1900), month and
          // day.
          Date eventDate = DateUtil.formatDateStringToDate(mAppointmentList.get(i).getAppointmentDate(), "yyyy-MM-dd'T'HH:mm:ss");
          // Only year, month and day are set, so every dot date keeps the time of day at which
          // this Calendar was created. getTime returns a new Date on each pass, so earlier entries
          // are not overwritten.
          calendar.set(eventDate.getYear() + 1900, eventDate.getMonth(), eventDate.getDate());
          dates.add(calendar.getTime());
        }

        // Keyed by date, so two appointments on the same day produce equal keys and collapse into
        // one dot.
        HashMap<Date, List<DotAccent>> map = new HashMap<>();
        for (Date date : dates) {
          List<DotAccent> dotAccentList = new ArrayList<>();
          DotAccent dotAccent = new DotAccent(date, 10f, getResources().getColor(R.color.color_accent));
          dotAccentList.add(dotAccent);
          map.put(date, dotAccentList);
        }

        // Only the page currently shown gets accents; other months get theirs when swiped to,
        // through the month-selected callback.
        MonthView monthView = mCalendarView.getLightCalendarView().getMonthViewForPosition(mCalendarView.getLightCalendarView().getSelectedPage());
        if (monthView != null) {
          monthView.setAccents(map);
        }
      }
    }, 500);
  }

  private void checkListEmpty() {
    // Reads the adapter rather than mAppointmentList, so the label reflects the filtered list.
    if (mAdapter.getItemCount() > 0) {
      noAppointments.setVisibility(View.GONE);
    } else {
      noAppointments.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Setup view adapter and listeners
   */
  private void setUpRecyclerView() {
    // Nested scrolling is turned off so the list does not handle scroll gestures separately from
    // its scrolling parent.
    mBinding.appointmentsCalendarRecycler.setNestedScrollingEnabled(false);
    RecyclerView mRecyclerView = mBinding.appointmentsCalendarRecycler;
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mAdapter.setOnAppointmentClickListener(this);
    mAdapter.setIfUpcomingTypeSupported(false);
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * Replaces the stored list on each AppointmentEvent; nothing is subscribed if the bus was not
   * injected. An event with a null list still clears the old data but does not refilter, so the
   * adapter keeps its previous rows. When the first list arrives with no date picked, today is
   * chosen.
   */
  public void subscribeForAppointmentListEvent() {
    if (mRxBus2 != null) {
      mListSubscription = mRxBus2.toObserverable().subscribe(object -> {
        if (object instanceof AppointmentEvent) {
          AppointmentEvent appointmentEvent = (AppointmentEvent) object;
          if (mAppointmentList != null) {
            mAppointmentList.clear();
          }
          if (appointmentEvent.getAppointmentList() != null) {
            mAppointmentList.addAll(appointmentEvent.getAppointmentList());
            if (selectedDate == null) {
              selectedDate = new Date();
            }
            filterList(selectedDate);
          }
        }
      });
    }
  }

  /**
   * Clears the dot on a cancelled appointment's day. The map key is that day at the current time
   * of day, built the same way as the keys in renderDots. If the shown page has no month view, the
   * page holding that date is tried instead.
   */
  public void subscribeForAppointmentCancelEvent() {
    if (mRxBus2 != null) {
      mCancelSubscription = mRxBus2.toObserverable().subscribe(object -> {
        if (object instanceof AppointmentCancelledEvent) {
          if (getActivity() != null) {
            AppointmentCancelledEvent appointmentCancelledEvent = (AppointmentCancelledEvent) object;
            Date cancelledDate = appointmentCancelledEvent.getMDate();
            Calendar calendar = Calendar.getInstance();
            calendar.set(cancelledDate.getYear() + 1900, cancelledDate.getMonth(), cancelledDate.getDate());
            HashMap<Date, List<DotAccent>> map = new HashMap<>();
            List<DotAccent> dotAccentList = new ArrayList<>();
            DotAccent dotAccent = new DotAccent(cancelledDate, 10f, getResources().getColor(R.color.color_accent));
            dotAccentList.add(dotAccent);
            Date d = calendar.getTime();
            map.put(d, dotAccentList);

            MonthView monthView = mCalendarView.getLightCalendarView().getMonthViewForPosition(mCalendarView.getLightCalendarView().getSelectedPage());
            if (monthView != null) {
              monthView.clearAccents(map);
            } else {
              int position = mCalendarView.getLightCalendarView().getPositionForDate(d);
              MonthView monthView2 = mCalendarView.getLightCalendarView().getMonthViewForPosition(position);
              if (monthView2 != null) {
                monthView2.clearAccents(map);
              }
            }
          }

        }
      });
    }
  }

  @Override
  public void onDestroyView() {
    // Both subscriptions are released so bus events stop reaching a fragment whose views are gone;
    // onViewCreated opens them again.
    if (mListSubscription != null) {
      mListSubscription.unsubscribe();
    }
    if (mCancelSubscription != null) {
      mCancelSubscription.unsubscribe();
    }
    super.onDestroyView();
  }

  @Override
  public String getScreenName() {
    return getString(R.string.analytics_screen_appointment);
  }

  @Override
  public void showServerError(@org.jetbrains.annotations.Nullable ServerError serverError) {
  }

  @Override
  public void hideLoading() {
    // Loading state is shown only by blocking and unblocking navigation through the base fragment.
    unblockScreenNavigation();
  }

  @Override
  public void showLoading() {
    blockScreenNavigation();
  }

  @Override
  public Context getAppContextFromView() {
    return getActivity();
  }

  @Override
  public void openECheckIn(@NotNull String appointmentId) {
  }

  @Override
  public @NotNull DashboardCallback getController() {
    return mDashBoardCallBack;
  }

  @Override
  public void onAppointmentClick(int position,
      @NotNull View view) {
    // Only taps on an appointment's container open its details. The position indexes the adapter's
    // current filtered list, not mAppointmentList.
    int id = view.getId();
    if ((id == R.id.future_appointment_container || id == R.id.upcoming_container)
        && !CollectionUtils.isEmpty(mAdapter.getMAppointmentsList())) {
      mPresenter.openAppointmentDetails(mAdapter.getMAppointmentsList().get(position));
    }
  }

}

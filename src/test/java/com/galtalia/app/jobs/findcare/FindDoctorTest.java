/*
 * Runs the doctor search end to end with the shared FindCare steps. A guest picks Family Medicine,
 * takes a place from the suggestions and searches, and the tests then read the results list row by
 * row. The filters test starts the recorded filters screen by hand and hands its result back
 * through the activity shadow. The thread test compares the live threads from before the search
 * with those left after it.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Doctors of a specialty near a place, with the default quick filter; then narrowed on the filters screen. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorTest {

  /**
   * Runs once for the class, so every test in it uses the same servers.
   */
  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void familyMedicineNearNampaListsTheDoctorsTakingNewPatientsNearestFirst() throws Exception {
    Activity main = FindCare.familyDoctorsNear("Nampa");

    // Both columns are read from the same shown rows, so the two lists pair up by index; the first
    // two rows have equal distances, so the distance order alone does not decide which of them
    // comes first.
    assertEquals(List.of("Robert Patel, DO", "Priya Shah, MD", "Ann M Lee, MD"), FindCare.column(main, R.id.doctor_results_list, R.id.tv_name));
    assertEquals(List.of("1.9 mi", "1.9 mi", "11.8 mi"), FindCare.column(main, R.id.doctor_results_list, R.id.tv_distance));
  }

  @Test
  public void genderChosenOnTheFiltersScreenNarrowsTheDoctors() throws Exception {
    Activity main = FindCare.familyDoctorsNear("Nampa");
    AppHost.tap(main.findViewById(R.id.filters));
    // The tap only records the for-result start under Robolectric, so the filters screen is
    // started here from that intent.
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity filters = AppHost.start(open);
    FindCare.settle(filters);
    FindCare.tap(filters, "Female");
    FindCare.tap(filters, "Apply");
    // Delivers the filters screen's result code and data to the main activity; the list changes
    // only after this.
    shadowOf(main).receiveResult(open, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    // Polls until the narrowed names show, because column returns as soon as any rows are shown
    // and could still read the old list.
    AppHost.waitFor(() -> FindCare.column(main, R.id.doctor_results_list, R.id.tv_name).equals(List.of("Priya Shah, MD", "Ann M Lee, MD")));

    assertEquals(List.of("Priya Shah, MD", "Ann M Lee, MD"), FindCare.column(main, R.id.doctor_results_list, R.id.tv_name));
  }

  /** The threads that fetched each doctor's time slots end once idle, rather than waiting for work for good. */
  @Test
  public void theThreadsThatFetchedTheDoctorsTimeSlotsEnd() throws Exception {
    // Taken before the search, so that only threads started during it are checked for waiting on
    // work.
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    FindCare.familyDoctorsNear("Nampa");

    assertTrue(AppHost.waitFor(() -> FindCare.noNewThreadWaitsForWork(before)));
  }
}

/*
 * Searches family doctors near Nampa, opens Dr. Lee's profile, waits for her bio, and checks the
 * header texts, the bio and the order of her practice addresses.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A doctor's profile from the doctor results. */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void tappedDoctorShowsProfileEducationAndLocationsNearestFirst() throws Exception {
    Activity main = FindCare.familyDoctorsNear("Nampa");
    FindCare.tap(main, "Ann M Lee, MD");
    AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Dr. Lee cares for families and has a special interest in preventive care.")); // the profile has answered

    List<String> texts = AppHost.visibleTexts(main);
    // The last occurrence is taken so that an earlier copy of the name, such as a result row,
    // doesn't start the slice; the six texts after it must follow in this order.
    int from = texts.lastIndexOf("Ann M Lee, MD");
    assertEquals(texts.toString(), List.of("Ann M Lee, MD", "Family Medicine", "Accepting new patients", "Employed provider", "Medical School",
        "University of Washington School of Medicine, 2004"), texts.subList(from, from + 6));
    assertTrue(texts.toString(), texts.contains("Dr. Lee cares for families and has a special interest in preventive care."));
    // Meridian comes before Boise because the addresses are expected nearest to the Nampa search
    // first.
    assertEquals(List.of("3277 E Louise Dr, Meridian, ID 83642", "190 E Bannock St, Boise, ID 83702"),
        FindCare.column(main, R.id.doctor_location_list, R.id.address_one));
  }
}

package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.MapDetailsActivity;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36: the doctor's map opens all the practice's addresses on a full map; a tapped address opens that location. */
@RunWith(RobolectricTestRunner.class)
public class MapDetailsTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void doctorsMapShowsEachAddressAndTheTappedOneOpensItsLocation() throws Exception {
    Activity main = FindCare.familyDoctorsNear("Nampa");
    FindCare.tap(main, "Ann M Lee, MD");
    FindCare.careScreen(main, DoctorDetailsFragment.class).findViewById(R.id.doctor_map).performClick();
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity map = AppHost.start(open);
    FindCare.settle(map);
    ViewGroup markers = map.findViewById(R.id.doctor_map);
    assertEquals(MapDetailsActivity.class, map.getClass());
    assertEquals(2, markers.getChildCount());

    markers.getChildAt(1).performClick();
    FindCare.settle(map);
    // The distance is from the device's last known place, which an earlier test in the process may have set.
    assertEquals(List.of("Back to Ann M Lee, MD", "Galtalia Family Medicine - Boise", "Primary Care"), AppHost.visibleTexts(map).subList(0, 3));
    map.findViewById(R.id.location_item_container).performClick();
    shadowOf(main).receiveResult(open, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    FindCare.settle(main);

    List<String> texts = AppHost.visibleTexts(main);
    int from = texts.lastIndexOf("Galtalia Family Medicine - Boise");
    assertEquals(texts.toString(), List.of("Galtalia Family Medicine - Boise", "Primary Care", "190 E Bannock St, Boise, ID 83702"), texts.subList(from, from + 3));
  }
}

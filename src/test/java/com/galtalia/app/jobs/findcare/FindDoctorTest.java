package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 33 (find a doctor by specialty, place and filters), as a guest from the Find Care tab. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  /** Cardiology near the device with the default "Accepting New Patients" quick filter: the only cardiologist isn't. */
  @Test
  public void specialtyPickedFromTheListIsSearchedWithTheQuickFilter() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.tap(main, "Doctors");
    main.findViewById(R.id.doctor_type_container).performClick();
    Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
    Activity types = AppHost.start(pick);
    FindCare.settle(types);
    FindCare.tap(types, "Cardiology");
    shadowOf(main).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    FindCare.settle(main);
    assertTrue(AppHost.visibleTexts(main).contains("Cardiology"));

    FindCare.tap(main, "Find a doctor");

    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), texts.contains("Search by all doctor types"));
  }
}

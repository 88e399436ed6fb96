package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;

import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: the home header's arrow opens the family's profiles; choosing one makes that person's record the current one. */
@RunWith(RobolectricTestRunner.class)
public class SwitchProfileTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void choosingAFamilyMemberSwitchesToTheirRecord() throws Exception {
    Activity main = HomeHost.signedInMain();
    Screens.tap(Screens.waitFor("the header's arrow", main, () -> Screens.shown(main, R.id.toggle)));
    RecyclerView profiles = (RecyclerView) Screens.shown(main, R.id.profile_list);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < profiles.getChildCount(); i++) {
      names.add(((TextView) profiles.getChildAt(i).findViewById(R.id.health_user_name)).getText().toString());
    }
    assertEquals(List.of("Alex", "Sam", "Add profile"), names);

    Screens.tap(profiles.getChildAt(1));
    HomeHost.follow(main, 3_000);
    assertNull(Screens.shown(main, R.id.profile_list));
    assertEquals("Sam", WPAPIPatientManager.getCurrentPatient().getName());
  }
}

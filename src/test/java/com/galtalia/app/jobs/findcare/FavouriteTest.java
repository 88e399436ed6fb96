/*
 * Drives favourites on Find Care under Robolectric. The guest test taps the heart on a doctor's
 * profile and lands on the More sign-in page. It then runs the login activity itself and hands
 * that activity's outcome back to the main screen. Finally it checks the doctor in the favourites
 * row and that a second heart tap hides that row. The signed-in test checks that each search form
 * shows the person's favourite and "Current location".
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment;
import com.galtalia.app.newfeature.more.MoreNotLoggedInFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A guest's heart on a doctor asks for sign-in, then the favourite is made; a second heart removes it.
 * A signed-in person's favourites show on both search forms.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void guestSignsInFromTheHeartAndTheDoctorBecomesAFavouriteThenIsRemoved() throws Exception {
    Activity main = FindCare.familyDoctorsNear("Nampa");
    FindCare.tap(main, "Ann M Lee, MD");
    AppHost.tap(FindCare.careScreen(main, DoctorDetailsFragment.class).findViewById(R.id.right_action_imageview));
    FindCare.settle(main);
    AppHost.tap(FindCare.careScreen(main, MoreNotLoggedInFragment.class).findViewById(R.id.sign_in_button));
    // Robolectric records an activity started for result instead of launching it, so the test
    // starts the login screen itself from that intent.
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity login = AppHost.start(open);
    ((EditText) login.findViewById(R.id.email)).setText("alex.sample@example.com");
    ((EditText) login.findViewById(R.id.password)).setText("Passw0rd!");
    AppHost.tap(login.findViewById(R.id.sign_in));
    AppHost.waitFor(login::isFinishing); // the sign-in has answered
    FindCare.settle(login);
    // Robolectric doesn't route the login's outgoing intent or its result, so both are delivered
    // to main by hand. The new intent goes first, then the result, keyed to the same request
    // intent so that it matches the request code main used.
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(login).getNextStartedActivity());
    shadowOf(main).receiveResult(open, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    FindCare.settle(main);

    assertEquals(List.of("Ann M Lee, MD"), FindCare.column(main, R.id.recycler_fav_doctors, R.id.health_user_name));

    View heart = FindCare.careScreen(main, DoctorDetailsFragment.class).findViewById(R.id.right_action_imageview);
    AppHost.tap(heart);
    // The second tap on the heart removes the only favourite, which hides the favourites
    // container.
    AppHost.waitFor(() -> FindCare.doctorSearch(main).findViewById(R.id.fav_doctor_container).getVisibility() == View.GONE);
    assertEquals(View.GONE, FindCare.doctorSearch(main).findViewById(R.id.fav_doctor_container).getVisibility());
  }

  @Test
  public void signedInPersonWithADeviceFixSeesTheirFavouritesOnBothForms() throws Exception {
    Activity main = FindCare.findCare("alex.sample@example.com", "Passw0rd!");
    View locations = FindCare.search(main, FindLocationFragment.class);
    View doctors = FindCare.doctorSearch(main);

    assertEquals(List.of("Galtalia Care Now - Boise"), AppHost.waitFor(() -> rows(locations.findViewById(R.id.recycler_fav_locations))));
    assertEquals(List.of("Ann M Lee, MD"), AppHost.waitFor(() -> rows(doctors.findViewById(R.id.recycler_fav_doctors))));
    assertEquals(List.of("Current location"), FindCare.texts(locations.findViewById(R.id.current_location_tv)));
    assertEquals(List.of("Current location"), FindCare.texts(doctors.findViewById(R.id.current_location_tv)));
  }

  /** The texts of a list's rows, or null while it has none. */
  private static List<String> rows(View list) {
    List<String> texts = FindCare.texts(list);
    // An empty list maps to null, so a waitFor on rows keeps waiting while the list is still
    // loading instead of comparing too early.
    return texts.isEmpty() ? null : texts;
  }
}

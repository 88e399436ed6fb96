/*
 * Creates an account, opens its mailed link, adds a dependent named Kit with no birth date, and
 * signs in. Instead of Main, MissingDobActivity must open and list Kit Newman. A date picked from
 * the first row's button enables Continue, and tapping Continue must lead to Main.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.missingdependents.MissingDobActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A family member without a date of birth is asked for one after sign-in; then Main opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MissingDobTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void missingBirthDateOfAFamilyMemberIsAskedForAfterSignIn() throws Exception {
    String email = SignInSteps.newAccount("Dora", SignInSteps.COMPLETE);
    SignInSteps.openMailedLink(email);
    // The dependent is added after the account exists and before sign-in, so the sign-in is the
    // one that finds the missing date.
    SignInSteps.addDependentWithoutBirthDate(email, "Kit");
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, email);
    SignInSteps.type(login, R.id.password, SignInSteps.PASSWORD);
    Activity missing = SignInSteps.tap(login, R.id.sign_in);
    assertEquals(MissingDobActivity.class, missing.getClass());

    RecyclerView list = missing.findViewById(R.id.missing_dob_list);
    View row = list.getChildAt(0);
    // The dependent was added with the first name Kit, and the screen must show the full name Kit
    // Newman.
    assertTrue(AppHost.visibleTexts(missing).contains("Kit Newman"));
    AppHost.tap(row.findViewById(R.id.select_dob));
    SignInSteps.pickDate(missing, 2012, 6, 9);
    // The short idle lets the picked date reach the screen before the Continue button is checked.
    SignInSteps.idle(300);
    // Continue must be enabled once Kit's row has a date.
    assertTrue(missing.findViewById(R.id.continue_button).isEnabled());
    AppHost.tap(missing.findViewById(R.id.continue_button));
    assertEquals(MainActivity.class.getName(), SignInSteps.nextScreen(missing));
  }
}

/*
 * Robolectric tests of the guest booking form's rules. One test fills the details form with a
 * malformed zip, phone and e-mail and reads the errors the form sets on its own fields. The other
 * walks the scheduling screen to its insurance step and checks when Submit becomes enabled. Both
 * tests start from Guest.pediatricsFirstTime and read the details form from Guest.form. The
 * servers are started once for the class, before either test opens the app.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules under the guest's booking: the details form's own messages, and insurance needed before submitting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class GuestBookingRulesTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void malformedZipPhoneAndEmailGetTheFormsMessagesAndGoNoFurther() throws Exception {
    Guest.pediatricsFirstTime();
    Activity form = Guest.form;
    Guest.aboutYou(form, "Casey", "Stone", 1992);
    // Each contact value is malformed, so the zip and phone fields should carry the form's own
    // error texts and the form should not move on.
    Guest.contact(form, "7 Elm Court", "837", "20855", "casey@");

    // String.valueOf turns a missing error into "null", so an absent error fails this comparison
    // with a readable message rather than a NullPointerException.
    assertEquals("Enter a valid zip code.", String.valueOf(error(form, R.id.zip_code)));
    assertEquals("Enter a valid phone number.", String.valueOf(error(form, R.id.phone_number)));
    assertFalse(Guest.shown(form.getWindow().getDecorView(), R.id.next_button).isEnabled()); // the malformed e-mail keeps Next off
    // isFinishing staying false shows the form did not close and hand back the malformed details.
    assertFalse(form.isFinishing());
  }

  @Test
  public void insuranceIsSubmittedOnlyWithProviderMemberIdAndTheSubscriber() throws Exception {
    Activity sched = Guest.pediatricsFirstTime();
    Guest.details(Guest.form, "Casey", "Stone", 1992, "7 Elm Court", "2085550188", "casey.stone@example.com");
    // Robolectric does not pass a finished activity's result back by itself, so the form's result
    // code and intent are delivered to the scheduling screen by hand.
    shadowOf(sched).receiveResult(Guest.form.getIntent(), shadowOf(Guest.form).getResultCode(), shadowOf(Guest.form).getResultIntent());
    Appts.idle(2000);
    Guest.type(sched, R.id.reason_visit, "Sore throat");
    Appts.tap(sched, "Continue");
    // Submit is looked up only after Continue, once the insurance step shows; waitFor returns the
    // view as soon as it is found.
    View submit = AppHost.waitFor(() -> Appts.viewWithText(sched, "Submit"));
    Guest.type(sched, R.id.insurance_provider, "Blue Shield");
    // With only a provider typed, Submit must stay off.
    assertFalse(submit.isEnabled());
    Guest.type(sched, R.id.member_id, "BS-12345");
    assertFalse(submit.isEnabled()); // not the primary subscriber: the subscriber's details are needed too
    AppHost.tap(Guest.shown(sched.getWindow().getDecorView(), R.id.switch_primary_subscriber));
    // Turning on the primary-subscriber switch supplies the last requirement, so Submit becomes
    // enabled.
    assertTrue(submit.isEnabled());
  }

  /**
   * Finds the field under the form's decor view and returns the error text set on it, which is
   * null when the field has none.
   */
  private static CharSequence error(Activity form, int field) {
    return ((TextView) Guest.shown(form.getWindow().getDecorView(), field)).getError();
  }
}

/*
 * Checks the rules of the SSN link screen with the seeded account. The first test covers which
 * typed numbers enable Link while the terms are ticked, and shows that unticking disables it
 * again. The second shows that a well-formed number of someone else is refused with an error
 * dialog. ssnScreen signs in and opens the screen from the chooser, so both tests start there.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of linking by SSN: the number's form and the terms gate the link; a number of another person is refused. */
@RunWith(RobolectricTestRunner.class)
public class LinkRulesTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  private static Activity ssnScreen() throws Exception {
    MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", false);
    Activity chooser = AppHost.follow(AppHost.start(new com.galtalia.app.intent.LinkMyHealthChartIntent(RuntimeEnvironment.getApplication(), false, false)), 3_000);
    AppHost.tap(chooser.findViewById(R.id.link_my_chart_ssn));
    Activity ssn = AppHost.follow(chooser, 5_000);
    assertEquals(LinkChartViaSSNActivity.class, ssn.getClass());
    return ssn;
  }

  @Test
  public void linkNeedsAWholeSsnAndTheTerms() throws Exception {
    Activity ssn = ssnScreen();
    EditText number = ssn.findViewById(R.id.input_access_code);
    CheckBox terms = ssn.findViewById(R.id.accept_terms_and_conditions);
    View link = ssn.findViewById(R.id.link_my_chart);
    // The terms are ticked first, so only the number can keep Link disabled in the loop.
    AppHost.tap(terms);
    // Each number is refused for its form: all zeros, 2-3-4 grouping, four digits, and ten digits.
    for (String wrong : new String[] {"000-00-0000", "12-345-6789", "6789", "123-45-67890"}) {
      number.setText(wrong);
      assertFalse(wrong, link.isEnabled());
    }
    // Spaces instead of dashes are accepted when the grouping is 3-2-4.
    number.setText("123 45 6789");
    assertTrue(link.isEnabled());
    // A second tap unticks the box, which disables Link even though a valid number is still typed.
    AppHost.tap(terms);
    assertFalse(link.isEnabled());
  }

  @Test
  public void anotherPersonsSsnIsRefused() throws Exception {
    Activity ssn = ssnScreen();
    ((EditText) ssn.findViewById(R.id.input_access_code)).setText("987-65-4321");
    AppHost.tap(ssn.findViewById(R.id.accept_terms_and_conditions));
    AppHost.tap(ssn.findViewById(R.id.link_my_chart));
    // Because follow returns the same screen, no new screen opened after the refusal.
    assertEquals(ssn, AppHost.follow(ssn, 5_000));
    Dialog error = AppHost.dialog();
    List<String> texts = MyHealthHost.texts(error.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("We could not find a health record with these details."));
  }
}

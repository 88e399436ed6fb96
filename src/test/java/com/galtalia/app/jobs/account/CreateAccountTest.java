package com.galtalia.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.newfeature.createaccount.CreateAccountActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user creates an account with the four-step form, from the get-started screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Before the application is created, so that the app's network settings point at them.
    AppHost.startServers();
  }


  @Test
  public void newUserCreatesAnAccountThroughTheFourSteps() throws Exception {
    Activity form = Flows.openCreateAccountForm();
    Flows.aboutYou(form, "Robin", "Hale");
    Flows.contactInfo(form, "12 Pine Lane", "Boise", "Idaho", "83702", "2085550177");
    Flows.yourAccount(form, "robin.hale@example.com", "Secret123!");
    Flows.securityQuestions(form);

    AlertDialog done = Ui.dialog();
    assertEquals("Your account has been created. Please check your email to confirm it.", Ui.message(done));
    Ui.press(done, DialogInterface.BUTTON_NEGATIVE);

    Intent signIn = Ui.started(form);
    assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
    assertEquals("robin.hale@example.com", signIn.getStringExtra(SignInIntent.EXTRA_EMAIL));
    // The server now holds the account, not yet confirmed: signing in asks for the e-mail confirmation.
    String answer = Ui.post("api/v3/user/signin", "{\"Email\":\"robin.hale@example.com\",\"Password\":\"Secret123!\"}");
    assertTrue(answer, answer.contains("-140"));
  }
}

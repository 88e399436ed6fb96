/*
 * Tests two forgot-password paths. The first goes from sign-in through ForgotPasswordActivity and
 * AnswerQuestionsActivity, with three security questions, to ResetPasswordActivity, then signs in
 * with the new password through a SignInIntent for the same e-mail. The second installs an RxJava
 * TestScheduler as the io scheduler to hold the e-mail check, destroys the screen, then releases
 * the check and expects no activity to start. @After restores the account's password with
 * restoreSeedPassword before the new process, since the first test changes it.
 */
package com.galtalia.app.jobs.signin;

import static com.galtalia.app.jobs.signin.SignInSteps.EMAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity;
import com.galtalia.app.newfeature.forgotpassword.securityquestions.AnswerQuestionsActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.start.AppHost;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A forgotten password is reset with the security answers, and the new one signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ForgotPasswordTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void restore() throws Exception {
    SignInSteps.restoreSeedPassword();
    SignInSteps.newProcess();
  }

  @Test
  public void resetWithSecurityAnswersThenSignInWithNewPassword() throws Exception {
    Activity forgot = SignInSteps.tap(SignInSteps.openSignIn(), R.id.forgot_password);
    assertEquals(ForgotPasswordActivity.class, forgot.getClass());
    SignInSteps.type(forgot, R.id.email, EMAIL);
    Activity questions = SignInSteps.tap(forgot, R.id.send_reset_link);
    assertEquals(AnswerQuestionsActivity.class, questions.getClass());

    RecyclerView list = questions.findViewById(R.id.recycler_view);
    // Exactly three question rows must be on screen; the loop below answers each of them.
    assertEquals(3, list.getChildCount());
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      String question = ((TextView) row.findViewById(R.id.question_tv)).getText().toString();
      // The answer is chosen by a word in the question: a question with pet gets Rex, one with
      // maiden gets Smith, and any other gets Lexi.
      SignInSteps.type(row, R.id.ques_ans, question.contains("pet") ? "Rex" : question.contains("maiden") ? "Smith" : "Lexi");
    }
    // Gives the screen time after the typing before the reset button is tapped.
    SignInSteps.idle(600);
    Activity reset = SignInSteps.tap(questions, R.id.reset_pass_button);
    assertEquals(ResetPasswordActivity.class, reset.getClass());

    SignInSteps.type(reset, R.id.edittext_password, "N3wPass!9");
    SignInSteps.type(reset, R.id.edittext_confirm_password, "N3wPass!9");
    AppHost.tap(reset.findViewById(R.id.button_confirm_password));
    // follow is called here for its wait; the reset result shows as a dialog on the reset screen,
    // which is read next.
    AppHost.follow(reset, 5_000);
    TextView said = SignInSteps.dialog(reset).findViewById(android.R.id.message);
    assertEquals("Sign in with your new password.", said.getText().toString());
    // The SignInIntent carries EMAIL, so the sign-in screen it opens only needs the password
    // typed.
    Activity login = AppHost.start(new SignInIntent(reset, EMAIL));

    SignInSteps.type(login, R.id.password, "N3wPass!9");
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(login, R.id.sign_in));
  }

  /** Closed while the e-mail is still being checked, the screen opens nothing when the answer comes. */
  @Test
  public void closedWhileTheEmailIsCheckedOpensNothingAfter() throws Exception {
    ActivityController<ForgotPasswordActivity> forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
    SignInSteps.type(forgot.get(), R.id.email, EMAIL);
    TestScheduler network = new TestScheduler(); // holds the check until the screen is gone
    // RxJavaPlugins now returns this TestScheduler from every Schedulers.io() call, so work the
    // tap puts on io waits until triggerActions runs.
    RxJavaPlugins.setIoSchedulerHandler(io -> network);
    try {
      AppHost.tap(forgot.get().findViewById(R.id.send_reset_link));
      forgot.get().finish();
      // Drives the screen's lifecycle to destroyed while the check is still held.
      forgot.pause().stop().destroy();
    } finally {
      // Cleared in finally, so later code gets the normal io scheduler even if the tap or the
      // teardown throws.
      RxJavaPlugins.setIoSchedulerHandler(null);
    }
    // Runs the held check only now, after the screen is destroyed; its answer must then start
    // nothing.
    network.triggerActions();
    SignInSteps.idle(3000);
    // The application shadow's getNextStartedActivity returns null when no activity start was
    // recorded.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}

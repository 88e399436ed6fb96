/*
 * Launches the app under Robolectric with native drawing and checks that a new user lands on
 * GetStartedActivity, with its sign-in and guest choices visible and a non-empty picture saved.
 */
package com.galtalia.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.newfeature.getstarted.GetStartedActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start as ./start runs it: a new user lands on the get-started screen, which is drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @Test
  public void newUserIsRoutedFromTheSplashToGetStarted() throws Exception {
    Activity screen = AppHost.launch();

    assertEquals(GetStartedActivity.class, screen.getClass());
    List<String> texts = AppHost.visibleTexts(screen);
    // Failure messages list every visible text.
    assertTrue(texts.toString(), texts.contains("Sign in"));
    assertTrue(texts.toString(), texts.contains("Continue as a guest"));
    // This name differs from AppStart's first-screen.png, so running both keeps both pictures.
    File picture = new File("target/start/test-first-screen.png");
    AppHost.savePicture(screen, picture);
    // length() is also 0 for a missing file.
    assertTrue(picture.length() > 0);
  }
}

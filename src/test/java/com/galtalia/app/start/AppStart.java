package com.galtalia.app.start;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (./start): the app runs under Robolectric from its manifest, up to the first screen a new user
 * sees, which is printed and saved as a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  public static final File PICTURE = new File("target/start/first-screen.png");

  @Test
  public void start() throws Exception {
    Activity screen = AppHost.launch();
    System.out.println("Screen: " + screen.getClass().getName());
    for (String text : AppHost.visibleTexts(screen)) {
      System.out.println("  " + text);
    }
    AppHost.savePicture(screen, PICTURE);
    System.out.println("Picture: " + PICTURE.getAbsolutePath());
  }
}

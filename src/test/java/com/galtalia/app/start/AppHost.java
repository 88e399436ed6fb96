package com.galtalia.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtalia.app.baseui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the Android host does for the app here: starts the local replacement servers once, points the app, the
 * health-record library and the video-visit SDK at them (system properties), launches the launcher activity and
 * starts each activity the app asks for, as the system would.
 */
public final class AppHost {
  private static LocalServer server;
  /** The intents the app handed to other apps (no component of its own), in order; follow leaves them to the system. */
  public static final List<Intent> OTHER_APPS = new ArrayList<>();

  private AppHost() {
  }

  /** Starts the local servers (once) and sets the settings that point the app at them. */
  public static synchronized String startServers() throws IOException {
    if (server == null) {
      server = LocalServer.start(0, new File("stubs/server/data"));
      System.setProperty("api.base.url", server.baseUrl());
      System.setProperty("mychart.server.url", server.baseUrl() + "mychart/");
      System.setProperty("awsdk.url", server.baseUrl() + "vv/");
    }
    return server.baseUrl();
  }

  /** Starts the servers, or sets them back to their seed data when they run, so that each test starts alike. */
  public static synchronized void freshServers() throws IOException {
    if (server != null) {
      server.reset();
    }
    startServers();
  }

  /** Launches SplashActivity as the launcher does and follows the activities the app starts until one stays. */
  public static Activity launch() throws Exception {
    startServers();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    return follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get(), 30_000);
  }

  /**
   * Runs the main looper, with the network answering on its own threads, until the activity starts another one;
   * then creates and shows that one and goes on (an intent for another app is only recorded in OTHER_APPS). Returns the activity on screen when nothing more starts in time.
   */
  public static Activity follow(Activity current, long patienceMillis) throws Exception {
    long deadline = System.currentTimeMillis() + patienceMillis;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      if (next != null && next.getComponent() == null) {
        OTHER_APPS.add(next);
      } else if (next != null) {
        current = start(next);
        deadline = System.currentTimeMillis() + patienceMillis / 3;
        continue;
      }
      if (!current.isFinishing() && System.currentTimeMillis() > deadline - patienceMillis + 3000 && idle()) {
        return current;
      }
      Thread.sleep(50);
    }
    return current;
  }

  private static boolean idle() {
    return shadowOf(Looper.getMainLooper()).isIdle();
  }

  /**
   * Creates, starts and resumes the activity an intent names, as the system does for startActivity; with CLEAR_TOP
   * and a running one of that class, see {@link #clearTop}.
   */
  @SuppressWarnings("unchecked")
  public static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity running = clearTop(intent, type);
    if (running != null) {
      return running;
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    STARTED.add(controller);
    return controller.get();
  }

  /** The activities start created for this app, oldest first (the task's stack). */
  private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

  /**
   * As the system does for an intent with CLEAR_TOP naming a running activity: finishes the activities above it; with
   * SINGLE_TOP hands it the intent and returns it, else finishes it too and returns null (a new one is made).
   */
  private static Activity clearTop(Intent intent, Class<? extends Activity> type) {
    STARTED.removeIf(c -> c.get().getApplication() != RuntimeEnvironment.getApplication() || c.get().isDestroyed());
    int at = STARTED.size() - 1;
    while (at >= 0 && (STARTED.get(at).get().getClass() != type || STARTED.get(at).get().isFinishing())) {
      at--;
    }
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 || at < 0) {
      return null;
    }
    boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
    while (STARTED.size() > (singleTop ? at + 1 : at)) {
      ActivityController<? extends Activity> above = STARTED.remove(STARTED.size() - 1);
      above.get().finish();
      above.pause().stop().destroy();
    }
    return singleTop ? STARTED.get(at).newIntent(intent).get() : null;
  }

  /** The texts a person sees on the activity, in screen order. */
  public static List<String> visibleTexts(Activity activity) {
    return visibleTexts(activity.getWindow().getDecorView());
  }

  /** The non-blank texts of the visible text views under a view, in screen order. */
  public static List<String> visibleTexts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        texts.add(text.toString().trim());
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** Draws the activity's window into a PNG file. */
  public static void savePicture(Activity activity, File file) throws IOException {
    View root = activity.getWindow().getDecorView();
    int width = root.getWidth() > 0 ? root.getWidth() : 1080;
    int height = root.getHeight() > 0 ? root.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}

package com.galtalia.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.JobSchedulerImpl;
import android.app.ProgressDialog;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.galtalia.app.baseui.SplashActivity;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

  /**
   * Starts the local servers (once) and sets the settings that point the app at them. The device runs in the clinics'
   * time zone (the backend seed's), as a device there would.
   */
  public static synchronized String startServers() throws IOException {
    TimeZone.setDefault(TimeZone.getTimeZone(JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/data/backend.json").toPath()),
        StandardCharsets.UTF_8)).getAsJsonObject().get("timeZone").getAsString()));
    if (server == null) {
      server = LocalServer.start(0, new File("stubs/server/data"));
      System.setProperty("api.base.url", server.baseUrl());
      System.setProperty("mychart.server.url", server.baseUrl() + "mychart/");
      System.setProperty("awsdk.url", server.baseUrl() + "vv/");
      System.setProperty("vimeo.api.url", server.baseUrl() + "vv/");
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
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null); // it hands over once the app's update check has answered
    return follow(splash, 30_000);
  }

  /**
   * Runs the main looper, with the network answering on its own threads, until the activity starts another one;
   * then creates and shows that one and goes on (an intent for another app is only recorded in OTHER_APPS). Returns the activity on screen when nothing more starts in time.
   */
  public static Activity follow(Activity current, long patienceMillis) throws Exception {
    long deadline = System.currentTimeMillis() + patienceMillis;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      frame();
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

  /** The controller start made for this activity (the system's handle on it), or null. */
  public static ActivityController<? extends Activity> controllerOf(Activity activity) {
    return STARTED.stream().filter(c -> c.get() == activity).findFirst().orElse(null);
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

  /**
   * Taps a view as a finger does: scrolls the lists and scroll views that hold it to bring it on screen, then touches the
   * middle of what shows of it (down, then up) through its window, and runs the main looper. Fails when a person could
   * not tap it: not shown, 0 px wide or high, outside the window, or under another view that takes the touch (a person
   * waits a while for a screen that is still loading, so the tap is tried again for up to 5 s first). A view that doesn't
   * take touches itself may be tapped through the row or button around it, as a finger on its text is.
   */
  public static void tap(View view) {
    long deadline = System.currentTimeMillis() + 5_000;
    String refused;
    while ((refused = touch(view)) != null) {
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("can't tap " + name(view) + ": " + refused);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      frame();
      try {
        Thread.sleep(50); // the network answers on its own threads, in real time
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    for (int i = 0; i < 3; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      frame();
    }
  }

  /** Drags a finger up over a view by dy px, as a person scrolls a screen. */
  public static void dragUp(View over, int dy) {
    drag(over, 0, dy);
  }

  /** Drags a finger left over a view by dx px, as a person swipes a row of cards. */
  public static void dragLeft(View over, int dx) {
    drag(over, dx, 0);
  }

  /** Drags a finger from the middle of a view, left by dx and up by dy px. */
  private static void drag(View over, int dx, int dy) {
    int[] at = new int[2];
    over.getLocationInWindow(at);
    float x = at[0] + over.getWidth() / 2f;
    float y = at[1] + over.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    View root = over.getRootView();
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 20; i++) {
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - dx * i / 20f, y - dy * i / 20f, 0));
    }
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 21 * 16, MotionEvent.ACTION_UP, x - dx, y - dy, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /**
   * Waits for what the probe looks for: draws the windows and asks the probe; until it gives a value (not null, not
   * false), runs the main looper a little at a time, the network and other threads working in real time, for up to 20 s
   * of real time. Returns the probe's last answer.
   */
  public static <T> T waitFor(Supplier<T> probe) {
    long deadline = System.currentTimeMillis() + 20_000;
    while (true) {
      frame();
      T value = probe.get();
      if (value != null && !Boolean.FALSE.equals(value) || System.currentTimeMillis() > deadline) {
        return value;
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(50); // the network answers on its own threads, in real time
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** The dialog on screen, once one shows (not a progress dialog: what it waits for comes after it). */
  public static Dialog dialog() {
    Dialog shown = waitFor(() -> {
      Dialog latest = ShadowDialog.getLatestDialog();
      return latest != null && latest.isShowing() && !(latest instanceof ProgressDialog) ? latest : null;
    });
    if (shown == null) {
      throw new AssertionError("no dialog on screen");
    }
    return shown;
  }

  /** One tap on the view, if a finger can reach it; else why it can't, with nothing tapped. */
  private static String touch(View view) {
    if (!view.isShown()) {
      return "not shown";
    }
    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    shadowOf(Looper.getMainLooper()).idle();
    Rect shown = new Rect();
    if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)) {
      return view.getWidth() + "x" + view.getHeight() + " px, "
          + (view.getWidth() == 0 || view.getHeight() == 0 ? "no size" : "outside the window");
    }
    View root = view.getRootView();
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
    boolean taken = root.dispatchTouchEvent(down);
    View taker = taken ? touchTarget(root) : null;
    boolean reached = taker == view;
    for (View v = view; !view.isClickable() && v != null && !reached; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      reached = v == taker;
    }
    MotionEvent up = MotionEvent.obtain(now, now + 50, reached ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL,
        shown.exactCenterX(), shown.exactCenterY(), 0);
    root.dispatchTouchEvent(up);
    down.recycle();
    up.recycle();
    return reached ? null : "a finger on it lands on " + (taker == null ? "nothing that takes it" : name(taker));
  }

  /** Taps away the coach marks laid over the activity's window (a tab shows its own the first time), as a person does. */
  public static void closeCoachMarks(Activity on) {
    ViewGroup window = (ViewGroup) on.getWindow().getDecorView();
    for (int n = 0; n < 5; n++) {
      View mark = null;
      for (int i = 0; i < window.getChildCount(); i++) {
        mark = window.getChildAt(i) instanceof TapTargetView ? window.getChildAt(i) : mark;
      }
      if (mark == null) {
        return;
      }
      tap(mark);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
  }

  /**
   * Draws each window once, as the screen does each frame (Robolectric draws nothing itself): what moves on only as it
   * is drawn, a pager sliding to the page a tab chose or a scroll view gliding to a field, moves on.
   */
  public static void frame() {
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root.getWidth() > 0 && root.getHeight() > 0) {
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
      }
    }
  }

  /** The view that took the touch that went down last in this window: followed through each group's touch target. */
  private static View touchTarget(View root) {
    try {
      Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
      first.setAccessible(true);
      View taker = root;
      Object target;
      while (taker instanceof ViewGroup && (target = first.get(taker)) != null) {
        Field child = target.getClass().getDeclaredField("child");
        child.setAccessible(true);
        taker = (View) child.get(target);
      }
      return taker;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String name(View view) {
    String id = "";
    try {
      id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
    } catch (android.content.res.Resources.NotFoundException e) {
      id = " #" + view.getId();
    }
    return view.getClass().getSimpleName() + id
        + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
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

  /**
   * Has the work the app queues with JobIntentService run as the system runs it (Robolectric's job scheduler only records
   * jobs): after the enqueue returns, the job's service is created and bound, and the job is started through the
   * service's binder and handed the queued work item; asked for more, it gets none and ends.
   */
  public static void runQueuedWork(Application app) {
    shadowOf(app).setSystemService(Context.JOB_SCHEDULER_SERVICE, new JobSchedulerImpl(app, null) {
      @Override
      public int enqueue(JobInfo job, JobWorkItem work) {
        new Handler(Looper.getMainLooper()).post(() -> startJob(job, work));
        return RESULT_SUCCESS;
      }
    });
  }

  private static void startJob(JobInfo job, JobWorkItem work) {
    try {
      IBinder service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class))
          .create().get().onBind(new Intent().setComponent(job.getService()));
      AtomicBoolean given = new AtomicBoolean();
      Binder callback = new Binder();
      callback.attachInterface((IInterface) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(),
          new Class<?>[] {IJobCallback.class}, (proxy, method, args) -> {
            switch (method.getName()) {
              case "asBinder": return callback;
              case "dequeueWork": return given.getAndSet(true) ? null : work;
              case "completeWork": return true;
              default: return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }), IJobCallback.class.getName());
      IJobService.Stub.asInterface(service).startJob(new JobParameters(callback, null, job.getId(), job.getExtras(), null,
          null, 0, false, false, false, null, null, null));
    } catch (ClassNotFoundException | RemoteException e) {
      throw new IllegalStateException(e);
    }
  }
}

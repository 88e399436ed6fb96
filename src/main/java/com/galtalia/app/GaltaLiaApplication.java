/*
 * Starts the app's shared services when the process begins: the MyChart library, the database
 * helper, the Glide tag id, Stetho, Mint, the Dagger component, the app lock, the Facebook SDK, a
 * deep link listener and a local broadcast receiver. It keeps a static handle to itself, the most
 * recently resumed activity and a flag that reopens the lock screen on each resume. Every activity
 * lifecycle callback is forwarded to one optional PageListener. The Dagger component is built in
 * onCreate, or lazily by getAppComponent if something asks for it first. After login, the receiver
 * opens message detail, test result detail or to-do screens for a pending deep link.
 */
package com.galtalia.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.bumptech.glide.request.target.ViewTarget;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.Stetho;
import com.splunk.mint.Mint;
import com.squareup.leakcanary.LeakCanary;
import com.galtalia.app.dagger.component.AppComponent;
import com.galtalia.app.dagger.component.DaggerAppComponent;
import com.galtalia.app.dagger.module.ApplicationModule;
import com.galtalia.app.dagger.module.LocationModule;
import com.galtalia.app.dagger.module.RestModule;
import com.galtalia.app.dagger.module.UtilsModule;
import com.galtalia.app.db.DatabaseHelper;
import com.galtalia.app.model.preference.DisconnectHandlerSingleton;
import com.galtalia.app.newfeature.more.signinoptions.applock.LockManager;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.newfeature.more.signinoptions.applock.PageListener;
import com.galtalia.app.util.LOG;

import epic.mychart.android.library.api.general.WPAPIDeepLinkManager;
import epic.mychart.android.library.api.general.WPAPIMyChartLibrary;
import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.messages.WPAPIMessages;
import epic.mychart.android.library.api.shared.WPAPIPersonManager;
import epic.mychart.android.library.api.testresults.WPAPITestResults;
import epic.mychart.android.library.api.todo.WPAPIToDo;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class GaltaLiaApplication extends Application implements Application.ActivityLifecycleCallbacks {
  /**
   * Set only by setAppInstance during onCreate, so getApplicationInstance returns null before that
   * point.
   */
  private static GaltaLiaApplication mInstance;
  /**
   * Shared map that getMapImages hands out as the same live instance, so callers add and remove
   * entries directly.
   */
  private HashMap<Integer, Bitmap> mMapImages = new HashMap<>();
  private AppComponent mComponent;
  /**
   * Last activity to resume; it is overwritten on each resume and is not cleared on pause or
   * destroy.
   */
  private Activity mCurrentActivity;
  /**
   * Read on every onActivityResumed; nothing in this class resets it, so the lock screen opens on
   * each resume until the setter is called with false.
   */
  private boolean shouldOpenLockScreenOnResume;
  /**
   * Single listener, replaced by setListener and null-checked before each forward.
   */
  private PageListener pageListener;

  public boolean isShouldOpenLockScreenOnResume() {
    return shouldOpenLockScreenOnResume;
  }

  public void setShouldOpenLockScreenOnResume(boolean shouldOpenLockScreenOnResume) {
    this.shouldOpenLockScreenOnResume = shouldOpenLockScreenOnResume;
  }

  /**
   * Passing null stops all lifecycle forwarding.
   */
  public void setListener(PageListener pageListener) {
    this.pageListener = pageListener;
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  /**
   * Returns application instance.
   *
   * @return Application instance.
   */
  public static GaltaLiaApplication getApplicationInstance() {
    return mInstance;
  }

  /**
   * MultiDex must be installed here, before onCreate runs, so classes in secondary dex files can
   * be loaded.
   */
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  /**
   * Handles a pending MyChart deep link after login. A link it opens is cleared, so it is acted on
   * at most once; a link for another record or a visit offer is left for the home screen, which
   * opens those after its own login.
   */
  private final BroadcastReceiver deepLinkingReceiver = new BroadcastReceiver() {
    // Runs only while a MyChart deep link is pending; otherwise the broadcast is ignored.
    @Override
    public void onReceive(Context context, Intent intent) {
      if (WPAPIDeepLinkManager.hasEpicMyChartDeepLink()) {
        Map<String, String> deepLinkInfo = WPAPIDeepLinkManager.getEpicMyChartDeepLinkInfo();
        String resultPatientWPRID = deepLinkInfo.get("wprid");
        String feature = deepLinkInfo.get("feature");
        // Verify that receiving person is the one associated with the deep link
        // and that the deep-linked feature is available to the patient
        if (!WPAPIPersonManager.getCurrentPerson().getAccountId().equalsIgnoreCase(resultPatientWPRID)) {
          context.getString(R.string.deep_link_for_other_patient, resultPatientWPRID, WPAPIPersonManager.getCurrentPerson().getAccountId());
          return;
        } else if (feature.equals("messagedetail")) {
          // If access is denied, no screen opens, but control still reaches the clear below, so
          // the link is dropped.
          if (WPAPIMessages.accessResultForMessageDetails() == WPAccessResult.ACCESS_ALLOWED) {
            Intent messageDetailsIntent = WPAPIMessages.makeMessageDetailsIntent(context, deepLinkInfo.get("mid"));

            // Add flag because we're invoking this from a non-Activity context
            messageDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity is called on the Application rather than on the broadcast context,
            // which is why the NEW_TASK flag is required.
            startActivity(messageDetailsIntent);
          }
        } else if (feature.equals("labdetail")) {
          if (WPAPITestResults.accessResultForTestResultDetails() == WPAccessResult.ACCESS_ALLOWED) {
            Intent testResultDetailsIntent = WPAPITestResults.makeTestResultDetailsIntent(context, deepLinkInfo.get("orderid"));

            // Add flag because we're invoking this from a non-Activity context
            testResultDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(testResultDetailsIntent);
          }
        } else if (feature.equals("todo")) {
          if (WPAPIToDo.accessResultForToDo() == WPAccessResult.ACCESS_ALLOWED) {
            Intent todoitemsIntent = WPAPIToDo.makeToDoIntent(context);

            // Add flag because we're invoking this from a non-Activity context
            todoitemsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(todoitemsIntent);
          }
        } else {
          // An unrecognised feature returns before the clear, so the link stays pending.
          return;
        }
        // Clear deep link so we don't accidentally launch it again
        WPAPIDeepLinkManager.clearEpicMyChartDeepLink();
      }
    }
  };

  /**
   * Registers through LocalBroadcastManager, so only in-process broadcasts with this exact action
   * string reach deepLinkingReceiver.
   */
  private void registerForPostLoginDeepLinking() {
    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
    IntentFilter intentFilter = new IntentFilter("LAUNCH_EPIC_MYCHART_DEEP_LINK_ACTIVITY");
    localBroadcastManager.registerReceiver(deepLinkingReceiver, intentFilter);
  }

  private void unregisterForPostLoginDeepLinking() {
    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
    localBroadcastManager.unregisterReceiver(deepLinkingReceiver);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // An initialisation failure is logged and swallowed so the rest of startup still runs.
    try {
      WPAPIMyChartLibrary.initializeMyChartLibrary(this);
    } catch (Exception e) {
      Log.e("GaltaLiaApplication", String.valueOf(e.getMessage()), e);
    }

    // Guards against a failed initialisation above; NewLockActivity is set as the library's
    // idle-timeout screen only when the library exists.
    if (WPAPIMyChartLibrary.getMyChartLibrary() != null) {
      WPAPIMyChartLibrary.getMyChartLibrary().setIdleTimeoutActivityClass(NewLockActivity.class);
    }
    DatabaseHelper.getDatabaseHelperInstance(this);
    ViewTarget.setTagId(R.id.glide_tag);
    // From here on, getApplicationInstance returns this object.
    setAppInstance(this);
    Stetho.initializeWithDefaults(this);
    String bugSenseKey = getString(R.string.bugsense_key);
    Mint.initAndStartSession(this, bugSenseKey);
    // The component is stored before lifecycle callbacks and the app lock start, so getComponent
    // returns it from then on.
    setComponent(createAppComponent());
    registerActivityLifecycleCallbacks(this);
    LockManager.getInstance().enableAppLock(this);

    FacebookSdk.sdkInitialize(getApplicationContext());
    // A failure in activateApp is logged and does not stop startup.
    try {
      AppEventsLogger.activateApp(this);
    } catch (Exception e) {
      LOG.e("Error", e);
    }

    // Logged at error level on every start, so the flavor, endpoint and build type appear in
    // release logs.
    Log.e(GaltaLiaApplication.class.getSimpleName(), "Build Config Flavor: " + BuildConfig.FLAVOR +
      ", " + "Build Config ENDPOINT: " + BuildConfig.END_POINT +
      ", " + "Build Config BUILD_TYPE: " + BuildConfig.BUILD_TYPE);

    // The listener returns false for every invoked link.
    WPAPIDeepLinkManager.setDeepLinkActionListener(new WPAPIDeepLinkManager.IWPDeepLinkActionListener() {
      @Override
      public boolean onDeepLinkInvoked(Map<String, String> linkInfo) {
        String url = linkInfo.get("url");
        String wprid = linkInfo.get("wprid");
        String orderid = linkInfo.get("orderid");
        String messageId = linkInfo.get("mid");
        return false;
      }
    });

    // Registered last, after the MyChart library and the other services are set up.
    registerForPostLoginDeepLinking();
  }

  private void setupLeakCanary() {
    if (LeakCanary.isInAnalyzerProcess(this)) {
      // This process is dedicated to LeakCanary for heap analysis.
      return;
    }
    LeakCanary.install(this);
  }

  private void setComponent(AppComponent component) {
    mComponent = component;
  }

  /**
   * Protected, so a subclass can override it to build a different component; onCreate stores
   * whatever this returns.
   */
  protected AppComponent createAppComponent() {
    AppComponent appComponent = DaggerAppComponent.builder()
      .applicationModule(new ApplicationModule(this))
      .restModule(new RestModule())
      .utilsModule(new UtilsModule())
      .locationModule(new LocationModule())
      .build();
    return appComponent;
  }

  /**
   * The context's application must be a GaltaLiaApplication, or the cast throws. If no component
   * exists yet, it builds one with the same four modules as createAppComponent and stores it, so
   * later calls reuse that one instance.
   */
  public static AppComponent getAppComponent(Context context) {
    GaltaLiaApplication application = (GaltaLiaApplication) context.getApplicationContext();
    if (application.mComponent == null) {
      application.mComponent = DaggerAppComponent.builder()
        .applicationModule(new ApplicationModule(application))
        .restModule(new RestModule())
        .utilsModule(new UtilsModule())
        .locationModule(new LocationModule())
        .build();
      return application.mComponent;
    }
    return application.mComponent;
  }

  /**
   * Unlike getAppComponent, this never builds a component and returns null before onCreate sets
   * one.
   */
  public AppComponent getComponent() {
    return mComponent;
  }


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Only the activity is forwarded; savedInstanceState is not passed to the listener.
    if (pageListener != null)
      pageListener.onActivityCreated(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (pageListener != null)
      pageListener.onActivityStarted(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Recorded before the lock check, so getCurrentActivity already returns this activity while
    // openLockScreen runs.
    mCurrentActivity = activity;
    Log.i(DisconnectHandlerSingleton.TAG, "disconnectCallback onActivityResumed Called");
    if (shouldOpenLockScreenOnResume) {
      Log.i(DisconnectHandlerSingleton.TAG, "disconnectCallback shouldOpenLockScreenOnResume true");
      // Launch The PIN Dialog
      DisconnectHandlerSingleton.getInstance().openLockScreen();
    }
    if (pageListener != null)
      pageListener.onActivityResumed(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Timber.i("Paused " + activity.getLocalClassName());
    if (pageListener != null)
      pageListener.onActivityPaused(activity);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Timber.i("Stopped " + activity.getLocalClassName());
    if (pageListener != null)
      pageListener.onActivityStopped(activity);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Timber.i("Saved Instance " + activity.getLocalClassName());
    // The outState bundle is not forwarded; the listener gets only the activity.
    if (pageListener != null)
      pageListener.onActivitySaveInstanceState(activity);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Timber.i("Destroyed " + activity.getLocalClassName());
    if (pageListener != null)
      pageListener.onActivityDestroyed(activity);
  }

  public HashMap<Integer, Bitmap> getMapImages() {
    return mMapImages;
  }

  /**
   * Public and static, so any caller can replace the instance that getApplicationInstance returns.
   */
  public static void setAppInstance(GaltaLiaApplication instance) {
    mInstance = instance;
  }
}

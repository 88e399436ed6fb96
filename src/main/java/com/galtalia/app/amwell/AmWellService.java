/*
 * Background job that injects its presenter on creation, attaches itself as the callback, and, for
 * each queued intent, asks the presenter to start the SDK using a resource URL, a resource key and
 * a fixed URI. Outcomes come back through the callback methods and are reposted on the default
 * EventBus as AmWellServiceEvent codes.
 */
package com.galtalia.app.amwell;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.model.event.AmWellServiceEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AmWellService extends JobIntentService implements AmWellServiceCallbacks {

  static Context mContext;
  public static final String TAG = "AmWellService";

  @Inject
  AmWellServicePresenter mPresenter;
  static final int JOB_ID = 1001;

  /**
   * All work shares JOB_ID 1001. The static mContext keeps only the most recent caller's context
   * and is set after the work is queued.
   */
  static public void enqueueWork(Context context, Intent work) {
    enqueueWork(context, AmWellService.class, JOB_ID, work);
    mContext = context;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection must come before attachCallBack, because mPresenter is null until then.
    GaltaLiaApplication.getAppComponent(this).inject(this);
    mPresenter.attachCallBack(this, AmWellService.this);
  }

  @Override
  protected void onHandleWork(@NonNull Intent intent) {
    Log.i(TAG, "onHandleWork Calld");
    mPresenter.initSDKInBackground(this, getString(R.string.awsdk_url), getString(R.string.awsdk_key), Uri.parse("patientapp://patientapp.example"));
  }

  @Override
  public void onSDKInitError() {
    // An init error posts the same SIGN_IN_SCREEN code as showAmWellSignInScreen.
    Log.i(TAG, "onSDKInitError Called");
    EventBus.getDefault().post(new AmWellServiceEvent(AmWellServiceEvent.AmWellCodes.SIGN_IN_SCREEN));
  }

  @Override
  public void showAmWellSignInScreen() {
    Log.i(TAG, "showAmWellSignInScreen Called");
    EventBus.getDefault().post(new AmWellServiceEvent(AmWellServiceEvent.AmWellCodes.SIGN_IN_SCREEN));
  }

  @Override
  public void showAmWellProviderListScreen() {
    Log.i(TAG, "showAmWellProviderListScreen Called");
    EventBus.getDefault().post(new AmWellServiceEvent(AmWellServiceEvent.AmWellCodes.PROVIDER_LIST));
  }

  @Override
  public void onCreateAccountError() {
    Log.i(TAG, "onCreateAccountError Called");
    EventBus.getDefault().post(new AmWellServiceEvent(AmWellServiceEvent.AmWellCodes.CREATE_ACCOUNT_SIGN_IN_SCREEN));
  }
}

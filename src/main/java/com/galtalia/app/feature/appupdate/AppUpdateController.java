/*
 * Lazily created process-wide checker that asks the backend whether this app version needs an
 * update and reports the answer to a listener. The private constructor has the app component
 * inject mApiService, so getInstance must run before any check. Each checkAppUpdate call
 * subscribes a new request until an update has been reported; after that, isApiCalled stays true
 * and further calls do nothing. Subscriptions live in a CompositeDisposable: onRequestFinished
 * removes a finished one, while onCompletedTask disposes and drops the whole container, which the
 * next check recreates.
 */
package com.galtalia.app.feature.appupdate;

import android.content.Context;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.model.entities.AppUpdateRequestModel;
import com.galtalia.app.model.entities.AppUpdateResponse;
import com.galtalia.app.util.PackageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Singleton
 */
public class AppUpdateController {
    private static final String DEVICE_TYPE = "android";

    @Inject
    public ApiService mApiService;
    private CompositeDisposable mCompositeSubscription;

    private boolean isApiCalled;
    private BaseNetworkSubscriber2<AppUpdateResponse> mBaseNetworkSubscriber;
    private static AppUpdateController mUpdateController;

    /**
     * The instance is created on the first call; contexts passed in later calls are ignored.
     */
    public static AppUpdateController getInstance(Context context) {

        if (mUpdateController == null) {
            synchronized (AppUpdateController.class) {
                if (mUpdateController == null) {
                    mUpdateController = new AppUpdateController(context);
                }
            }
        }
        return mUpdateController;
    }

    private AppUpdateController(Context context) {
        mCompositeSubscription = new CompositeDisposable();
        GaltaLiaApplication.getAppComponent(context).inject(this);
    }

    public void checkAppUpdate(Context context, AppUpdateListener listener) {

        // isApiCalled is only ever set to true, so once an update has been reported every later
        // call is a no-op for the rest of the process.
        if (!isApiCalled) {
            //recreate mCompositeSubscription if it was cleared
            if (mCompositeSubscription == null) {
                mCompositeSubscription = new CompositeDisposable();
            }

            // The subscriber is built on the application context, so the base class does not hold
            // the caller's Context.
            mBaseNetworkSubscriber = new BaseNetworkSubscriber2<AppUpdateResponse>(context.getApplicationContext()) {

                @Override
                public void onError(Throwable e) {
                    // A failed request is reported as "no update", so the caller carries on
                    // normally.
                    if (listener != null) {
                        listener.onAppUpdate(false, false, null);
                    }

                    AppUpdateController.this.onRequestFinished(this);
                }

                @Override
                public void onComplete() {
                    AppUpdateController.this.onRequestFinished(this);
                }

                @Override
                public void onNext(AppUpdateResponse appUpdate) {
                    super.onNext(appUpdate);

                    if (listener != null) {
                        if (appUpdate.isAppUpdate()) {
                            // Two checks started before the first response both pass the outer
                            // guard. This inner guard lets only the first update result reach a
                            // listener.
                            if (!isApiCalled) {
                                isApiCalled = true;
                                listener.onAppUpdate(appUpdate.isAppUpdate(), appUpdate.isForceUpdate(),
                                        appUpdate.getMessage());
                            }

                        } else {
                            // A "no update" answer is reported every time and does not set
                            // isApiCalled, so later calls check again.
                            listener.onAppUpdate(false, false, null);
                        }

                    }

                }
            };

            Disposable disposable = getAppUpdateData().subscribeWith(mBaseNetworkSubscriber);
            mCompositeSubscription.add(disposable);
        }
    }

    public void onCompletedTask() {
        if (mCompositeSubscription != null && !mCompositeSubscription.isDisposed()) {
            if (mBaseNetworkSubscriber != null) {
                // The container is disposed and then nulled because a disposed CompositeDisposable
                // immediately disposes anything added to it. This runs only while a request is
                // still pending; if mBaseNetworkSubscriber was already cleared, the container is
                // kept.
                mCompositeSubscription.dispose();
                mCompositeSubscription.remove(mBaseNetworkSubscriber);

                mBaseNetworkSubscriber = null;
                mCompositeSubscription = null;
            }
        }
    }

    /**
     * Called by the subscriber itself. The identity check stops an older finishing request from
     * clearing the reference to a newer one.
     */
    private void onRequestFinished(Disposable subscriber) {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.remove(subscriber);
        }
        if (mBaseNetworkSubscriber == subscriber) {
            mBaseNetworkSubscriber = null;
        }
    }

    private Observable<AppUpdateResponse> getAppUpdateData() {
        AppUpdateRequestModel model = new AppUpdateRequestModel();
        // Round-tripping through Integer.parseInt normalises the code, for example "0042" becomes
        // "42". A non-numeric value throws NumberFormatException synchronously inside
        // checkAppUpdate, before any subscription.
        String versionCode = PackageUtil.getVersionCode(GaltaLiaApplication.getApplicationInstance());
        model.setAppVersion(Integer.parseInt(versionCode) + "");
        model.setBuildType("Phoenix");
        model.setDeviceType(DEVICE_TYPE);
        return mApiService.checkAppUpdate(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * onAppUpdate receives (false, false, null) both when no update is needed and when the request
     * fails.
     */
    public interface AppUpdateListener {
        void onAppUpdate(boolean isAppUpdate, boolean isForceUpdate, String message);
    }

}

/*
 * Base presenter that holds a single attached view reference and a composite of RxJava observers.
 * Callers attach a view before using it, check for it with isViewAttached or checkViewAttached,
 * and detach it when the view goes away. Observers added through addSubscription or addDisposable
 * are all disposed together in onDestroyed. The class also offers a retry or go-home dialog for
 * failed loads, and an analytics hook that does nothing until the tracker field is injected.
 */
package com.galtalia.app.newbasemvp;

import android.content.Context;

import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.intent.MainIntent;
import com.galtalia.app.util.AnalyticsUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class BasePresenter<T extends Vista> implements Presenter<T> {

    private T mMvpView;

    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    @Inject
    public AnalyticsUtil mAnalytics;

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    @Override
    public void onDestroyed() {
        // clear() disposes every added observer but keeps the composite usable, so observers added
        // afterwards are still tracked.
        mCompositeSubscription.clear();
    }

    protected void addSubscription(DisposableObserver subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void addDisposable(DisposableObserver subscription) {
        mCompositeSubscription.add(subscription);
    }

    protected void removeSubscription(DisposableObserver subscription) {
        mCompositeSubscription.remove(subscription);
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }

    public void showPopup(Context context, RetryPopupListener listener) {
        // Only a BaseActivity host supplies the support fragment manager the dialog needs; for any
        // other context nothing is shown and the listener is never called.
        if(context instanceof BaseActivity) {
            BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance("Sorry",
                    "We're having some issues loading your content right now.", "Try Again", "Go Home");
            dialogFragment.setPositiveListener((fragment, which) -> {
                if (listener != null) {
                    listener.onRetryButtonClick();
                }
            });
            dialogFragment.setNegativeListener((dialog, which) -> {
                // The negative button opens the main screen instead of retrying, and it ignores
                // the listener.
                context.startActivity(new MainIntent(context, true, false));
            });
            dialogFragment.show(((BaseActivity) context).getSupportFragmentManager());
        }
    }

    public void trackEvent(String category, String action, String label) {
        if (mAnalytics != null) {
            mAnalytics.trackEvent(category, action, label);
        }
    }
}

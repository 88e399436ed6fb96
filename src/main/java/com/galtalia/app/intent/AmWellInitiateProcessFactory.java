/*
 * Holds shared state for starting a video visit in one process-wide instance. A caller stores the
 * provider, consumer and provider info, and may also store a visit context and a visit. The
 * AmWellInitiateVideoVisitActivity started by initiate, and later screens, read these back through
 * the getters. Values stay until they are overwritten, so a later initiate or setter call replaces
 * what earlier screens saw.
 */
package com.galtalia.app.intent;

import android.app.Activity;
import android.content.Intent;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.AmWellInitiateVideoVisitActivity;

import org.jetbrains.annotations.Nullable;

public class AmWellInitiateProcessFactory {
    private static AmWellInitiateProcessFactory mFactory = null;
    private Consumer mConsumer;
    private ProviderInfo mProviderInfo;
    private Provider mProvider;
    private VisitContext mVisitContext;
    private Visit mVisit;
    private AmWellInitiateProcessFactory() {
    }

    /**
     * Creates the instance on the first call, when none exists yet, and otherwise returns the
     * stored one.
     */
    public static AmWellInitiateProcessFactory getAmWellFactoryInstance() {
        if (mFactory == null) {
            synchronized (AmWellInitiateProcessFactory.class) {
                mFactory = new AmWellInitiateProcessFactory();
            }
        }
        return mFactory;
    }

    public Consumer getConsumer() {
        return mConsumer;
    }

    @Nullable
    public ProviderInfo getProviderInfo() {
        return mProviderInfo;
    }

    @Nullable
    public Provider getProvider() {
        return mProvider;
    }

    /**
     * Stores the three values before starting the activity, so they are already in place when that
     * screen reads them.
     */
    public void initiate(Activity activity, Provider provider, Consumer consumer, ProviderInfo info) {
        mProvider = provider;
        mConsumer = consumer;
        mProviderInfo = info;
        Intent intent = new Intent(activity, AmWellInitiateVideoVisitActivity.class);
        if (activity != null)
            activity.startActivity(intent);
    }

    public void setVisitContext(VisitContext context) {
        this.mVisitContext = context;
    }

    public VisitContext getVisitContext() {
        return mVisitContext;
    }

    /**
     * Sets the consumer and provider info but leaves mProvider untouched, so a provider stored by
     * an earlier initiate stays in place.
     */
    public void setData(ProviderInfo info, Consumer consumer) {
        this.mConsumer = consumer;
        this.mProviderInfo = info;
    }

    public void setConsumer(Consumer consumer) {
        this.mConsumer = consumer;
    }
    public void setVisit(Visit visit) {
        this.mVisit = visit;
    }

    public Visit getVisit() {
        return mVisit;
    }
}

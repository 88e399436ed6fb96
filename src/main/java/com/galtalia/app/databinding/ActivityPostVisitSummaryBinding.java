/*
 * Declares typed fields for the nine views of the activity_post_visit_summary layout and the
 * static factories that return a binding for it. Each factory passes that layout id to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass. That subclass passes
 * the views it mapped to the protected constructor, which stores each in a final field; none of
 * the fields is an included binding, so nothing is registered as contained.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostVisitSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView concludeVisit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedbackList;

    @NonNull
    public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContainer;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar overallExpRatingBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar providerRatingBar;

    @NonNull
    public final android.widget.TextView submit;

    @NonNull
    public final android.widget.TextView yourCost;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; each view argument
     * is stored unchanged in the field of the same name.
     */
    protected ActivityPostVisitSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView concludeVisit
        , androidx.recyclerview.widget.RecyclerView feedbackList
        , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContainer
        , androidx.core.widget.NestedScrollView nestedScroll
        , androidx.appcompat.widget.AppCompatRatingBar overallExpRatingBar
        , androidx.appcompat.widget.AppCompatRatingBar providerRatingBar
        , android.widget.TextView submit
        , android.widget.TextView yourCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.concludeVisit = concludeVisit;
        this.feedbackList = feedbackList;
        this.genericLoadingScreen = genericLoadingScreen;
        this.mainContainer = mainContainer;
        this.nestedScroll = nestedScroll;
        this.overallExpRatingBar = overallExpRatingBar;
        this.providerRatingBar = providerRatingBar;
        this.submit = submit;
        this.yourCost = yourCost;
    }

    @NonNull
    public static ActivityPostVisitSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostVisitSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on to inflateInternal together with the layout id.
        return ViewDataBinding.<ActivityPostVisitSummaryBinding>inflateInternal(inflater, com.galtalia.app.R.layout.activity_post_visit_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPostVisitSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostVisitSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPostVisitSummaryBinding>inflateInternal(inflater, com.galtalia.app.R.layout.activity_post_visit_summary, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_post_visit_summary, using the default component.
     */
    public static ActivityPostVisitSummaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostVisitSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, so the view must come from this layout.
        return (ActivityPostVisitSummaryBinding)bind(component, view, com.galtalia.app.R.layout.activity_post_visit_summary);
    }
}

/*
 * Declares typed fields for the views of the activity_new_search layout and the static factories
 * that return a binding for it. Each inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which build the concrete subclass.
 * That subclass passes the views it mapped to the protected constructor, which stores each one in
 * a final field.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final android.widget.TextView errorTv;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentSearches;

    @NonNull
    public final android.widget.LinearLayout recentSearchesLayout;

    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText searchEd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchSuggestions;

    @NonNull
    public final android.widget.LinearLayout useCurrentLocation;

    /**
     * _localFieldCount goes to the base class as the number of observed fields the subclass
     * tracks; each view argument is stored unchanged in the field of the same name.
     */
    protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView errorTv
        , androidx.core.widget.NestedScrollView nestedScroll
        , androidx.recyclerview.widget.RecyclerView recentSearches
        , android.widget.LinearLayout recentSearchesLayout
        , com.rengwuxian.materialedittext.MaterialEditText searchEd
        , androidx.recyclerview.widget.RecyclerView searchSuggestions
        , android.widget.LinearLayout useCurrentLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.errorTv = errorTv;
        this.nestedScroll = nestedScroll;
        this.recentSearches = recentSearches;
        this.recentSearchesLayout = recentSearchesLayout;
        this.searchEd = searchEd;
        this.searchSuggestions = searchSuggestions;
        this.useCurrentLocation = useCurrentLocation;
    }

    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on to inflateInternal together with the layout id.
        return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, com.galtalia.app.R.layout.activity_new_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, com.galtalia.app.R.layout.activity_new_search, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_new_search, using the default component.
     */
    public static ActivityNewSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic bind is cast to this type, so the view must come from this
        // layout.
        return (ActivityNewSearchBinding)bind(component, view, com.galtalia.app.R.layout.activity_new_search);
    }
}

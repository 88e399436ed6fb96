/*
 * Gives typed references to the two identified views of the fragment_create_dependents layout: a
 * CircleProgressbar and a name TextView. Each inflate and bind overload ends in one base-class
 * call keyed on that layout id, and a subclass supplies both views through the protected
 * constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.util.circular.CircleProgressbar;

/**
 * The root view has no public field here; it is reached through getRoot.
 */
public abstract class FragmentCreateDependentsBinding extends ViewDataBinding {

    // region fields
    @NonNull
    public final com.galtalia.app.util.circular.CircleProgressbar createCircularProgressbar;
    @NonNull
    public final android.widget.TextView dependentName;
    // endregion

    // region constructor
    protected FragmentCreateDependentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CircleProgressbar createCircularProgressbar, TextView dependentName) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.createCircularProgressbar = createCircularProgressbar;
        this.dependentName = dependentName;
    }
    // endregion

    @NonNull
    public static FragmentCreateDependentsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which can be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateDependentsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_create_dependents into root, attaching only when attachToRoot is true,
        // and casts the returned binding.
        return (FragmentCreateDependentsBinding) ViewDataBinding.<FragmentCreateDependentsBinding>inflateInternal(inflater,
                R.layout.fragment_create_dependents, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateDependentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateDependentsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // The result has no parent; the caller must attach the binding's root view.
        return (FragmentCreateDependentsBinding) ViewDataBinding.<FragmentCreateDependentsBinding>inflateInternal(inflater,
                R.layout.fragment_create_dependents, null, false, component);
    }

    public static FragmentCreateDependentsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateDependentsBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The lookup uses fragment_create_dependents, so the cast holds only for views from that
        // layout.
        return (FragmentCreateDependentsBinding) bind(component, view, R.layout.fragment_create_dependents);
    }
}

/*
 * Declares typed fields for the views of the activity_otp layout and the static factories that
 * return a binding for it. The factories pass that layout id to ViewDataBinding.inflateInternal or
 * bind, which build the concrete subclass; that subclass hands the views it mapped to the
 * protected constructor. One field is itself the binding of an included header layout, which the
 * constructor registers as contained so its rebind requests run through this binding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOtpBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView contentBelowAppbar;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout contentMain;

    @NonNull
    public final android.widget.TextView emailId;

    @NonNull
    public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

    @NonNull
    public final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing;

    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText otp;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resendOtp;

    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submitButton;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; each argument is
     * stored in the final field of the same name.
     */
    protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView contentBelowAppbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout contentMain
        , android.widget.TextView emailId
        , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
        , com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing
        , com.rengwuxian.materialedittext.MaterialEditText otp
        , androidx.appcompat.widget.AppCompatTextView resendOtp
        , android.widget.LinearLayout rootView
        , androidx.appcompat.widget.AppCompatTextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBelowAppbar = contentBelowAppbar;
        this.contentMain = contentMain;
        this.emailId = emailId;
        this.genericLoadingScreen = genericLoadingScreen;
        this.layoutHeaderCollapsing = layoutHeaderCollapsing;
        // Registered as soon as it is assigned, so the header binding is tied to this one before
        // any bind can run.
        setContainedBinding(this.layoutHeaderCollapsing);
        this.otp = otp;
        this.resendOtp = resendOtp;
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on to inflateInternal together with the layout id.
        return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, com.galtalia.app.R.layout.activity_otp, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, com.galtalia.app.R.layout.activity_otp, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_otp, using the default component.
     */
    public static ActivityOtpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, so the view must come from this layout.
        return (ActivityOtpBinding)bind(component, view, com.galtalia.app.R.layout.activity_otp);
    }
}

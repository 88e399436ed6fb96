/*
 * Holds the More screen's nine views as public final fields: a separator View, seven text views
 * and a loading screen. It also offers static factories for R.layout.fragment_more. It holds no
 * nested bindings, so the constructor only stores references. The overloads without a component
 * pass the default component to the component overloads, which do the inflation or lookup.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View autoArrivalSeparator;

  @NonNull
  public final android.widget.TextView autoArrivalSetting;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView help;

  @NonNull
  public final android.widget.TextView moreContactUs;

  @NonNull
  public final android.widget.TextView profileSettings;

  @NonNull
  public final android.widget.TextView signInOptions;

  @NonNull
  public final android.widget.TextView signOut;

  @NonNull
  public final android.widget.TextView version;

  /**
   * Arguments must come in this order; _localFieldCount goes to the base class as the number of
   * watched local fields.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View autoArrivalSeparator
      , android.widget.TextView autoArrivalSetting
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView help
      , android.widget.TextView moreContactUs
      , android.widget.TextView profileSettings
      , android.widget.TextView signInOptions
      , android.widget.TextView signOut
      , android.widget.TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoArrivalSeparator = autoArrivalSeparator;
    this.autoArrivalSetting = autoArrivalSetting;
    this.genericLoadingScreen = genericLoadingScreen;
    this.help = help;
    this.moreContactUs = moreContactUs;
    this.profileSettings = profileSettings;
    this.signInOptions = signInOptions;
    this.signOut = signOut;
    this.version = version;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the root view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_more and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view already inflated from R.layout.fragment_more.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}

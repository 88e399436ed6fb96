/*
 * Exposes three text views of R.layout.fragment_more_not_logged_in, createAccountButton,
 * signInButton and title, as public final fields and offers static factories for that layout. The
 * overloads without a component pass the default component on to the component overloads, which do
 * the inflation or lookup.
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

public abstract class FragmentMoreNotLoggedInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createAccountButton;

  @NonNull
  public final android.widget.TextView signInButton;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Arguments come in this order; _localFieldCount goes to the base class as the number of watched
   * local fields.
   */
  protected FragmentMoreNotLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView createAccountButton
      , android.widget.TextView signInButton
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.signInButton = signInButton;
    this.title = title;
  }

  @NonNull
  public static FragmentMoreNotLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreNotLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMoreNotLoggedInBinding>inflateInternal(inflater, R.layout.fragment_more_not_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreNotLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentMoreNotLoggedInBinding>inflateInternal(inflater, R.layout.fragment_more_not_logged_in, null, false, component);
  }

  public static FragmentMoreNotLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreNotLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view already inflated from this layout.
    return (FragmentMoreNotLoggedInBinding)bind(component, view, R.layout.fragment_more_not_logged_in);
  }
}

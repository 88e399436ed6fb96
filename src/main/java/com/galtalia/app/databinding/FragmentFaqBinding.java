/*
 * Declares the FAQ-list layout's binding type, holding its loading screen and option list, and
 * offers static ways to inflate the layout or bind an already inflated root. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which do the work.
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

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moreOptionList;

  /**
   * _localFieldCount is the number of observed fields the subclass reports to the base; the two
   * views come from the subclass's slot array.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , androidx.recyclerview.widget.RecyclerView moreOptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.moreOptionList = moreOptionList;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_faq into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached; the caller adds the returned root itself.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_faq layout; the result is cast to this type.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}

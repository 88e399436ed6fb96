/*
 * Declares the FAQ-detail layout's binding type, holding the title and description text views,
 * with static helpers that inflate fragment_faq_detail or bind an existing root. Overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones.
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

public abstract class FragmentFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView faqDescription;

  @NonNull
  public final android.widget.TextView faqTitle;

  /**
   * The subclass passes its count of observed fields and the two text views it pulled from its
   * slot array.
   */
  protected FragmentFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView faqDescription
      , android.widget.TextView faqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqDescription = faqDescription;
    this.faqTitle = faqTitle;
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding of the
    // new tree.
    return ViewDataBinding.<FragmentFaqDetailBinding>inflateInternal(inflater, R.layout.fragment_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is left unattached for the caller to place.
    return ViewDataBinding.<FragmentFaqDetailBinding>inflateInternal(inflater, R.layout.fragment_faq_detail, null, false, component);
  }

  public static FragmentFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_faq_detail layout and casts the result to this
    // type.
    return (FragmentFaqDetailBinding)bind(component, view, R.layout.fragment_faq_detail);
  }
}

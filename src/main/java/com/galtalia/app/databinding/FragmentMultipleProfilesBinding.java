/*
 * Declares the single typed view field of the fragment_multiple_profiles layout, a RecyclerView,
 * along with static factories. The inflate overloads create a new tree from that layout, and the
 * bind overloads wrap a view that already exists. The short overloads supply DataBindingUtil's
 * default component. There are no includes, so the constructor just stores the RecyclerView.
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

public abstract class FragmentMultipleProfilesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMultipleProfiles;

  protected FragmentMultipleProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerMultipleProfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMultipleProfiles = recyclerMultipleProfiles;
  }

  @NonNull
  public static FragmentMultipleProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id under root, attaches only if attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<FragmentMultipleProfilesBinding>inflateInternal(inflater, R.layout.fragment_multiple_profiles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultipleProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentMultipleProfilesBinding>inflateInternal(inflater, R.layout.fragment_multiple_profiles, null, false, component);
  }

  public static FragmentMultipleProfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleProfilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated from this layout; the cast depends on that layout
    // id.
    return (FragmentMultipleProfilesBinding)bind(component, view, R.layout.fragment_multiple_profiles);
  }
}

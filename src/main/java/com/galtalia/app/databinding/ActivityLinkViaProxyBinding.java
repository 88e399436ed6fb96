/*
 * Exposes the views of the activity_link_via_proxy layout as typed fields: a loading screen, an OK
 * button, header texts, two LinearLayout sections, two RecyclerViews and two more text views.
 * Screen code gets an instance from the static inflate or bind methods, which pass the layout id
 * to the data binding base class. The concrete subclass then locates the twelve views and hands
 * them to the protected constructor. No included binding is exposed here, so nothing is registered
 * as a child at this level.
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

public abstract class ActivityLinkViaProxyBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.LinearLayout layoutExistingProfiles;

  @NonNull
  public final android.widget.LinearLayout layoutMainContainer;

  @NonNull
  public final android.widget.LinearLayout layoutNewProfile;

  @NonNull
  public final android.widget.TextView okButton;

  @NonNull
  public final android.widget.TextView proxyHeader;

  @NonNull
  public final android.widget.TextView proxyNewProfile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAccessPoints;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerDependentProfiles;

  /**
   * Filled from slot 0, which mapBindings gives to the root of the inflated tree; the included
   * header lives inside it.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textDontWantAccessExistingProfiles;

  @NonNull
  public final android.widget.TextView textDontWantAccessNewProfiles;

  /**
   * _localFieldCount is 0 in the shown subclass, since no fields are observed.
   */
  protected ActivityLinkViaProxyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.LinearLayout layoutExistingProfiles
      , android.widget.LinearLayout layoutMainContainer
      , android.widget.LinearLayout layoutNewProfile
      , android.widget.TextView okButton
      , android.widget.TextView proxyHeader
      , android.widget.TextView proxyNewProfile
      , androidx.recyclerview.widget.RecyclerView recyclerAccessPoints
      , androidx.recyclerview.widget.RecyclerView recyclerDependentProfiles
      , android.widget.LinearLayout rootView
      , android.widget.TextView textDontWantAccessExistingProfiles
      , android.widget.TextView textDontWantAccessNewProfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.layoutExistingProfiles = layoutExistingProfiles;
    this.layoutMainContainer = layoutMainContainer;
    this.layoutNewProfile = layoutNewProfile;
    this.okButton = okButton;
    this.proxyHeader = proxyHeader;
    this.proxyNewProfile = proxyNewProfile;
    this.recyclerAccessPoints = recyclerAccessPoints;
    this.recyclerDependentProfiles = recyclerDependentProfiles;
    this.rootView = rootView;
    this.textDontWantAccessExistingProfiles = textDontWantAccessExistingProfiles;
    this.textDontWantAccessNewProfiles = textDontWantAccessNewProfiles;
  }

  @NonNull
  public static ActivityLinkViaProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; with attachToRoot true the tree is added to root, and with false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkViaProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding of the new root.
    return ViewDataBinding.<ActivityLinkViaProxyBinding>inflateInternal(inflater, R.layout.activity_link_via_proxy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkViaProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkViaProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkViaProxyBinding>inflateInternal(inflater, R.layout.activity_link_via_proxy, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout using the default component.
   */
  public static ActivityLinkViaProxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkViaProxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (ActivityLinkViaProxyBinding)bind(component, view, R.layout.activity_link_via_proxy);
  }
}

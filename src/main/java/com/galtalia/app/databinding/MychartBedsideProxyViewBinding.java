/*
 * Declares the six view fields of mychart_bedside_proxy_view, among them a RecyclerView and its
 * enclosing layouts, plus static inflate and bind entry points. None of the fields is an included
 * binding, so the constructor only stores references. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or bind with R.layout.mychart_bedside_proxy_view.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;

public abstract class MychartBedsideProxyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bedsideProxyListLayout;

  @NonNull
  public final RecyclerView recyclerMychartProxies;

  /**
   * Outermost FrameLayout, which the implementation takes from slot 0.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView yourHospitalStay;

  @NonNull
  public final LinearLayout yourHospitalStayLayout;

  /**
   * Stores the references in the order the implementation passes them; no included binding needs
   * registering.
   */
  protected MychartBedsideProxyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bedsideProxyListLayout,
      RecyclerView recyclerMychartProxies, FrameLayout root, View seperator,
      TextView yourHospitalStay, LinearLayout yourHospitalStayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedsideProxyListLayout = bedsideProxyListLayout;
    this.recyclerMychartProxies = recyclerMychartProxies;
    this.root = root;
    this.seperator = seperator;
    this.yourHospitalStay = yourHospitalStay;
    this.yourHospitalStayLayout = yourHospitalStayLayout;
  }

  @NonNull
  public static MychartBedsideProxyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MychartBedsideProxyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding typed
    // as this class.
    return ViewDataBinding.<MychartBedsideProxyViewBinding>inflateInternal(inflater, R.layout.mychart_bedside_proxy_view, root, attachToRoot, component);
  }

  @NonNull
  public static MychartBedsideProxyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MychartBedsideProxyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<MychartBedsideProxyViewBinding>inflateInternal(inflater, R.layout.mychart_bedside_proxy_view, null, false, component);
  }

  public static MychartBedsideProxyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MychartBedsideProxyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from mychart_bedside_proxy_view.
    return (MychartBedsideProxyViewBinding)bind(component, view, R.layout.mychart_bedside_proxy_view);
  }
}

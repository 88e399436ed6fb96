/*
 * Holds the web view of the common web view layout and offers static factories that inflate or
 * bind that layout. Non-deprecated overloads pick DataBindingUtil's default component and call
 * their deprecated counterparts, which use inflateInternal or the base bind with
 * R.layout.fragment_common_webview.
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

public abstract class FragmentCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * webView is the only view the layout exposes; the subclass in this document fills it from slot
   * 1.
   */
  protected FragmentCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebviewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return ViewDataBinding.<FragmentCommonWebviewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, null, false, component);
  }

  public static FragmentCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_common_webview.
    return (FragmentCommonWebviewBinding)bind(component, view, R.layout.fragment_common_webview);
  }
}

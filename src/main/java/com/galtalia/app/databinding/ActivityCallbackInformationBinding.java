/*
 * Declares the eight view handles of the callback-information screen: patient name, email and
 * phone text, an avatar, a masked callback-number field, a change-patient text, a loading screen
 * and the root LinearLayout. It also provides the static factories that inflate the layout or wrap
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component on to their twins. The concrete subclass passes the views in through the
 * protected constructor, which only stores them in public final fields.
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

public abstract class ActivityCallbackInformationBinding extends ViewDataBinding {
  /**
   * A masked edit text from a third-party library, used for entering the callback number.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaskEditText callbackNumber;

  @NonNull
  public final android.widget.TextView changePatient;

  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final com.galtalia.app.util.CircleImageView infoProfileAvatar;

  @NonNull
  public final android.widget.LinearLayout mainContainer;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView phone;

  protected ActivityCallbackInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.rengwuxian.materialedittext.MaskEditText callbackNumber
      , android.widget.TextView changePatient
      , android.widget.TextView email
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , com.galtalia.app.util.CircleImageView infoProfileAvatar
      , android.widget.LinearLayout mainContainer
      , android.widget.TextView name
      , android.widget.TextView phone) {
    // The base class stores the root and the observed-field count, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.callbackNumber = callbackNumber;
    this.changePatient = changePatient;
    this.email = email;
    this.genericLoadingScreen = genericLoadingScreen;
    this.infoProfileAvatar = infoProfileAvatar;
    this.mainContainer = mainContainer;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static ActivityCallbackInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallbackInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the callback-information layout, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCallbackInformationBinding>inflateInternal(inflater, R.layout.activity_callback_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallbackInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallbackInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied against a container.
    return ViewDataBinding.<ActivityCallbackInformationBinding>inflateInternal(inflater, R.layout.activity_callback_information, null, false, component);
  }

  public static ActivityCallbackInformationBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallbackInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast holds only for a view built from this
    // layout.
    return (ActivityCallbackInformationBinding)bind(component, view, R.layout.activity_callback_information);
  }
}

/*
 * Typed handle to R.layout.item_add_button that exposes its one identified view, addNewProfile,
 * along with the inflate and bind entry points that create an instance. Every overload resolves to
 * ViewDataBinding.inflateInternal or the library bind with that layout id.
 * ItemAddButtonBindingImpl, shown below, supplies the located view through the protected
 * constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class ItemAddButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewProfile;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ItemAddButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewProfile = addNewProfile;
  }

  @NonNull
  public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddButtonBinding>inflateInternal(inflater, R.layout.item_add_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemAddButtonBinding>inflateInternal(inflater, R.layout.item_add_button, null, false, component);
  }

  public static ItemAddButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library returns the base ViewDataBinding type.
    return (ItemAddButtonBinding)bind(component, view, R.layout.item_add_button);
  }
}

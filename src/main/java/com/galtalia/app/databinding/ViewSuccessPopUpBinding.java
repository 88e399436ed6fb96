/*
 * Gives typed access to the view_success_pop_up layout through three fields: a close image, a
 * container and a message text. Callers get a binding from an inflate overload, which inflates the
 * layout first, or from bind, which attaches to a view already inflated from that layout. Each
 * shorter overload fills in the default binding component and delegates; the component-taking
 * overloads call the base class with the layout id.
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

public abstract class ViewSuccessPopUpBinding extends ViewDataBinding {
  /**
   * The close image, found by id and set once in the constructor; the annotation promises callers
   * a non-null view.
   */
  @NonNull
  public final android.widget.ImageView imageCross;

  /**
   * The container found by id. It is a child of the root, since the implementation keeps the root,
   * a frame layout, in a separate field.
   */
  @NonNull
  public final android.widget.LinearLayout successContainer;

  /**
   * The text view for the message; this class sets no text on it, so the caller must fill it in.
   */
  @NonNull
  public final android.widget.TextView successMessage;

  /**
   * Parameters are stored in the order they are received; the implementation passes its array
   * slots in this order, not in slot order.
   */
  protected ViewSuccessPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageCross
      , android.widget.LinearLayout successContainer
      , android.widget.TextView successMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCross = imageCross;
    this.successContainer = successContainer;
    this.successMessage = successMessage;
  }

  @NonNull
  public static ViewSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through the base class; if attachToRoot is true the popup tree is also
    // added under root.
    return ViewDataBinding.<ViewSuccessPopUpBinding>inflateInternal(inflater, R.layout.view_success_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewSuccessPopUpBinding>inflateInternal(inflater, R.layout.view_success_pop_up, null, false, component);
  }

  public static ViewSuccessPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuccessPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type the base class builds, so the view should come from
    // view_success_pop_up.
    return (ViewSuccessPopUpBinding)bind(component, view, R.layout.view_success_pop_up);
  }
}

/*
 * Declares the typed binding for the transfer dialog, which exposes a prompt, an image, a name, a
 * specialty, a rating bar, availability text and greeting text. The inflate overloads build it
 * from dialog_transfer, and bind wraps a view that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component on to its deprecated twin, which calls into
 * ViewDataBinding. A subclass fills the seven final fields once, through the protected
 * constructor.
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

public abstract class DialogTransferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView availabilityTextView;

  @NonNull
  public final android.widget.RatingBar averageRatingBar;

  @NonNull
  public final android.widget.TextView greetingTextView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView nameTextView;

  @NonNull
  public final android.widget.TextView specialtyTextView;

  @NonNull
  public final android.widget.TextView transferPrompt;

  /**
   * The parameters follow the field names' alphabetical order; a subclass must pass the views in
   * that same sequence.
   */
  protected DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView availabilityTextView
      , android.widget.RatingBar averageRatingBar
      , android.widget.TextView greetingTextView
      , android.widget.ImageView imageView
      , android.widget.TextView nameTextView
      , android.widget.TextView specialtyTextView
      , android.widget.TextView transferPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityTextView = availabilityTextView;
    this.averageRatingBar = averageRatingBar;
    this.greetingTextView = greetingTextView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.specialtyTextView = specialtyTextView;
    this.transferPrompt = transferPrompt;
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<DialogTransferBinding>inflateInternal(inflater, R.layout.dialog_transfer, null, false, component);
  }

  public static DialogTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type for this layout id, so the result is cast here.
    return (DialogTransferBinding)bind(component, view, R.layout.dialog_transfer);
  }
}

/*
 * Abstract binding for the fragment_about_you form layout. It exposes its text inputs, an eye
 * icon, a switch, the next button and the scroll and coordinator containers as final fields. The
 * create-account progress view is an included layout: it is held as its own binding and registered
 * as contained, so its rebind requests are passed to this binding. The static inflate overloads go
 * through ViewDataBinding.inflateInternal with the layout id, and bind wraps an existing view. The
 * overloads without a component use DataBindingUtil's default.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;

public abstract class FragmentAboutYouBinding extends ViewDataBinding {
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final MaterialEditText firstName;

  @NonNull
  public final MaterialEditText inputReferralCode;

  /**
   * inputSsn is a MaskEditText, while firstName, lastName, selectDob, selectGender and
   * inputReferralCode are MaterialEditText.
   */
  @NonNull
  public final MaskEditText inputSsn;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final MaterialEditText selectDob;

  @NonNull
  public final MaterialEditText selectGender;

  @NonNull
  public final FrameLayout ssnLayout;

  @NonNull
  public final SwitchCompat stLukeEmployee;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass casts each one from
   * its slot in the bindings array.
   */
  protected FragmentAboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCreateAccountProgressBinding accountProgress, ImageView eye,
      MaterialEditText firstName, MaterialEditText inputReferralCode, MaskEditText inputSsn,
      MaterialEditText lastName, CoordinatorLayout mainContainer, NestedScrollView nestedScroll,
      TextView nextButton, MaterialEditText selectDob, MaterialEditText selectGender,
      FrameLayout ssnLayout, SwitchCompat stLukeEmployee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    // Makes this binding the container of the progress binding, so a rebind that the progress
    // binding requests is passed up here.
    setContainedBinding(this.accountProgress);
    this.eye = eye;
    this.firstName = firstName;
    this.inputReferralCode = inputReferralCode;
    this.inputSsn = inputSsn;
    this.lastName = lastName;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.nextButton = nextButton;
    this.selectDob = selectDob;
    this.selectGender = selectGender;
    this.ssnLayout = ssnLayout;
    this.stLukeEmployee = stLukeEmployee;
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentAboutYouBinding>inflateInternal(inflater, R.layout.fragment_about_you, null, false, component);
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the inflated view. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentAboutYouBinding>inflateInternal(inflater, R.layout.fragment_about_you, root, attachToRoot, component);
  }

  public static FragmentAboutYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast assumes the view was inflated from
    // fragment_about_you.
    return (FragmentAboutYouBinding)bind(component, view, R.layout.fragment_about_you);
  }
}

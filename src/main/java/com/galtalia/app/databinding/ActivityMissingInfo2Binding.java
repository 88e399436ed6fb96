/*
 * Gives typed access to the views of the activity_missing_info2 layout, with static factories that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those pass the layout resource to ViewDataBinding and cast the result. The protected constructor
 * only stores the views handed to it, so the subclass must find them first. Every view field is
 * final and marked non-null, set once per binding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.ShowHidePasswordEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class ActivityMissingInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ShowHidePasswordEditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordHint;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final LinearLayout genderPart;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final TextView missingUserName;

  @NonNull
  public final ShowHidePasswordEditText password;

  /**
   * The CoordinatorLayout at the top of the layout; the subclass fills it from slot 0 of its view
   * array.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialEditText selectGender;

  @NonNull
  public final LinearLayout setQuesContainer;

  @NonNull
  public final MaterialEditText state;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textPasswordHint;

  @NonNull
  public final LinearLayout userPart;

  /**
   * The int count goes to ViewDataBinding as the number of observable local fields it tracks.
   * Views must arrive in exactly this parameter order, since each one is assigned to the field of
   * the same name.
   */
  protected ActivityMissingInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowHidePasswordEditText confirmPassword, TextView confirmPasswordHint, TextView continueButton,
      LinearLayout genderPart, GenericLoadingScreen genericLoadingScreen, TextView missingUserName,
      ShowHidePasswordEditText password, CoordinatorLayout rootView, MaterialEditText selectGender,
      LinearLayout setQuesContainer, MaterialEditText state, TextView subTitle, TextView textPasswordHint,
      LinearLayout userPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHint = confirmPasswordHint;
    this.continueButton = continueButton;
    this.genderPart = genderPart;
    this.genericLoadingScreen = genericLoadingScreen;
    this.missingUserName = missingUserName;
    this.password = password;
    this.rootView = rootView;
    this.selectGender = selectGender;
    this.setQuesContainer = setQuesContainer;
    this.state = state;
    this.subTitle = subTitle;
    this.textPasswordHint = textPasswordHint;
    this.userPart = userPart;
  }

  @NonNull
  public static ActivityMissingInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a caller that never set one gets the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissingInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return (ActivityMissingInfo2Binding)ViewDataBinding.<ActivityMissingInfo2Binding>inflateInternal(inflater, R.layout.activity_missing_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissingInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissingInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // applied and the caller must place the view itself.
    return (ActivityMissingInfo2Binding)ViewDataBinding.<ActivityMissingInfo2Binding>inflateInternal(inflater, R.layout.activity_missing_info2, null, false, component);
  }

  public static ActivityMissingInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissingInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of activity_missing_info2 instead of inflating a
    // new tree.
    return (ActivityMissingInfo2Binding)bind(component, view, R.layout.activity_missing_info2);
  }
}

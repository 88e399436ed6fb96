/*
 * Holds typed references to the views of the create-account-via-code layout: an access-code field,
 * a date-of-birth field, a text link, a loading screen, the scroll view and the root coordinator.
 * Callers get an instance through the static inflate or bind methods, which pass the
 * activity_create_account_via_code resource to ViewDataBinding. It creates the concrete subclass,
 * which locates the views and passes them to the protected constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditTextGeneric;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class ActivityCreateAccountViaCodeBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaskEditTextGeneric inputAccessCode;

  @NonNull
  public final TextView linkMyChart;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaterialEditText selectDob;

  /**
   * Only plain views come in here; the header included by this layout is held privately by the
   * concrete subclass, so it has no public field.
   */
  protected ActivityCreateAccountViaCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericLoadingScreen genericLoadingScreen,
      MaskEditTextGeneric inputAccessCode, TextView linkMyChart, CoordinatorLayout mainContainer,
      NestedScrollView nestedScroll, MaterialEditText selectDob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.inputAccessCode = inputAccessCode;
    this.linkMyChart = linkMyChart;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.selectDob = selectDob;
  }

  @NonNull
  public static ActivityCreateAccountViaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAccountViaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the same fixed layout resource and differs only in parent and
    // component.
    return ViewDataBinding.<ActivityCreateAccountViaCodeBinding>inflateInternal(inflater, R.layout.activity_create_account_via_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountViaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAccountViaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityCreateAccountViaCodeBinding>inflateInternal(inflater, R.layout.activity_create_account_via_code, null, false, component);
  }

  public static ActivityCreateAccountViaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountViaCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_create_account_via_code.
    return (ActivityCreateAccountViaCodeBinding)bind(component, view, R.layout.activity_create_account_via_code);
  }
}

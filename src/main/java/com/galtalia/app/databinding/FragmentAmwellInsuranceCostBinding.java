/*
 * Exposes every view of the insurance-and-cost form as a public final field, plus two included
 * layouts as nested bindings. The static inflate and bind overloads all end in the data binding
 * library's inflateInternal or bind, using this layout's id. The library then returns the matching
 * concrete subclass, whose views arrive through the protected constructor. Overloads without a
 * component argument substitute DataBindingUtil's default component.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentAmwellInsuranceCostBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included progress header, not a plain view. The constructor
   * registers it as a child.
   */
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final MaterialEditText addServiceKey;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final MaterialEditText couponCode;

  @NonNull
  public final TextView couponCodeApply;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaterialEditText groupNumber;

  @NonNull
  public final LinearLayout groupNumberLayout;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final MaterialEditText insuranceProvider;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView newCost;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final SwitchCompat primarySubscriberSwitch;

  @NonNull
  public final TextView serviceKeyApply;

  /**
   * This is the second included layout's binding, holding the primary-subscriber details. Like
   * accountProgress, it is registered as a child.
   */
  @NonNull
  public final ViewPrimarySubscriberInfo2Binding viewPrimarySubscriberInfo2;

  protected FragmentAmwellInsuranceCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCreateAccountProgressBinding accountProgress,
      MaterialEditText addServiceKey, TextView apply, LinearLayout costLayout,
      MaterialEditText couponCode, TextView couponCodeApply, LinearLayout couponLayout,
      TextView disclaimer, GenericLoadingScreen genericLoadingScreen,
      MaterialEditText groupNumber, LinearLayout groupNumberLayout, LinearLayout insuranceLayout,
      MaterialEditText insuranceProvider, FrameLayout mainContainer, NestedScrollView nestedScroll,
      TextView newCost, TextView nextButton, SwitchCompat primarySubscriberSwitch,
      TextView serviceKeyApply, ViewPrimarySubscriberInfo2Binding viewPrimarySubscriberInfo2) {
    // _localFieldCount is supplied by the subclass and sizes the table of observed fields, which
    // covers both included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    // Registering the included binding as a child links its updates to this binding. Each included
    // binding needs this call, so it appears again for viewPrimarySubscriberInfo2.
    setContainedBinding(this.accountProgress);
    this.addServiceKey = addServiceKey;
    this.apply = apply;
    this.costLayout = costLayout;
    this.couponCode = couponCode;
    this.couponCodeApply = couponCodeApply;
    this.couponLayout = couponLayout;
    this.disclaimer = disclaimer;
    this.genericLoadingScreen = genericLoadingScreen;
    this.groupNumber = groupNumber;
    this.groupNumberLayout = groupNumberLayout;
    this.insuranceLayout = insuranceLayout;
    this.insuranceProvider = insuranceProvider;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.newCost = newCost;
    this.nextButton = nextButton;
    this.primarySubscriberSwitch = primarySubscriberSwitch;
    this.serviceKeyApply = serviceKeyApply;
    this.viewPrimarySubscriberInfo2 = viewPrimarySubscriberInfo2;
    setContainedBinding(this.viewPrimarySubscriberInfo2);
  }

  @NonNull
  public static FragmentAmwellInsuranceCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmwellInsuranceCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmwellInsuranceCostBinding>inflateInternal(inflater, R.layout.fragment_amwell_insurance_cost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmwellInsuranceCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmwellInsuranceCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAmwellInsuranceCostBinding>inflateInternal(inflater, R.layout.fragment_amwell_insurance_cost, null, false, component);
  }

  public static FragmentAmwellInsuranceCostBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmwellInsuranceCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; otherwise the library's bind yields
    // a different type or fails.
    return (FragmentAmwellInsuranceCostBinding)bind(component, view, R.layout.fragment_amwell_insurance_cost);
  }
}

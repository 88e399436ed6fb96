/*
 * Exposes the card-payment form's views as public final fields: billing address inputs, card name,
 * number, expiry and security code, cost text, and a pay-now button. The included progress header
 * is exposed as a nested binding. The protected constructor receives these objects from a concrete
 * subclass and registers the header as a child. The static inflate and bind overloads resolve to
 * the data binding library with this layout's id; overloads without a component use
 * DataBindingUtil's default.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentAmwellPaymentBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, and is registered as a child in the constructor.
   */
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final MaterialEditText address1;

  @NonNull
  public final MaterialEditText address2;

  @NonNull
  public final AppCompatCheckBox addressProfileCb;

  @NonNull
  public final LinearLayout billingAddressForm;

  @NonNull
  public final LinearLayout billingLayout;

  @NonNull
  public final TextView buttonPayNow;

  @NonNull
  public final MaterialEditText cardName;

  /**
   * Card number and expiry use MaskEditText, while the other text inputs are MaterialEditText.
   */
  @NonNull
  public final MaskEditText cardNumber;

  @NonNull
  public final MaterialEditText city;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final LinearLayout creditCardLayout;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final MaskEditText expiryEdittext;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final ImageView helpSecurityCode;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView newCost;

  @NonNull
  public final MaterialEditText securityCode;

  @NonNull
  public final MaterialEditText state;

  @NonNull
  public final MaterialEditText zipCode;

  protected FragmentAmwellPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCreateAccountProgressBinding accountProgress,
      MaterialEditText address1, MaterialEditText address2,
      AppCompatCheckBox addressProfileCb, LinearLayout billingAddressForm,
      LinearLayout billingLayout, TextView buttonPayNow, MaterialEditText cardName,
      MaskEditText cardNumber, MaterialEditText city, LinearLayout costLayout,
      LinearLayout creditCardLayout, TextView disclaimer, MaskEditText expiryEdittext,
      GenericLoadingScreen genericLoadingScreen, ImageView helpSecurityCode,
      FrameLayout mainContainer, NestedScrollView nestedScroll, TextView newCost,
      MaterialEditText securityCode, MaterialEditText state, MaterialEditText zipCode) {
    // The subclass supplies _localFieldCount, which counts the observed fields for this layout's
    // single included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    // Links the included header's updates to this binding. Without this call, changes in the
    // header would not be tied to this binding's passes.
    setContainedBinding(this.accountProgress);
    this.address1 = address1;
    this.address2 = address2;
    this.addressProfileCb = addressProfileCb;
    this.billingAddressForm = billingAddressForm;
    this.billingLayout = billingLayout;
    this.buttonPayNow = buttonPayNow;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.city = city;
    this.costLayout = costLayout;
    this.creditCardLayout = creditCardLayout;
    this.disclaimer = disclaimer;
    this.expiryEdittext = expiryEdittext;
    this.genericLoadingScreen = genericLoadingScreen;
    this.helpSecurityCode = helpSecurityCode;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.newCost = newCost;
    this.securityCode = securityCode;
    this.state = state;
    this.zipCode = zipCode;
  }

  @NonNull
  public static FragmentAmwellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmwellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this abstract class, while the object the library returns is the
    // layout's concrete binding.
    return ViewDataBinding.<FragmentAmwellPaymentBinding>inflateInternal(inflater, R.layout.fragment_amwell_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmwellPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmwellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentAmwellPaymentBinding>inflateInternal(inflater, R.layout.fragment_amwell_payment, null, false, component);
  }

  public static FragmentAmwellPaymentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmwellPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from the payment layout.
    return (FragmentAmwellPaymentBinding)bind(component, view, R.layout.fragment_amwell_payment);
  }
}

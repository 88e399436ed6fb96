/*
 * Declares the views of the choose-address-to-doctor layout, namely two lists with their titles
 * and a loading screen, and the static ways to obtain a binding for them. Non-deprecated inflate
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.fragment_choose_address_to_doctor to inflateInternal. The one-argument inflate
 * also uses a null parent and does not attach. The bind overloads wrap an already inflated root in
 * the same way, and the final fields are assigned only by the protected constructor.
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

public abstract class FragmentChooseAddressToDoctorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorBeforeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorList;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView pcpBeforeTitle;

  @NonNull
  public final android.widget.TextView pcpTitle;

  /**
   * The concrete subclass shown here passes 0 for _localFieldCount and reads each view from its
   * own slot, for example doctorBeforeList from slot 3.
   */
  protected FragmentChooseAddressToDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView doctorBeforeList
      , androidx.recyclerview.widget.RecyclerView doctorList
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView pcpBeforeTitle
      , android.widget.TextView pcpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorBeforeList = doctorBeforeList;
    this.doctorList = doctorList;
    this.genericLoadingScreen = genericLoadingScreen;
    this.pcpBeforeTitle = pcpBeforeTitle;
    this.pcpTitle = pcpTitle;
  }

  @NonNull
  public static FragmentChooseAddressToDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAddressToDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the binding that inflateInternal returns to
    // FragmentChooseAddressToDoctorBinding.
    return ViewDataBinding.<FragmentChooseAddressToDoctorBinding>inflateInternal(inflater, R.layout.fragment_choose_address_to_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAddressToDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAddressToDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAddressToDoctorBinding>inflateInternal(inflater, R.layout.fragment_choose_address_to_doctor, null, false, component);
  }

  public static FragmentChooseAddressToDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAddressToDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentChooseAddressToDoctorBinding)bind(component, view, R.layout.fragment_choose_address_to_doctor);
  }
}

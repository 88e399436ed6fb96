/*
 * Abstract binding for the about-patient layout, exposing 31 final fields. These are plain views,
 * MaterialEditText inputs, checkboxes, a RecyclerView, a NestedScrollView, a GenericLoadingScreen,
 * a CircleImageView, and accountProgress, which is itself a binding of an included layout. Fields
 * and constructor parameters are both in alphabetical order of name, and the concrete subclass
 * must pass its mapped views in that same order. The static inflate and bind factories all resolve
 * to ViewDataBinding with R.layout.fragment_amwell_about_patient, using DataBindingUtil's default
 * component when none is given.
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

public abstract class FragmentAmwellAboutPatientBinding extends ViewDataBinding {
  /**
   * A ViewDataBinding, not a View: its views are reached through its own fields, and its root
   * through getRoot().
   */
  @NonNull
  public final com.galtalia.app.databinding.ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final android.widget.TextView agreeNotice;

  /**
   * agreeNoticeCb and shareHealthSummary are AppCompatCheckBox while otherCheck is a plain
   * CheckBox, so code that handles all three should rely only on the CheckBox API.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox agreeNoticeCb;

  @NonNull
  public final com.galtalia.app.util.CircleImageView amwellAboutProfileAvatar;

  /**
   * email and phone here are TextView, while the sign-in binding's email field is a
   * MaterialEditText; the two same-named fields have different types.
   */
  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  /**
   * The height and weight inputs are MaterialEditText, an EditText subclass, each paired by name
   * with a Suffix TextView. Weight has only a major input and suffix, while height has both major
   * and minor.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText heightMajorEditText;

  @NonNull
  public final android.widget.FrameLayout heightMajorLayout;

  @NonNull
  public final android.widget.TextView heightMajorSuffix;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText heightMinorEditText;

  @NonNull
  public final android.widget.FrameLayout heightMinorLayout;

  @NonNull
  public final android.widget.TextView heightMinorSuffix;

  @NonNull
  public final android.widget.LinearLayout heightWeightLayout;

  @NonNull
  public final android.widget.TextView heightWeightListHeader;

  @NonNull
  public final android.widget.FrameLayout mainContainer;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.CheckBox otherCheck;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText otherDescription;

  @NonNull
  public final android.widget.TextView phone;

  @NonNull
  public final android.widget.LinearLayout profileDetails;

  @NonNull
  public final android.widget.TextView questionListHeader;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText selectPharmacy;

  @NonNull
  public final android.widget.LinearLayout selectPharmacyLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox shareHealthSummary;

  @NonNull
  public final android.widget.LinearLayout symptomsLayout;

  /**
   * A RecyclerView shows nothing until an adapter is set, and this class sets none.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicList;

  @NonNull
  public final android.widget.FrameLayout weightLayout;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText weightMajorEditText;

  @NonNull
  public final android.widget.TextView weightMajorSuffix;

  /**
   * Thirty-one views arrive in alphabetical order of name. A subclass that swaps two arguments of
   * the same type would compile and wire the wrong views.
   */
  protected FragmentAmwellAboutPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.databinding.ViewCreateAccountProgressBinding accountProgress
      , android.widget.TextView agreeNotice
      , androidx.appcompat.widget.AppCompatCheckBox agreeNoticeCb
      , com.galtalia.app.util.CircleImageView amwellAboutProfileAvatar
      , android.widget.TextView email
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , com.rengwuxian.materialedittext.MaterialEditText heightMajorEditText
      , android.widget.FrameLayout heightMajorLayout
      , android.widget.TextView heightMajorSuffix
      , com.rengwuxian.materialedittext.MaterialEditText heightMinorEditText
      , android.widget.FrameLayout heightMinorLayout
      , android.widget.TextView heightMinorSuffix
      , android.widget.LinearLayout heightWeightLayout
      , android.widget.TextView heightWeightListHeader
      , android.widget.FrameLayout mainContainer
      , android.widget.TextView name
      , androidx.core.widget.NestedScrollView nestedScroll
      , android.widget.TextView nextButton
      , android.widget.CheckBox otherCheck
      , com.rengwuxian.materialedittext.MaterialEditText otherDescription
      , android.widget.TextView phone
      , android.widget.LinearLayout profileDetails
      , android.widget.TextView questionListHeader
      , com.rengwuxian.materialedittext.MaterialEditText selectPharmacy
      , android.widget.LinearLayout selectPharmacyLayout
      , androidx.appcompat.widget.AppCompatCheckBox shareHealthSummary
      , android.widget.LinearLayout symptomsLayout
      , androidx.recyclerview.widget.RecyclerView topicList
      , android.widget.FrameLayout weightLayout
      , com.rengwuxian.materialedittext.MaterialEditText weightMajorEditText
      , android.widget.TextView weightMajorSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    // setContainedBinding makes this binding the container of accountProgress. The included
    // binding's rebind requests then go through this one instead of being scheduled alone.
    setContainedBinding(this.accountProgress);
    this.agreeNotice = agreeNotice;
    this.agreeNoticeCb = agreeNoticeCb;
    this.amwellAboutProfileAvatar = amwellAboutProfileAvatar;
    this.email = email;
    this.genericLoadingScreen = genericLoadingScreen;
    this.heightMajorEditText = heightMajorEditText;
    this.heightMajorLayout = heightMajorLayout;
    this.heightMajorSuffix = heightMajorSuffix;
    this.heightMinorEditText = heightMinorEditText;
    this.heightMinorLayout = heightMinorLayout;
    this.heightMinorSuffix = heightMinorSuffix;
    this.heightWeightLayout = heightWeightLayout;
    this.heightWeightListHeader = heightWeightListHeader;
    this.mainContainer = mainContainer;
    this.name = name;
    this.nestedScroll = nestedScroll;
    this.nextButton = nextButton;
    this.otherCheck = otherCheck;
    this.otherDescription = otherDescription;
    this.phone = phone;
    this.profileDetails = profileDetails;
    this.questionListHeader = questionListHeader;
    this.selectPharmacy = selectPharmacy;
    this.selectPharmacyLayout = selectPharmacyLayout;
    this.shareHealthSummary = shareHealthSummary;
    this.symptomsLayout = symptomsLayout;
    this.topicList = topicList;
    this.weightLayout = weightLayout;
    this.weightMajorEditText = weightMajorEditText;
    this.weightMajorSuffix = weightMajorSuffix;
  }

  @NonNull
  public static FragmentAmwellAboutPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmwellAboutPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentAmwellAboutPatientBinding>inflateInternal(inflater, R.layout.fragment_amwell_about_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmwellAboutPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmwellAboutPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned detached, without parent layout params.
    return ViewDataBinding.<FragmentAmwellAboutPatientBinding>inflateInternal(inflater, R.layout.fragment_amwell_about_patient, null, false, component);
  }

  public static FragmentAmwellAboutPatientBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmwellAboutPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding registered for
    // fragment_amwell_about_patient.
    return (FragmentAmwellAboutPatientBinding)bind(component, view, R.layout.fragment_amwell_about_patient);
  }
}

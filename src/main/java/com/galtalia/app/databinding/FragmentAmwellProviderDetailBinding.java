/*
 * Declares typed, final references to the addressable views of the provider detail layout, plus
 * the binding of its included education section, and offers factory methods that create an
 * instance. The inflate overloads inflate the layout by its resource id through inflateInternal,
 * while bind wraps a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated Object-typed versions. A subclass
 * supplies the views to the protected constructor, which stores them and links the education
 * binding to this one.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.util.CircleImageView;
import com.galtalia.app.util.FlowLayout;

public abstract class FragmentAmwellProviderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's mapped slots; which view
   * fills which field is decided by that subclass's id table.
   */
  @NonNull
  public final TextView acceptNewPatients;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentMain;

  @NonNull
  public final AppBarLayout doctorDetailsAppBar;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CircleImageView doctorProfilePic;

  @NonNull
  public final TextView employedProvider;

  @NonNull
  public final LinearLayout flowContainer;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final ExpandableTextView greetingText;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView information;

  @NonNull
  public final ExpandableTextView languages;

  @NonNull
  public final RelativeLayout layoutAcceptNewPatients;

  /**
   * In the subclass this is the view at slot 18, not the layout root, which sits in slot 0 and is
   * kept privately there.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView messageReadMore;

  @NonNull
  public final ImageView messageToggle;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout networkProviderContainer;

  @NonNull
  public final TextView networkProviderHeading;

  @NonNull
  public final TextView providerRating;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView selectProvider;

  @NonNull
  public final FlowLayout specialityContainer;

  @NonNull
  public final ImageView tick;

  /**
   * Holds the included small toolbar layout; that include's binding is kept privately by the
   * subclass and is not exposed here.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Binding of the included education layout, exposed so callers reach its views through it.
   */
  @NonNull
  public final ViewDoctorEducationBinding viewDoctorEducation;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the education include.
   */
  protected FragmentAmwellProviderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptNewPatients, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout contentMain, AppBarLayout doctorDetailsAppBar, TextView doctorName,
      CircleImageView doctorProfilePic, TextView employedProvider, LinearLayout flowContainer,
      GenericLoadingScreen genericLoadingScreen, ExpandableTextView greetingText,
      LinearLayout imageContainer, ImageView information, ExpandableTextView languages,
      RelativeLayout layoutAcceptNewPatients, LinearLayout mainContainer,
      AppCompatTextView messageReadMore, ImageView messageToggle, NestedScrollView nestedScroll,
      LinearLayout networkProviderContainer, TextView networkProviderHeading,
      TextView providerRating, AppCompatRatingBar ratingBar, LinearLayout ratingContainer,
      TextView selectProvider, FlowLayout specialityContainer, ImageView tick,
      FrameLayout toolbarContainer, LinearLayout topContainer,
      ViewDoctorEducationBinding viewDoctorEducation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptNewPatients = acceptNewPatients;
    this.collapsingToolbar = collapsingToolbar;
    this.contentMain = contentMain;
    this.doctorDetailsAppBar = doctorDetailsAppBar;
    this.doctorName = doctorName;
    this.doctorProfilePic = doctorProfilePic;
    this.employedProvider = employedProvider;
    this.flowContainer = flowContainer;
    this.genericLoadingScreen = genericLoadingScreen;
    this.greetingText = greetingText;
    this.imageContainer = imageContainer;
    this.information = information;
    this.languages = languages;
    this.layoutAcceptNewPatients = layoutAcceptNewPatients;
    this.mainContainer = mainContainer;
    this.messageReadMore = messageReadMore;
    this.messageToggle = messageToggle;
    this.nestedScroll = nestedScroll;
    this.networkProviderContainer = networkProviderContainer;
    this.networkProviderHeading = networkProviderHeading;
    this.providerRating = providerRating;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.selectProvider = selectProvider;
    this.specialityContainer = specialityContainer;
    this.tick = tick;
    this.toolbarContainer = toolbarContainer;
    this.topContainer = topContainer;
    this.viewDoctorEducation = viewDoctorEducation;
    // Links the included binding to this one, so rebinds of the include are driven from this
    // binding.
    setContainedBinding(this.viewDoctorEducation);
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters; with true,
   * the inflated tree is added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentAmwellProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAmwellProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout's resource id lets the matching concrete binding be constructed for the
    // inflated tree.
    return ViewDataBinding.<FragmentAmwellProviderDetailBinding>inflateInternal(inflater, R.layout.fragment_amwell_provider_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentAmwellProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAmwellProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmwellProviderDetailBinding>inflateInternal(inflater, R.layout.fragment_amwell_provider_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout. If a binding is already stored
   * on it, as the subclass's setRootTag does, that binding is returned instead of a new one.
   */
  public static FragmentAmwellProviderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAmwellProviderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAmwellProviderDetailBinding)bind(component, view, R.layout.fragment_amwell_provider_detail);
  }
}

/*
 * Declares the abstract binding for the doctor-details layout: one public final reference per
 * identified view and included layout, set once by the protected constructor, plus static
 * factories that inflate or bind the layout resource. Three of the fields are bindings of included
 * layouts rather than views, and the constructor registers each one through setContainedBinding
 * right after assigning it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * cast the result of ViewDataBinding's inflate or bind for R.layout.fragment_doctor_details to
 * this type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.ExpandableList;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.baseui.view.MovingLineView;
import com.galtalia.app.baseui.view.NewExpandableTextView;
import com.galtalia.app.util.CircleImageView;
import com.galtalia.app.util.FlowLayout;

public abstract class FragmentDoctorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptNewPatients;

  @NonNull
  public final LinearLayout bioContainer;

  @NonNull
  public final NewExpandableTextView bioExpandableView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentBelowAppbar;

  @NonNull
  public final CoordinatorLayout contentMain;

  @NonNull
  public final FlowLayout docSpecialityContainer;

  @NonNull
  public final AppBarLayout doctorDetailsAppBar;

  @NonNull
  public final CircleImageView doctorDetailsProfilePic;

  /**
   * Binding of an included layout, not a view; the constructor registers it as a contained
   * binding, and the subclass handles its changes as local field 0.
   */
  @NonNull
  public final ViewDoctorLocationDetailBinding doctorLocationDetail;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout educationContainer;

  @NonNull
  public final RecyclerView educationList;

  @NonNull
  public final TextView employedProvider;

  @NonNull
  public final LinearLayout expandTextContainer;

  @NonNull
  public final ExpandableList expandableList;

  @NonNull
  public final LinearLayout flowContainer;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView information;

  @NonNull
  public final RelativeLayout layoutAcceptNewPatients;

  @NonNull
  public final LinearLayout locationDetailsContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final MovingLineView movingLine;

  @NonNull
  public final LinearLayout networkProviderContainer;

  @NonNull
  public final TextView networkProviderHeading;

  @NonNull
  public final LinearLayout parallaxContainer;

  @NonNull
  public final AppCompatTextView scheduleAppointment;

  @NonNull
  public final LinearLayout schedulingPlaceholder;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView titleLocationAddress;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Included expandable binding for the education section; viewExpandBio has the same binding
   * class, so the two differ only by the slot they are mapped from.
   */
  @NonNull
  public final ViewExpandableBinding viewAllEducationContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewColourfulStrip;

  @NonNull
  public final ViewExpandableBinding viewExpandBio;

  /**
   * _localFieldCount is how many observable fields the subclass tracks (the subclass passes 3);
   * the other arguments must arrive in exactly this order, since several share a type and a swap
   * would compile but assign the wrong view.
   */
  protected FragmentDoctorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptNewPatients, LinearLayout bioContainer,
      NewExpandableTextView bioExpandableView, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout contentBelowAppbar, CoordinatorLayout contentMain,
      FlowLayout docSpecialityContainer, AppBarLayout doctorDetailsAppBar,
      CircleImageView doctorDetailsProfilePic, ViewDoctorLocationDetailBinding doctorLocationDetail,
      TextView doctorName, LinearLayout educationContainer, RecyclerView educationList,
      TextView employedProvider, LinearLayout expandTextContainer, ExpandableList expandableList,
      LinearLayout flowContainer, GenericLoadingScreen genericLoadingScreen,
      LinearLayout imageContainer, ImageView information, RelativeLayout layoutAcceptNewPatients,
      LinearLayout locationDetailsContainer, LinearLayout mainContainer, MovingLineView movingLine,
      LinearLayout networkProviderContainer, TextView networkProviderHeading,
      LinearLayout parallaxContainer, AppCompatTextView scheduleAppointment,
      LinearLayout schedulingPlaceholder, ImageView tick, TextView titleLocationAddress,
      FrameLayout toolbarContainer, LinearLayout topContainer,
      ViewExpandableBinding viewAllEducationContainer, View viewColourfulStrip,
      ViewExpandableBinding viewExpandBio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptNewPatients = acceptNewPatients;
    this.bioContainer = bioContainer;
    this.bioExpandableView = bioExpandableView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentBelowAppbar = contentBelowAppbar;
    this.contentMain = contentMain;
    this.docSpecialityContainer = docSpecialityContainer;
    this.doctorDetailsAppBar = doctorDetailsAppBar;
    this.doctorDetailsProfilePic = doctorDetailsProfilePic;
    this.doctorLocationDetail = doctorLocationDetail;
    // Registering the include right after assigning it makes this binding its container before the
    // constructor returns.
    setContainedBinding(this.doctorLocationDetail);
    this.doctorName = doctorName;
    this.educationContainer = educationContainer;
    this.educationList = educationList;
    this.employedProvider = employedProvider;
    this.expandTextContainer = expandTextContainer;
    this.expandableList = expandableList;
    this.flowContainer = flowContainer;
    this.genericLoadingScreen = genericLoadingScreen;
    this.imageContainer = imageContainer;
    this.information = information;
    this.layoutAcceptNewPatients = layoutAcceptNewPatients;
    this.locationDetailsContainer = locationDetailsContainer;
    this.mainContainer = mainContainer;
    this.movingLine = movingLine;
    this.networkProviderContainer = networkProviderContainer;
    this.networkProviderHeading = networkProviderHeading;
    this.parallaxContainer = parallaxContainer;
    this.scheduleAppointment = scheduleAppointment;
    this.schedulingPlaceholder = schedulingPlaceholder;
    this.tick = tick;
    this.titleLocationAddress = titleLocationAddress;
    this.toolbarContainer = toolbarContainer;
    this.topContainer = topContainer;
    this.viewAllEducationContainer = viewAllEducationContainer;
    setContainedBinding(this.viewAllEducationContainer);
    this.viewColourfulStrip = viewColourfulStrip;
    this.viewExpandBio = viewExpandBio;
    setContainedBinding(this.viewExpandBio);
  }

  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is unattached and the caller must add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The component is typed as Object here and passed through unchanged; the layout id selects
    // which binding inflateInternal builds.
    return (FragmentDoctorDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent for layout params; with attachToRoot true the root is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentDoctorDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_details, root, attachToRoot, bindingComponent);
  }

  public static FragmentDoctorDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_doctor_details instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind receives the expected layout id, and its result is cast down
    // to this type.
    return (FragmentDoctorDetailsBinding)bind(bindingComponent, view, R.layout.fragment_doctor_details);
  }
}

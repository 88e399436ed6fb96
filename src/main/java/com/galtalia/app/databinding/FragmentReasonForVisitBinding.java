/*
 * Declares the typed holder for the reason-for-visit layout. It exposes a scroll area, name and
 * care labels, two circular pictures, a reason RecyclerView, a loading screen, a continue button
 * and an included collapsing header binding. The constructor only stores the views its subclass
 * hands over and registers the header as a child binding. The static inflate and bind overloads
 * resolve R.layout.fragment_reason_for_visit; those without a component argument supply
 * DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.util.CircleImageView;

public abstract class FragmentReasonForVisitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final TextView doctorCare;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Holds the included header's own binding rather than a view; reach the header's views through
   * it.
   */
  @NonNull
  public final LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing;

  @NonNull
  public final LinearLayout mainViewContain;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView reasonDoctorProfilePic;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final CircleImageView reasonProfilePic;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters arrive in alphabetical field order, not slot order; the subclass casts each one
   * from the mapped bindings array, so a wrong cast there fails with ClassCastException at
   * construction.
   */
  protected FragmentReasonForVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatTextView continueButton,
      TextView doctorCare, TextView doctorName, GenericLoadingScreen genericLoadingScreen,
      LinearLayout imageContainer, LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing,
      LinearLayout mainViewContain, TextView name, CircleImageView reasonDoctorProfilePic,
      RecyclerView reasonList, CircleImageView reasonProfilePic, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.continueButton = continueButton;
    this.doctorCare = doctorCare;
    this.doctorName = doctorName;
    this.genericLoadingScreen = genericLoadingScreen;
    this.imageContainer = imageContainer;
    this.layoutHeaderCollapsing = layoutHeaderCollapsing;
    // Must come after the field assignment: it links the header to this binding so the header's
    // rebind requests go through this one.
    setContainedBinding(this.layoutHeaderCollapsing);
    this.mainViewContain = mainViewContain;
    this.name = name;
    this.reasonDoctorProfilePic = reasonDoctorProfilePic;
    this.reasonList = reasonList;
    this.reasonProfilePic = reasonProfilePic;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReasonForVisitBinding>inflateInternal(inflater, R.layout.fragment_reason_for_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentReasonForVisitBinding>inflateInternal(inflater, R.layout.fragment_reason_for_visit, null, false, component);
  }

  public static FragmentReasonForVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReasonForVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout; the cast relies on that.
    return (FragmentReasonForVisitBinding)bind(component, view, R.layout.fragment_reason_for_visit);
  }
}

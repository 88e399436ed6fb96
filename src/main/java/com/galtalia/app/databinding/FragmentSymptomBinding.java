/*
 * Holds the typed views of fragment_symptom together with two included bindings. The views are a
 * search input, a symptom list with its empty view and title, a custom-symptom row, a popup
 * container, a scroll view, a loading screen and a continue button. The constructor stores each
 * argument and links both includes as contained bindings, so the subclass does not need to. All
 * inflate and bind overloads end in ViewDataBinding with R.layout.fragment_symptom. Where no
 * component is given, they use DataBindingUtil.getDefaultComponent().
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

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentSymptomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView continueButton;

  /**
   * Binding of the included symtom_item layout placed inside customSymptom. The subclass observes
   * its changes as local field 1.
   */
  @NonNull
  public final SymtomItemBinding customAdd;

  @NonNull
  public final LinearLayout customSymptom;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  /**
   * Header include binding, observed by the subclass as local field 0.
   */
  @NonNull
  public final LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing;

  @NonNull
  public final LinearLayout overSymptomsPopup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialEditText searchSymptoms;

  @NonNull
  public final LinearLayout selectSymptom;

  @NonNull
  public final RecyclerView symptomsList;

  @NonNull
  public final TextView symptomsTitle;

  /**
   * The 13 views and bindings are positional and come from fixed slots of the subclass's mapped
   * array. They must be passed in this parameter order.
   */
  protected FragmentSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView continueButton, SymtomItemBinding customAdd, LinearLayout customSymptom,
      View divider, TextView emptyView, GenericLoadingScreen genericLoadingScreen,
      LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing,
      LinearLayout overSymptomsPopup, NestedScrollView scrollView,
      MaterialEditText searchSymptoms, LinearLayout selectSymptom, RecyclerView symptomsList,
      TextView symptomsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.customAdd = customAdd;
    // Each include is linked right after assignment, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.customAdd);
    this.customSymptom = customSymptom;
    this.divider = divider;
    this.emptyView = emptyView;
    this.genericLoadingScreen = genericLoadingScreen;
    this.layoutHeaderCollapsing = layoutHeaderCollapsing;
    setContainedBinding(this.layoutHeaderCollapsing);
    this.overSymptomsPopup = overSymptomsPopup;
    this.scrollView = scrollView;
    this.searchSymptoms = searchSymptoms;
    this.selectSymptom = selectSymptom;
    this.symptomsList = symptomsList;
    this.symptomsTitle = symptomsTitle;
  }

  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and does not receive the view.
    return ViewDataBinding.<FragmentSymptomBinding>inflateInternal(inflater, R.layout.fragment_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentSymptomBinding>inflateInternal(inflater, R.layout.fragment_symptom, null, false, component);
  }

  public static FragmentSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_symptom layout for the cast to succeed.
    return (FragmentSymptomBinding)bind(component, view, R.layout.fragment_symptom);
  }
}

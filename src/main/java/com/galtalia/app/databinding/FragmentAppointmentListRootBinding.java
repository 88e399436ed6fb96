/*
 * Declares the public views of the appointment list root layout, with the collapsing header held
 * as an included binding, and static factories that inflate the layout or bind an existing view.
 * The protected constructor stores the views and links the header binding to this one.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FragmentAppointmentListRootBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout appointmentCalenderContainer;
    @NonNull
    public final LinearLayout appointmentListContainer;
    /**
     * This is an included layout's binding; the constructor registers it with setContainedBinding
     * right after assigning it.
     */
    @NonNull
    public final LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing;
    @NonNull
    public final AppCompatTextView scheduleAppointment;

    /**
     * Views are taken positionally in this order, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentAppointmentListRootBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appointmentCalenderContainer, LinearLayout appointmentListContainer, LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing, AppCompatTextView scheduleAppointment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentCalenderContainer = appointmentCalenderContainer;
        this.appointmentListContainer = appointmentListContainer;
        this.layoutHeaderCollapsing = layoutHeaderCollapsing;
        setContainedBinding(this.layoutHeaderCollapsing);
        this.scheduleAppointment = scheduleAppointment;
    }

    @NonNull
    public static FragmentAppointmentListRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppointmentListRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_list_root, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppointmentListRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppointmentListRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_list_root, null, false, bindingComponent);
    }

    public static FragmentAppointmentListRootBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppointmentListRootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type; the layout id passed tells the binder which layout the
        // view must come from.
        return (FragmentAppointmentListRootBinding) bind(bindingComponent, view, R.layout.fragment_appointment_list_root);
    }
}

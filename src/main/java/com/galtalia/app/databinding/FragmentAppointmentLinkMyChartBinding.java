/*
 * Declares the public views and the included success pop-up binding for the link-account
 * appointment layout, along with static factories that inflate that layout or bind a view already
 * inflated from it. Subclasses supply the views through the protected constructor, which also
 * registers the pop-up as a contained binding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FragmentAppointmentLinkMyChartBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final TextView linkAccount;
    @NonNull
    public final AppCompatTextView message;
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final TextView syncHealthRecords;
    /**
     * This is the binding of an included layout rather than a plain view; the constructor ties it
     * to this binding through setContainedBinding.
     */
    @NonNull
    public final ViewSuccessPopUpBinding viewSuccess;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and sets how many observed fields a
     * subclass may register; subclasses pass the views positionally, so this parameter order must
     * not change.
     */
    protected FragmentAppointmentLinkMyChartBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout container,
                                                    TextView linkAccount, AppCompatTextView message, NestedScrollView rootView,
                                                    TextView syncHealthRecords, ViewSuccessPopUpBinding viewSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.linkAccount = linkAccount;
        this.message = message;
        this.rootView = rootView;
        this.syncHealthRecords = syncHealthRecords;
        this.viewSuccess = viewSuccess;
        setContainedBinding(this.viewSuccess);
    }

    @NonNull
    public static FragmentAppointmentLinkMyChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppointmentLinkMyChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object bindingComponent) {
        // Both inflate paths end here, always inflating the same layout resource and returning its
        // binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_link_my_chart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppointmentLinkMyChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppointmentLinkMyChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the view is inflated detached and without
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_link_my_chart, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAppointmentLinkMyChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppointmentLinkMyChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from fragment_appointment_link_my_chart, the layout
        // id passed here.
        return (FragmentAppointmentLinkMyChartBinding) bind(bindingComponent, view, R.layout.fragment_appointment_link_my_chart);
    }
}

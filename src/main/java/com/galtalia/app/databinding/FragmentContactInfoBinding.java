/*
 * Gives typed, non-null references to every identified view of the fragment_contact_info layout,
 * so calling code can reach the address fields, terms checkboxes, next buttons and nested progress
 * header without looking them up by id. Each static inflate and bind overload ends in one of two
 * base-class calls keyed on that single layout resource, and the overloads without a component
 * pass the library's default component. A subclass supplies every constructor argument, so the
 * fields are fixed once construction ends and are only read afterwards.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;

/**
 * Callers hold this abstract type; the object returned by inflate or bind is a subclass that has
 * already resolved and assigned every view field.
 */
public abstract class FragmentContactInfoBinding extends ViewDataBinding {

    // region fields

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox acceptMychartTnc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox acceptThiryPartyTnc;
    @NonNull
    public final ViewCreateAccountProgressBinding accountProgress;
    @NonNull
    public final MaterialEditText address;
    @NonNull
    public final MaterialEditText addressTwo;
    @NonNull
    public final MaterialEditText city;
    @NonNull
    public final MaterialEditText email;
    @NonNull
    public final android.widget.LinearLayout layoutExperianConnected;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContainer;
    @NonNull
    public final android.widget.TextView mychartTnc;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView nextButtonWithExp;
    @NonNull
    public final MaskEditText phoneNumber;
    @NonNull
    public final MaterialEditText state;
    @NonNull
    public final android.widget.TextView thiryPartyTnc;
    @NonNull
    public final MaterialEditText zipCode;

    // endregion

    // region constructor

    protected FragmentContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatCheckBox acceptMychartTnc,
                                         AppCompatCheckBox acceptThiryPartyTnc,
                                         ViewCreateAccountProgressBinding accountProgress,
                                         MaterialEditText address, MaterialEditText addressTwo,
                                         MaterialEditText city, MaterialEditText email,
                                         LinearLayout layoutExperianConnected,
                                         CoordinatorLayout mainContainer, TextView mychartTnc,
                                         NestedScrollView nestedScroll, TextView nextButton,
                                         TextView nextButtonWithExp, MaskEditText phoneNumber,
                                         MaterialEditText state, TextView thiryPartyTnc,
                                         MaterialEditText zipCode) {
        // The local field count is how many observable objects this binding can listen to; the
        // subclass passes 1 here, reserved for the included progress binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptMychartTnc = acceptMychartTnc;
        this.acceptThiryPartyTnc = acceptThiryPartyTnc;
        this.accountProgress = accountProgress;
        // Registers the included progress binding as a child of this one, so its rebind requests
        // are routed through this binding; the field must be assigned first because the call reads
        // it.
        setContainedBinding(this.accountProgress);
        this.address = address;
        this.addressTwo = addressTwo;
        this.city = city;
        this.email = email;
        this.layoutExperianConnected = layoutExperianConnected;
        this.mainContainer = mainContainer;
        this.mychartTnc = mychartTnc;
        this.nestedScroll = nestedScroll;
        this.nextButton = nextButton;
        this.nextButtonWithExp = nextButtonWithExp;
        this.phoneNumber = phoneNumber;
        this.state = state;
        this.thiryPartyTnc = thiryPartyTnc;
        this.zipCode = zipCode;
    }

    // endregion

    // region inflate

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which can be null
        // when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_contact_info into root, attaching only when attachToRoot is
        // true, and returns the binding the library creates for that layout id.
        return ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false for attachToRoot, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated tree is left detached, so the caller must add the binding's
        // root view to a hierarchy itself.
        return ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info,
                null, false, component);
    }

    // endregion

    // region bind

    public static FragmentContactInfoBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_contact_info; binds it using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is made with the fragment_contact_info layout id, so the cast assumes the
        // view was inflated from that layout.
        return (FragmentContactInfoBinding) bind(component, view, R.layout.fragment_contact_info);
    }

    // endregion
}

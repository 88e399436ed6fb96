/*
 * Gives typed references to the seven identified views of the fragment_create_acc_exp_questions
 * layout: the coordinator root, a scroll view, a main LinearLayout, a user-name text, a header, a
 * RecyclerView and a reset button. Each inflate and bind overload ends in one base-class call
 * keyed on that layout id, and those without a component pass the default one. A subclass fills
 * the final fields through the protected constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;

/**
 * Callers hold this abstract type; the object returned by inflate or bind is a subclass that has
 * already assigned every field.
 */
public abstract class FragmentCreateAccExpQuestionsBinding extends ViewDataBinding {

    // region fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createAccExpUserName;
    @NonNull
    public final android.widget.LinearLayout layoutMain;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final android.widget.TextView questionAnswerHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView resetPassButton;
    // endregion

    // region constructor
    protected FragmentCreateAccExpQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView createAccExpUserName,
                                                   LinearLayout layoutMain, CoordinatorLayout mainContainer, NestedScrollView nestedScroll,
                                                   TextView questionAnswerHeader, RecyclerView recyclerView, TextView resetPassButton) {
        // The local field count is the number of observables this binding can listen to; the
        // subclass passes 0, as nothing observable is bound in this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccExpUserName = createAccExpUserName;
        this.layoutMain = layoutMain;
        this.mainContainer = mainContainer;
        this.nestedScroll = nestedScroll;
        this.questionAnswerHeader = questionAnswerHeader;
        this.recyclerView = recyclerView;
        this.resetPassButton = resetPassButton;
    }
    // endregion

    @NonNull
    public static FragmentCreateAccExpQuestionsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateAccExpQuestionsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and casts the
        // binding the library returns for this layout id.
        return (FragmentCreateAccExpQuestionsBinding) ViewDataBinding.<FragmentCreateAccExpQuestionsBinding>inflateInternal(inflater,
                R.layout.fragment_create_acc_exp_questions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateAccExpQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateAccExpQuestionsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // The view is left without a parent, so the caller must add the binding's root to a
        // hierarchy.
        return (FragmentCreateAccExpQuestionsBinding) ViewDataBinding.<FragmentCreateAccExpQuestionsBinding>inflateInternal(inflater,
                R.layout.fragment_create_acc_exp_questions, null, false, component);
    }

    public static FragmentCreateAccExpQuestionsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateAccExpQuestionsBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast assumes the view came from fragment_create_acc_exp_questions, since the lookup
        // is made with that layout id.
        return (FragmentCreateAccExpQuestionsBinding) bind(component, view, R.layout.fragment_create_acc_exp_questions);
    }
}

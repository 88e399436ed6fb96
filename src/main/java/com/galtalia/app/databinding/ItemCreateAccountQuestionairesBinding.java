/*
 * Gives typed access to a question header text and two MaterialEditText fields, one for a question
 * and one for an answer, in the item_create_account_questionaires layout. Instances come from the
 * inflate overloads, which inflate the layout resource, or from bind, which wraps an existing root
 * view. Each path reaches ViewDataBinding with this layout id and a binding component, which
 * defaults when not given. The subclass ItemCreateAccountQuestionairesBindingImpl locates the
 * three views and passes them to the protected constructor.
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

public abstract class ItemCreateAccountQuestionairesBinding extends ViewDataBinding {
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText answerPanelEditText;

  @NonNull
  public final android.widget.TextView questionHeader;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText questionPanelEditText;

  /**
   * The views come in alphabetical order of field name: answer field, header, question field. A
   * subclass must keep this order, because the two edit texts share a type and a swap would go
   * unnoticed.
   */
  protected ItemCreateAccountQuestionairesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.rengwuxian.materialedittext.MaterialEditText answerPanelEditText
      , android.widget.TextView questionHeader
      , com.rengwuxian.materialedittext.MaterialEditText questionPanelEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerPanelEditText = answerPanelEditText;
    this.questionHeader = questionHeader;
    this.questionPanelEditText = questionPanelEditText;
  }

  @NonNull
  public static ItemCreateAccountQuestionairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateAccountQuestionairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the binding for the
    // new root.
    return ViewDataBinding.<ItemCreateAccountQuestionairesBinding>inflateInternal(inflater, R.layout.item_create_account_questionaires, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateAccountQuestionairesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateAccountQuestionairesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the item root stays detached, and its parent layout parameters apply only
    // once it is added, for example to a list.
    return ViewDataBinding.<ItemCreateAccountQuestionairesBinding>inflateInternal(inflater, R.layout.item_create_account_questionaires, null, false, component);
  }

  public static ItemCreateAccountQuestionairesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateAccountQuestionairesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for this layout id; the view should be the root of this layout.
    return (ItemCreateAccountQuestionairesBinding)bind(component, view, R.layout.item_create_account_questionaires);
  }
}

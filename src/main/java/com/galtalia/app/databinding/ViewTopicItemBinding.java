/*
 * Holds the binding for the view_topic_item layout and exposes its one checkbox as topic.
 * Instances come from the inflate overloads, which create the layout, or from bind, which wraps a
 * view already made from it. Each overload without a component argument calls its twin with
 * DataBindingUtil.getDefaultComponent(), so both families end in ViewDataBinding.inflateInternal
 * or the inherited bind with the same layout id. ViewTopicItemBindingImpl supplies the rebinding
 * behaviour.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

@SuppressWarnings("unchecked")
public abstract class ViewTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox topic;

  protected ViewTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox topic) {
    super(_bindingComponent, _root, _localFieldCount);
    // The checkbox is final and non-null, so it stays the same for the life of the binding.
    this.topic = topic;
  }

  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so a true value adds the inflated view to root as
    // well as returning its binding.
    return ViewDataBinding.<ViewTopicItemBinding>inflateInternal(inflater, R.layout.view_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that is not added to any container.
    return ViewDataBinding.<ViewTopicItemBinding>inflateInternal(inflater, R.layout.view_topic_item, null, false, component);
  }

  public static ViewTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_topic_item, because bind looks the binding up by
    // that layout id.
    return (ViewTopicItemBinding)bind(component, view, R.layout.view_topic_item);
  }
}

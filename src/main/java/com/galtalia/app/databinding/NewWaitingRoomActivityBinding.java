/*
 * Offers typed fields for the waiting room screen: a main container, a slider image, a video view
 * with its progress bar, and a count label. It also provides static factories for
 * new_waiting_room_activity. The inflate overloads build the layout from a LayoutInflater,
 * optionally attaching it to a parent, and the bind overloads wrap an already inflated root. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding.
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

public abstract class NewWaitingRoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mainContainer;

  @NonNull
  public final android.widget.ImageView slider;

  @NonNull
  public final android.widget.VideoView video;

  @NonNull
  public final android.widget.ProgressBar videoProgress;

  @NonNull
  public final android.widget.TextView waitingRoomCount;

  /**
   * Parameters come in alphabetical field order. The subclass supplies the root at slot 0 as
   * mainContainer and slots 5, 4, 3 and 2 for the rest.
   */
  protected NewWaitingRoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout mainContainer
      , android.widget.ImageView slider
      , android.widget.VideoView video
      , android.widget.ProgressBar videoProgress
      , android.widget.TextView waitingRoomCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.slider = slider;
    this.video = video;
    this.videoProgress = videoProgress;
    this.waitingRoomCount = waitingRoomCount;
  }

  @NonNull
  public static NewWaitingRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWaitingRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewWaitingRoomActivityBinding>inflateInternal(inflater, R.layout.new_waiting_room_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewWaitingRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWaitingRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved against any
    // container until the caller attaches it.
    return ViewDataBinding.<NewWaitingRoomActivityBinding>inflateInternal(inflater, R.layout.new_waiting_room_activity, null, false, component);
  }

  public static NewWaitingRoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWaitingRoomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewWaitingRoomActivityBinding)bind(component, view, R.layout.new_waiting_room_activity);
  }
}

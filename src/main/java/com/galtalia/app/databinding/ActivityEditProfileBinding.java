/*
 * Gives typed access to the views of the activity_edit_profile layout and holds the ProfileDetails
 * value those views display. Callers get an instance from an inflate overload, which inflates the
 * layout, or from bind, which attaches to a view already inflated from that layout. Every overload
 * ends in ViewDataBinding with the same layout id. The concrete subclass finds each view, hands it
 * to the protected constructor in a fixed order, and implements setProfile, which writes the
 * shared mProfile field and schedules the screen refresh.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.util.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText address;

  @NonNull
  public final MaterialEditText addressTwo;

  /**
   * The five avatar views get no text, visibility or other bound value in the subclass's binding
   * pass, so any image or listener on them must be set by code outside this binding.
   */
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final CircleImageView avatar4;

  @NonNull
  public final CircleImageView avatar5;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final MaskEditText cellPhoneNumber;

  @NonNull
  public final MaterialEditText city;

  @NonNull
  public final LinearLayout contactDetails;

  /**
   * The subclass fills this field from binding slot 0, the layout's outermost view.
   */
  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final LinearLayout defaultImagesLv;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final LinearLayout deleteProfileContainer;

  @NonNull
  public final CircleImageView editProfileAvatar;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final LinearLayout employmentStatusContainer;

  @NonNull
  public final MaterialEditText firstName;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaskEditText homePhoneNumber;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final LinearLayout linkedPatientDetails;

  @NonNull
  public final LinearLayout myChartPhoneFields;

  /**
   * Gets both its text and its visibility from the profile: the subclass hides it when the
   * profile's patient details are read-only.
   */
  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final MaterialEditText preferredPhone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialEditText selectDob;

  @NonNull
  public final MaterialEditText selectGender;

  @NonNull
  public final MaterialEditText state;

  /**
   * The binding pass never sets this switch, so its checked state is left to outside code; only
   * its parent, employmentStatusContainer, has a bound visibility.
   */
  @NonNull
  public final SwitchCompat switchStlukeEmployee;

  @NonNull
  public final AppCompatTextView textBirthDate;

  @NonNull
  public final AppCompatTextView textGender;

  @NonNull
  public final AppCompatTextView textMyChartStatus;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final LinearLayout unlinkedPatientDetails;

  @NonNull
  public final TextView usePhoto;

  @NonNull
  public final LinearLayout usePhotoLayout;

  @NonNull
  public final ImageView userPhotoImage;

  @NonNull
  public final MaskEditText workPhoneNumber;

  @NonNull
  public final MaterialEditText zipCode;

  /**
   * Read by the subclass's binding pass as the single data source for every bound text and
   * visibility. Writing it directly does not mark the binding dirty, so the screen does not
   * refresh; go through setProfile.
   */
  @Bindable
  protected ProfileDetails mProfile;

  /**
   * Parameters are positional, and many share a type such as MaterialEditText or LinearLayout.
   * Swapping two of them in the subclass's super call still compiles but binds the wrong views, so
   * the order here and in that call must stay in step.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText address, MaterialEditText addressTwo, CircleImageView avatar1,
      CircleImageView avatar2, CircleImageView avatar3, CircleImageView avatar4,
      CircleImageView avatar5, ImageView cameraImage, MaskEditText cellPhoneNumber,
      MaterialEditText city, LinearLayout contactDetails, FrameLayout coordinatorLayout,
      LinearLayout defaultImagesLv, TextView deleteProfile, LinearLayout deleteProfileContainer,
      CircleImageView editProfileAvatar, MaterialEditText email,
      LinearLayout employmentStatusContainer, MaterialEditText firstName,
      GenericLoadingScreen genericLoadingScreen, MaskEditText homePhoneNumber,
      MaterialEditText lastName, LinearLayout linkedPatientDetails,
      LinearLayout myChartPhoneFields, MaskEditText phoneNumber, MaterialEditText preferredPhone,
      NestedScrollView scrollView, MaterialEditText selectDob, MaterialEditText selectGender,
      MaterialEditText state, SwitchCompat switchStlukeEmployee, AppCompatTextView textBirthDate,
      AppCompatTextView textGender, AppCompatTextView textMyChartStatus,
      AppCompatTextView textName, LinearLayout unlinkedPatientDetails, TextView usePhoto,
      LinearLayout usePhotoLayout, ImageView userPhotoImage, MaskEditText workPhoneNumber,
      MaterialEditText zipCode) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTwo = addressTwo;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.cameraImage = cameraImage;
    this.cellPhoneNumber = cellPhoneNumber;
    this.city = city;
    this.contactDetails = contactDetails;
    this.coordinatorLayout = coordinatorLayout;
    this.defaultImagesLv = defaultImagesLv;
    this.deleteProfile = deleteProfile;
    this.deleteProfileContainer = deleteProfileContainer;
    this.editProfileAvatar = editProfileAvatar;
    this.email = email;
    this.employmentStatusContainer = employmentStatusContainer;
    this.firstName = firstName;
    this.genericLoadingScreen = genericLoadingScreen;
    this.homePhoneNumber = homePhoneNumber;
    this.lastName = lastName;
    this.linkedPatientDetails = linkedPatientDetails;
    this.myChartPhoneFields = myChartPhoneFields;
    this.phoneNumber = phoneNumber;
    this.preferredPhone = preferredPhone;
    this.scrollView = scrollView;
    this.selectDob = selectDob;
    this.selectGender = selectGender;
    this.state = state;
    this.switchStlukeEmployee = switchStlukeEmployee;
    this.textBirthDate = textBirthDate;
    this.textGender = textGender;
    this.textMyChartStatus = textMyChartStatus;
    this.textName = textName;
    this.unlinkedPatientDetails = unlinkedPatientDetails;
    this.usePhoto = usePhoto;
    this.usePhotoLayout = usePhotoLayout;
    this.userPhotoImage = userPhotoImage;
    this.workPhoneNumber = workPhoneNumber;
    this.zipCode = zipCode;
  }

  /**
   * Returns null until setProfile has been called, and again after it is called with null.
   */
  @Nullable
  public ProfileDetails getProfile() {
    return mProfile;
  }

  /**
   * Stores the profile, marks the binding dirty and requests a rebind, so the views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setProfile(@Nullable ProfileDetails profile);

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless the app has installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters; with attachToRoot true the inflated view is also added
    // to it as a child.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, as the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_profile layout, since the result is cast to
    // this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}

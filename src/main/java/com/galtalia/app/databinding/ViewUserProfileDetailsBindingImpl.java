/*
 * Maps one ProfileDetails onto the profile screen. setUser stores it and raises bit 0x1 of
 * mDirtyFlags, invalidateAll raises 0x2, and requestRebind leads to executeBindings, which does
 * work only when either bit is set. That pass reads the profile's getters once and derives display
 * values: the birth-date label, the formatted phone, the employment and linked-status texts, and
 * VISIBLE or GONE for several containers. It then writes them all to the views. Bits 0x4 to 0x8000
 * record which branch each condition took, and only 0x8 is tested later, to fetch the fallback
 * e-mail.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.util.StringsUtil;

public class ViewUserProfileDetailsBindingImpl extends ViewUserProfileDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here are found by resource id and stored at indices 14 through 20 of the
    // bindings array. Indices 0 through 13 hold the root and the views written in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.patient_details_container, 14);
    sViewsWithIds.put(R.id.contact_info_container, 15);
    sViewsWithIds.put(R.id.text_cell_number, 16);
    sViewsWithIds.put(R.id.text_work_number, 17);
    sViewsWithIds.put(R.id.text_secondary_address, 18);
    sViewsWithIds.put(R.id.referral_code_header_msg, 19);
    sViewsWithIds.put(R.id.share_button, 20);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * This text view has no public field, and executeBindings writes the referral code into it.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView9;

  public ViewUserProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length of 21 covers indices 0 through 20, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ViewUserProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type expected at that position; for example, bindings[12] becomes
    // addNewProfile and bindings[15] becomes contactInfoContainer. A slot holding another view
    // type would throw ClassCastException here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[12],
        (AppCompatTextView) bindings[7], (LinearLayout) bindings[15],
        (LinearLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[4],
        (LinearLayout) bindings[14], (AppCompatTextView) bindings[19],
        (LinearLayout) bindings[20], (LinearLayout) bindings[8],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[17]);
    // Tags are cleared on exactly the views at indices 0 through 13, the root and every view
    // written with bound values. The id-mapped views 14 to 20 keep their tags.
    this.addNewProfile.setTag(null);
    this.address1.setTag(null);
    this.deleteProfile.setTag(null);
    this.employmentStatusContainer.setTag(null);
    this.linkMyChart.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.shareReferralCodeContainer.setTag(null);
    this.textBirthDate.setTag(null);
    this.textEmailAddress.setTag(null);
    this.textEmploymentStatus.setTag(null);
    this.textGender.setTag(null);
    this.textHomeNumber.setTag(null);
    this.textMyChartStatus.setTag(null);
    setRootTag(root);
    // This makes sure a first executeBindings pass runs even while mUser is still null, so the
    // views get their defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 replaces the all-ones start value and any pending 0x1. Either bit alone
      // passes the 0x3 test, so a full refresh still happens.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 5 is also the id setUser passes to notifyPropertyChanged. Any other id returns false and
    // stores nothing.
    if (5 == variableId) {
      setUser((com.galtalia.app.model.entities.ProfileDetails) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable ProfileDetails User) {
    // The field is written outside the lock, and only the flag update is synchronized.
    this.mUser = User;
    synchronized (this) {
      // OR-ing keeps any 0x2 already pending from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared atomically, so a setUser during this pass sets a fresh bit
    // and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The profile is read once into a local, so every value below comes from the same object even
    // if setUser replaces mUser during the pass.
    com.galtalia.app.model.entities.ProfileDetails user = mUser;
    java.lang.String userDateOfBirthFormatted = null;
    boolean userOwnerProfileMyChartLinked = false;
    java.lang.String userGender = null;
    java.lang.String userFullAddress = null;
    java.lang.String userEmailId = null;
    boolean userUserAndStLukeProfile = false;
    java.lang.String userReferralCode = null;
    java.lang.String userPhoneNumber = null;
    boolean userReadOnlyAndNotOwner = false;
    boolean userGaltaLiaEmployee = false;
    boolean userOwnerProfile = false;
    java.lang.String userMyChartUserId = null;
    java.lang.String birthDateText = null;
    int linkMyChartVisibility = 0;
    boolean userEmailIdBlank = false;
    int shareReferralCodeVisibility = 0;
    java.lang.String formattedPhoneNumber = null;
    int deleteProfileVisibility = 0;
    java.lang.String employmentStatusText = null;
    int ownerProfileVisibility = 0;
    java.lang.String myChartStatusText = null;
    java.lang.String userMainEmailId = null;

    // Either bit 0x1 or 0x2 makes every value be recomputed. With a null user the getters are
    // skipped, strings stay null and every boolean stays false, so each container driven by a
    // boolean is GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      if (user != null) {
        // read user.dateOfBirthFormatted
        userDateOfBirthFormatted = user.getDateOfBirthFormatted();
        // read user.ownerProfileMyChartLinked
        userOwnerProfileMyChartLinked = user.isOwnerProfileMyChartLinked();
        // read user.gender
        userGender = user.getGender();
        // read user.fullAddress
        userFullAddress = user.getFullAddress();
        // read user.emailId
        userEmailId = user.getEmailId();
        // read user.userAndStLukeProfile
        userUserAndStLukeProfile = user.isUserAndStLukeProfile();
        // read user.referralCode
        userReferralCode = user.getReferralCode();
        // read user.phoneNumber
        userPhoneNumber = user.getPhoneNumber();
        // read user.readOnlyAndNotOwner
        userReadOnlyAndNotOwner = user.isReadOnlyAndNotOwner();
        // read user.galtaLiaEmployee
        userGaltaLiaEmployee = user.isGaltaLiaEmployee();
        // read user.ownerProfile
        userOwnerProfile = user.isOwnerProfile();
        // read user.myChartUserId
        userMyChartUserId = user.getMyChartUserId();
      }
      // These branch bits go only into the local copy, and none except 0x8 is read afterwards.
      if ((dirtyFlags & 0x3L) != 0) {
        if (userOwnerProfileMyChartLinked) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (userUserAndStLukeProfile) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (userReadOnlyAndNotOwner) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      // Each boolean maps straight to View.VISIBLE or View.GONE, or picks one of two string
      // resources. For example, an owner profile makes both addNewProfile and
      // employmentStatusContainer VISIBLE, and a non-owner makes both GONE.
      if ((dirtyFlags & 0x3L) != 0) {
        if (userGaltaLiaEmployee) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // The birth-date text formats R.string.label_born with the already formatted date, and the
      // phone number goes through StringsUtil.getFormattedNumber before it is shown.
      if ((dirtyFlags & 0x3L) != 0) {
        if (userOwnerProfile) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }

      // read @string/label_born with user.dateOfBirthFormatted
      birthDateText = textBirthDate.getResources().getString(
          R.string.label_born, userDateOfBirthFormatted);
      // read user.ownerProfileMyChartLinked ? View.VISIBLE : View.GONE
      linkMyChartVisibility = ((userOwnerProfileMyChartLinked) ? (
          View.VISIBLE) : (View.GONE));
      // read StringsUtil.isBlank(user.emailId)
      userEmailIdBlank = StringsUtil
          .isBlank(userEmailId);
      // read user.userAndStLukeProfile ? View.VISIBLE : View.GONE
      shareReferralCodeVisibility = ((userUserAndStLukeProfile) ? (
          View.VISIBLE) : (View.GONE));
      // read StringsUtil.getFormattedNumber(user.phoneNumber)
      formattedPhoneNumber = StringsUtil
          .getFormattedNumber(
              userPhoneNumber);
      // read user.readOnlyAndNotOwner ? View.VISIBLE : View.GONE
      deleteProfileVisibility = ((userReadOnlyAndNotOwner) ? (
          View.VISIBLE) : (View.GONE));
      // read user.galtaLiaEmployee ? @string/label_st_luke_employee_text : @string/label_not_st_luke_employee_text
      employmentStatusText = textEmploymentStatus
          .getResources().getString(
              (userGaltaLiaEmployee) ? (
                  R.string.label_st_luke_employee_text) : (R.string.label_not_st_luke_employee_text));
      // read user.ownerProfile ? View.VISIBLE : View.GONE
      ownerProfileVisibility = ((userOwnerProfile) ? (
          View.VISIBLE) : (View.GONE));
      // read !StringsUtil.isBlank(user.myChartUserId)
      boolean userMyChartLinked = !StringsUtil.isBlank(userMyChartUserId);
      // When StringsUtil.isBlank reports the user's own e-mail as blank, bit 0x8 is set and the
      // next block fetches getMainEmailId. Otherwise 0x4 is set and the main address is never
      // read.
      if ((dirtyFlags & 0x3L) != 0) {
        if (userEmailIdBlank) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // The linked-status text depends on whether the profile's chart user id is non-blank. This
      // is separate from the boolean that sets linkMyChart's visibility, so the two can disagree.
      if ((dirtyFlags & 0x3L) != 0) {
        if (userMyChartLinked) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // read @string/label_mychart_status with @string/label_linked or @string/label_not_linked
      myChartStatusText = textMyChartStatus.getResources().getString(
          R.string.label_mychart_status, textMyChartStatus.getResources().getString(
              (userMyChartLinked) ? (R.string.label_linked) : (R.string.label_not_linked)));
    }
    // emailAddressText stays null unless a full refresh runs, and then the view writes below are
    // skipped anyway.
    java.lang.String emailAddressText = null;
    // the main e-mail is only read when the user's own e-mail is blank
    if ((dirtyFlags & 0x8L) != 0) {

      // Bit 0x8 is set only inside the 0x3 block, so this read happens only during a refresh where
      // the user's own e-mail is blank.
      if (user != null) {
        // read user.mainEmailId
        userMainEmailId = user.getMainEmailId();
      }
    }
    // The own e-mail is shown when it is non-blank, and otherwise the main one; both are null for
    // a null user.
    if ((dirtyFlags & 0x3L) != 0) {

      // read StringsUtil.isBlank(user.emailId) ? user.mainEmailId : user.emailId
      emailAddressText = ((userEmailIdBlank) ? (
          userMainEmailId) : (userEmailId));
    }
    // All views are written together after every value has been computed, so a pass never mixes
    // old and new profile data across views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.addNewProfile.setVisibility(ownerProfileVisibility);
      TextViewBindingAdapter.setText(this.address1,
          userFullAddress);
      this.deleteProfile.setVisibility(deleteProfileVisibility);
      this.employmentStatusContainer.setVisibility(ownerProfileVisibility);
      this.linkMyChart.setVisibility(linkMyChartVisibility);
      // The referral code is written whether or not shareReferralCodeContainer is visible, because
      // that visibility comes from a separate flag.
      TextViewBindingAdapter.setText(this.mboundView9, userReferralCode);
      this.shareReferralCodeContainer.setVisibility(shareReferralCodeVisibility);
      TextViewBindingAdapter.setText(this.textBirthDate,
          birthDateText);
      TextViewBindingAdapter.setText(this.textEmailAddress,
          emailAddressText);
      TextViewBindingAdapter.setText(this.textEmploymentStatus,
          employmentStatusText);
      TextViewBindingAdapter.setText(this.textGender, userGender);
      TextViewBindingAdapter
          .setText(this.textHomeNumber, formattedPhoneNumber);
      TextViewBindingAdapter.setText(this.textMyChartStatus,
          myChartStatusText);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

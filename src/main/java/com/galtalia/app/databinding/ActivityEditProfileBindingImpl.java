/*
 * Concrete binding for the edit-profile screen: it finds every view of the layout, fills the
 * fields declared by its parent class, and copies ProfileDetails values into text and visibility
 * on each binding pass. Two static tables tell mapBindings which of 45 slots each view lands in,
 * including one slot for the included toolbar binding. The dirty flags carry state between calls:
 * setProfile sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears them
 * under the object's lock before reading the profile. Each pass also forwards lifecycle,
 * invalidation and execution to the nested toolbar binding.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Sized to the 45 binding slots; the setIncludes call records that the view in slot 1 contains
     * an included view_small_toolbar layout whose binding is stored in slot 26.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1
            , new String[] {"view_small_toolbar"}
            , new int[] {26}
            , new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        // Maps view ids to slots 27 to 44 for views found by id rather than by binding tag; for
        // example scroll_view goes to slot 27, which the private constructor casts to
        // NestedScrollView. Views in slots 0 to 25 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.edit_profile_avatar, 28);
        sViewsWithIds.put(R.id.camera_image, 29);
        sViewsWithIds.put(R.id.default_images_lv, 30);
        sViewsWithIds.put(R.id.avatar_1, 31);
        sViewsWithIds.put(R.id.avatar_2, 32);
        sViewsWithIds.put(R.id.avatar_3, 33);
        sViewsWithIds.put(R.id.avatar_4, 34);
        sViewsWithIds.put(R.id.avatar_5, 35);
        sViewsWithIds.put(R.id.use_photo_layout, 36);
        sViewsWithIds.put(R.id.user_photo_image, 37);
        sViewsWithIds.put(R.id.use_photo, 38);
        sViewsWithIds.put(R.id.text_my_chart_status, 39);
        sViewsWithIds.put(R.id.contact_details, 40);
        sViewsWithIds.put(R.id.preferred_phone, 41);
        sViewsWithIds.put(R.id.switch_stluke_employee, 42);
        sViewsWithIds.put(R.id.delete_profile, 43);
        sViewsWithIds.put(R.id.generic_loading_screen, 44);
    }
    /**
     * Slot 1, the container that holds the included toolbar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Toolbar binding from slot 26. Invalidation, pending-binding checks, lifecycle owner and
     * execution are all forwarded to it from this binding.
     */
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding mboundView11;
    /**
     * Slot 13; its visibility follows the same owner-profile value as employmentStatusContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks the view tree from root and fills a 45-element array, placing each tagged
     * view, id-mapped view and included binding at its slot.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index goes to the matching constructor parameter of the parent class; for example
     * bindings[19] becomes address and bindings[0] becomes coordinatorLayout. The 0 passed as
     * local field count means no observable fields are registered.
     */
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[19]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[20]
            , (com.galtalia.app.util.CircleImageView) bindings[31]
            , (com.galtalia.app.util.CircleImageView) bindings[32]
            , (com.galtalia.app.util.CircleImageView) bindings[33]
            , (com.galtalia.app.util.CircleImageView) bindings[34]
            , (com.galtalia.app.util.CircleImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[17]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[25]
            , (com.galtalia.app.util.CircleImageView) bindings[28]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[44]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[14]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.rengwuxian.materialedittext.MaskEditText) bindings[18]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[23]
            );
        // Clears the binding-marker tags mapBindings used to find these views, leaving their tags
        // free for other use.
        this.address.setTag(null);
        this.addressTwo.setTag(null);
        this.cellPhoneNumber.setTag(null);
        this.city.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.deleteProfileContainer.setTag(null);
        this.email.setTag(null);
        this.employmentStatusContainer.setTag(null);
        this.firstName.setTag(null);
        this.homePhoneNumber.setTag(null);
        this.lastName.setTag(null);
        this.linkedPatientDetails.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[26];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.myChartPhoneFields.setTag(null);
        this.phoneNumber.setTag(null);
        this.selectDob.setTag(null);
        this.selectGender.setTag(null);
        this.state.setTag(null);
        this.textBirthDate.setTag(null);
        this.textGender.setTag(null);
        this.textName.setTag(null);
        this.unlinkedPatientDetails.setTag(null);
        this.workPhoneNumber.setTag(null);
        this.zipCode.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first full binding pass; it must come after all fields are assigned,
        // because executeBindings reads them.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the toolbar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 is lost, but the 0x3 mask in
                // executeBindings treats 0x1 and 0x2 alike, so the pass still runs.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's own flags are nonzero or the toolbar has work pending. Only the
     * flag read needs the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 4 so callers can tell the variable is not part of this
     * layout. A non-ProfileDetails value for id 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of "profile"
        if (4 == variableId) {
            setProfile((ProfileDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and leads the next pass to clear every bound text field.
     */
    @Override
    public void setProfile(@Nullable ProfileDetails Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the bindable profile property, id 4, before the rebind
        // is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passed on to the toolbar binding so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, since no observable fields are registered. A change made inside a
     * ProfileDetails object does not refresh the screen until setProfile or invalidateAll is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setProfile call that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileAddress = null;
        boolean profileOwnerProfile = false;
        java.lang.String profileDateOfBirthFormatted = null;
        java.lang.String profileAddressTwo = null;
        int employmentStatusContainerVISIBLEEmploymentStatusContainerGONE = 0;
        int myChartPhoneFieldsVISIBLEMyChartPhoneFieldsGONE = 0;
        java.lang.String profileFirstName = null;
        java.lang.String profileEmailId = null;
        int profilePatientDetailsReadOnlyUnlinkedPatientDetailsLinkedPatientDetailsVISIBLEUnlinkedPatientDetailsLinkedPatientDetailsGONE = 0;
        java.lang.String profilePhoneNumber = null;
        java.lang.String profileLastName = null;
        // Reads the field once, so the whole pass works on one profile even if setProfile runs
        // meanwhile.
        com.galtalia.app.model.entities.ProfileDetails profile = mProfile;
        java.lang.String profileState = null;
        java.lang.String profileHomePhoneNumber = null;
        java.lang.String profileMobilePhoneNumber = null;
        java.lang.String profileWorkPhoneNumber = null;
        java.lang.String profileGender = null;
        boolean profilePatientDetailsReadOnly = false;
        java.lang.String profileCity = null;
        java.lang.String stringValueOfBornDobformatted = null;
        java.lang.String profileFirstNameTrim = null;
        java.lang.String profileLastNameTrim = null;
        java.lang.String profileFullName = null;
        int profileOwnerProfileVISIBLEEmploymentStatusContainerGONEDeleteProfileContainerVISIBLEDeleteProfileContainerGONE = 0;
        java.lang.String profileZipCode = null;

        // Bits 0x1 (profile set) and 0x2 (full invalidation) both lead to the same full
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile every string stays null and both booleans stay false. The
                // next block then shows deleteProfileContainer, hides employmentStatusContainer,
                // shows unlinkedPatientDetails and hides linkedPatientDetails.
                if (profile != null) {
                    // read profile.address
                    profileAddress = profile.getAddress();
                    // read profile.state
                    profileState = profile.getState();
                    // read profile.city
                    profileCity = profile.getCity();
                    // read profile.dateOfBirthFormatted
                    profileDateOfBirthFormatted = profile.getDateOfBirthFormatted();
                    // read profile.ownerProfile
                    profileOwnerProfile = profile.isOwnerProfile();
                    // read profile.workPhoneNumber
                    profileWorkPhoneNumber = profile.getWorkPhoneNumber();
                    // read profile.gender
                    profileGender = profile.getGender();
                    // read profile.zipCode
                    profileZipCode = profile.getZipCode();
                    // read profile.addressTwo
                    profileAddressTwo = profile.getAddressTwo();
                    // read profile.emailId
                    profileEmailId = profile.getEmailId();
                    // read profile.firstName
                    profileFirstName = profile.getFirstName();
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                    // read profile.mobilePhoneNumber
                    profileMobilePhoneNumber = profile.getMobilePhoneNumber();
                    // read profile.lastName
                    profileLastName = profile.getLastName();
                    // read profile.homePhoneNumber
                    profileHomePhoneNumber = profile.getHomePhoneNumber();
                    // read profile.patientDetailsReadOnly
                    profilePatientDetailsReadOnly = profile.isPatientDetailsReadOnly();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(profileOwnerProfile) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(profilePatientDetailsReadOnly) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read "Born " + profile.dateOfBirthFormatted
            stringValueOfBornDobformatted = "Born " + profileDateOfBirthFormatted;
            // For an owner profile, deleteProfileContainer becomes GONE while
            // employmentStatusContainer and mboundView13 become VISIBLE; for any other profile
            // these are swapped.
            profileOwnerProfileVISIBLEEmploymentStatusContainerGONEDeleteProfileContainerVISIBLEDeleteProfileContainerGONE = ((profileOwnerProfile) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            employmentStatusContainerVISIBLEEmploymentStatusContainerGONE = ((profileOwnerProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // When patientDetailsReadOnly is true, unlinkedPatientDetails and phoneNumber become
            // GONE and linkedPatientDetails and myChartPhoneFields become VISIBLE; when it is
            // false, the reverse.
            profilePatientDetailsReadOnlyUnlinkedPatientDetailsLinkedPatientDetailsVISIBLEUnlinkedPatientDetailsLinkedPatientDetailsGONE = ((profilePatientDetailsReadOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            myChartPhoneFieldsVISIBLEMyChartPhoneFieldsGONE = ((profilePatientDetailsReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read profile.firstName.trim() + " " + profile.lastName.trim()
            profileFirstNameTrim = ((profileFirstName != null) ? profileFirstName.trim() : null);
            profileLastNameTrim = ((profileLastName != null) ? profileLastName.trim() : null);
            profileFullName = profileFirstNameTrim + " " + profileLastNameTrim;
        }
        // Views are written only on a dirty pass. The text adapter skips views whose text already
        // matches, so unchanged fields keep their cursor and selection.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, profileAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTwo, profileAddressTwo);
            // The cell phone field shows the profile's mobilePhoneNumber value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellPhoneNumber, profileMobilePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, profileCity);
            this.deleteProfileContainer.setVisibility(profileOwnerProfileVISIBLEEmploymentStatusContainerGONEDeleteProfileContainerVISIBLEDeleteProfileContainerGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, profileEmailId);
            this.employmentStatusContainer.setVisibility(employmentStatusContainerVISIBLEEmploymentStatusContainerGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, profileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePhoneNumber, profileHomePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, profileLastName);
            // linkedPatientDetails shares its visibility value with myChartPhoneFields.
            this.linkedPatientDetails.setVisibility(myChartPhoneFieldsVISIBLEMyChartPhoneFieldsGONE);
            this.mboundView13.setVisibility(employmentStatusContainerVISIBLEEmploymentStatusContainerGONE);
            this.myChartPhoneFields.setVisibility(myChartPhoneFieldsVISIBLEMyChartPhoneFieldsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, profilePhoneNumber);
            this.phoneNumber.setVisibility(profilePatientDetailsReadOnlyUnlinkedPatientDetailsLinkedPatientDetailsVISIBLEUnlinkedPatientDetailsLinkedPatientDetailsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectDob, profileDateOfBirthFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectGender, profileGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, profileState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBirthDate, stringValueOfBornDobformatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGender, profileGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, profileFullName);
            this.unlinkedPatientDetails.setVisibility(profilePatientDetailsReadOnlyUnlinkedPatientDetailsLinkedPatientDetailsVISIBLEUnlinkedPatientDetailsLinkedPatientDetailsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workPhoneNumber, profileWorkPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, profileZipCode);
        }
        // Runs on every pass, even when this binding had no dirty bits; the toolbar binding
        // decides from its own state whether to do work.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

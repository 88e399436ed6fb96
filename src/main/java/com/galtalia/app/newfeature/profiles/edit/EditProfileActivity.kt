/*
 * Edits one family profile. The details presenter loads the profile, data binding fills the form,
 * and the user can change the avatar, demographics, contact data and employee flag before Save
 * sends the edited object to the edit presenter. Both presenters report back through this
 * activity's view callbacks. Every picker result, dialog and the save handler therefore works on
 * the same mutable profileDetails instance. Picker screens are started for a result and routed by
 * request code in onActivityResult. Setup methods and Save dereference profileDetails, so the
 * profile fetch must complete before any of them runs.
 */
package com.galtalia.app.newfeature.profiles.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.baseui.fragment.dialog.SingleChoiceDialogFragment
import com.galtalia.app.databinding.ActivityEditProfileBinding
import com.galtalia.app.intent.AmwellDependentIntent
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.intent.EditProfileIntent
import com.galtalia.app.intent.ImageCropIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.event.DeleteProfileEvent
import com.galtalia.app.model.event.UpdateProfileEvent
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsPresenter
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsView
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.DefaultTextWatcher
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.Image
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

/**
 * Acts as the view for two presenters: EditProfileView receives validation errors, save, upload,
 * state-list and delete results, and ProfileDetailsView receives the fetched profile and loading
 * state.
 */
class EditProfileActivity : BaseActivity(), View.OnClickListener, EditProfileView, ProfileDetailsView {

    @Inject
    lateinit var mPresenter: EditProfilePresenter

    @Inject
    lateinit var mProfilePresenter: ProfileDetailsPresenter

    /**
     * Id read from the launching intent; it stays 0 when the intent carries no "extra_profileId"
     * extra, and then no profile is requested.
     */
    private var mUserId: Int = 0

    /**
     * Stays null until onCreate binds it; most methods use it with !!, so they must only run after
     * onCreate.
     */
    private var mBinding: ActivityEditProfileBinding? = null

    /**
     * The profile being edited. The fetch callback assigns it, and every picker result and dialog
     * action mutates it in place until Save copies the form fields into it as well.
     */
    private var profileDetails: ProfileDetails? = null

    /**
     * Cache of states from the presenter. showStates fills it only while it is empty, so later
     * lists never replace the first non-empty one.
     */
    private val mStatesList = ArrayList<States>()

    /**
     * Initials shown on generated avatars, built in onProfileFetched as the first letter of each
     * name, upper-cased and separated by a space.
     */
    private var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before attachView, because both lateinit presenters are unset
        // until then.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)
        mProfilePresenter.attachView(this)
        setDisplayHomeAsUpEnabled(false)
        // Binds to the view tree already set up under coordinatorLayout rather than inflating a
        // new one, so the binding and the activity share the same views.
        mBinding = DataBindingUtil.bind(findViewById(R.id.coordinatorLayout))
        setToolbar(mBinding!!.root)
        val intent = EditProfileIntent(intent)
        // Only a profile id in the intent starts a fetch. The loading screen shown here is stopped
        // in onProfileFetched.
        if (intent.hasExtra("extra_profileId")) {
            mUserId = intent.userId
            showLoading()
            mProfilePresenter.getProfileDetails(mUserId)
        }
        // The list is always empty at this point, so states are prefetched with clickAction false.
        // That only fills the cache and opens no picker.
        if (CollectionUtils.isEmpty(mStatesList))
            mPresenter.getStates(false)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Set the delete profile status
     */
    private fun setDeleteProfileStatus() {
        // The delete row only gets its listener after a profile is loaded, so the dialog never
        // sees a null profile from this path.
        mBinding?.deleteProfile?.setOnClickListener(this)

    }

    /**
     * Set Header Data
     */
    private fun setHeaderData() {
        // The large header avatar is rebuilt from the current profile on every call, so color and
        // photo changes show up right away.
        Image.ImageBuilder(this, profileDetails!!).setDrawableSize(Image.Size.BIG)
                .setName(userName).buildImage(mBinding!!.editProfileAvatar)

        // Matches only an avatar that is an empty string, not null. That empty state, which
        // showRemovePhotoAlert sets, shows the "use a photo" option and the color avatars. Any
        // other value, null included, shows the "remove your photo" option and the camera icon.
        if (TextUtils.isEmpty(profileDetails!!.profileAvatar) && profileDetails!!.profileAvatar != null) {
            mBinding!!.editProfileAvatar.circularImageViewWithBorder.setCircleForegroundColor(0)
            val drawable = AppCompatResources.getDrawable(this@EditProfileActivity, R.drawable.ic_profile_add_svg)
            mBinding!!.userPhotoImage.setImageDrawable(drawable)
            mBinding!!.usePhoto.setText(R.string.use_a_photo)
            mBinding!!.cameraImage.visibility = View.GONE
            mBinding!!.defaultImagesLv.visibility = View.VISIBLE
        } else {
            mBinding!!.editProfileAvatar.circularImageViewWithBorder.setCircleForegroundColor(
                    resources.getColor(R.color.translucent_color))
            val drawable = AppCompatResources.getDrawable(this@EditProfileActivity, R.drawable.ic_camera_remove_svg)
            mBinding!!.userPhotoImage.setImageDrawable(drawable)
            mBinding!!.usePhoto.setText(R.string.remove_your_photo)
            mBinding!!.cameraImage.visibility = View.VISIBLE
            mBinding!!.defaultImagesLv.visibility = View.GONE
        }
        // These listeners are set again on each call. Re-adding a click listener replaces the
        // previous one, so repeated calls do not stack handlers.
        mBinding!!.usePhotoLayout.setOnClickListener(this)

        mBinding!!.cameraImage.setOnClickListener(this)

        // The color choices are built only in the empty-avatar case, the same case in which
        // defaultImagesLv is visible.
        if (TextUtils.isEmpty(profileDetails!!.profileAvatar) && profileDetails!!.profileAvatar != null) {
            val imageList = mGeneralPreferenceHelper.profileImageCodes

            if (!TextUtils.isEmpty(imageList)) {
                // Splits the preference string on ";" and drops trailing empty entries, so "A;B;"
                // gives two entries. Indexes 0 to 4 fill the five avatar slots in order, any
                // further entries are ignored, and slots with no entry keep no listener.
                for ((index, str) in imageList.split(";").dropLastWhile { it.isEmpty() }.withIndex()) {
                    when (index) {
                        0 -> {
                            mBinding!!.avatar1.setOnClickListener(this)
                            // The tag holds the color code. onClick reads it back to tell which
                            // color was picked.
                            mBinding!!.avatar1.tag = str
                            Image.ImageBuilder(this, userName, "")
                                    .setProfileColorCode(str).setDrawableSize(Image.Size.MEDIUM)
                                    .buildImage(mBinding!!.avatar1)
                        }
                        1 -> {
                            mBinding!!.avatar2.setOnClickListener(this)
                            mBinding!!.avatar2.tag = str
                            Image.ImageBuilder(this, userName, "")
                                    .setProfileColorCode(str).setDrawableSize(Image.Size.MEDIUM)
                                    .buildImage(mBinding!!.avatar2)
                        }
                        2 -> {
                            mBinding!!.avatar3.setOnClickListener(this)
                            mBinding!!.avatar3.tag = str
                            Image.ImageBuilder(this, userName, "")
                                    .setProfileColorCode(str).setDrawableSize(Image.Size.MEDIUM)
                                    .buildImage(mBinding!!.avatar3)
                        }
                        3 -> {
                            mBinding!!.avatar4.setOnClickListener(this)
                            mBinding!!.avatar4.tag = str
                            Image.ImageBuilder(this, userName, "")
                                    .setProfileColorCode(str).setDrawableSize(Image.Size.MEDIUM)
                                    .buildImage(mBinding!!.avatar4)
                        }
                        4 -> {
                            mBinding!!.avatar5.setOnClickListener(this)
                            mBinding!!.avatar5.tag = str
                            Image.ImageBuilder(this, userName, "")
                                    .setProfileColorCode(str).setDrawableSize(Image.Size.MEDIUM)
                                    .buildImage(mBinding!!.avatar5)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set up watchers, input filters and click listeners for the editable patient fields
     */
    private fun setPatientDetails() {
        // For read-only patient details the name fields get no watchers or filters, and gender and
        // date of birth get no click listeners, so those fields cannot be edited.
        if (!profileDetails!!.isPatientDetailsReadOnly) {
            mBinding!!.firstName.addTextChangedListener(DefaultTextWatcher(mBinding!!.firstName))

            mBinding!!.lastName.addTextChangedListener(DefaultTextWatcher(mBinding!!.lastName))

            // Despite its name, this filter keeps only ASCII letters. An empty source, as in a
            // deletion, passes unchanged. A source made only of letters is copied over the
            // start..end range. Anything else has its non-letters stripped, so pasting "Ann3"
            // inserts "Ann".
            val digitsFilter = InputFilter { source, start, end, spanned, i2, i3 ->
                if (source.toString() == "") return@InputFilter source
                if (source.toString().matches(Regex("[a-zA-Z]+"))) {
                    val cs = CharArray(end - start)
                    TextUtils.getChars(source, start, end, cs, 0)
                    String(cs)
                } else source.subSequence(start, end).toString().replace(Regex("[^a-zA-Z]+"),"")
            }

            // LengthFilter runs first and caps each name at 100 characters. The letter filter then
            // cleans whatever the length filter lets through.
            mBinding?.firstName?.filters = arrayOf(InputFilter.LengthFilter(100), digitsFilter)
            mBinding?.lastName?.filters = arrayOf(InputFilter.LengthFilter(100), digitsFilter)

            mBinding!!.selectGender.setOnClickListener(this)
            mBinding!!.selectDob.setOnClickListener(this)
        }
    }

    /**
     * Set up the preferred phone label, watchers and click listeners for the contact fields
     */
    private fun setContactDetails() {
        // The preferred phone picker is wired only in the read-only layout. Codes 1, 2 and 3 map
        // to the home, work and mobile labels, and any other code leaves the label as data binding
        // set it.
        if (profileDetails!!.isPatientDetailsReadOnly) {
            when (profileDetails!!.preferredPhoneNumber) {
                1 -> mBinding!!.preferredPhone.setText(getString(R.string.label_home_phone_number))
                2 -> mBinding!!.preferredPhone.setText(getString(R.string.label_work_phone_number))
                3 -> mBinding!!.preferredPhone.setText(getString(R.string.label_mobile_phone_number))
            }
            mBinding!!.preferredPhone.setOnClickListener(this)
        }
        // Address, city and zip code are editable in both layouts. State is picked from a list
        // instead of typed.
        mBinding!!.address.addTextChangedListener(DefaultTextWatcher(mBinding!!.address))
        mBinding!!.city.addTextChangedListener(DefaultTextWatcher(mBinding!!.city))
        mBinding!!.zipCode.addTextChangedListener(DefaultTextWatcher(mBinding!!.zipCode))
        mBinding!!.state.setOnClickListener(this)
    }

    /**
     * Set the employee status
     */
    private fun setEmployeeStatus() {
        // Shows the stored flag. Save writes the switch state back into the profile.
        mBinding!!.switchStlukeEmployee.isChecked = profileDetails!!.isGaltaLiaEmployee
    }

    /**
     * To set Toolbar view parameters
     */
    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_SMALL).beginSmallToolbarInit()
                .setBackTextVisibility(View.VISIBLE).setTitle(this, getString(R.string.edit_profile))
                .setBackText(this, getString(R.string.cancel))
                .setBackTextDrawableLeft(this, 0)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        // Cancel never saves directly; it always goes through the confirmation
                        // dialog.
                        showCancelPopup()
                    }
                })
                .setRightActionText(getString(R.string.general_save))
                .setRightActionListener(object : HeaderViewController.RightActionClickListener {
                    override fun onRightActionClicked(view: View) {
                        // Name, gender and date of birth are copied only when editable. The date
                        // of birth goes from the displayed "MMMM dd, yyyy" form back to the stored
                        // "MM/dd/yyyy" form, so "March 05, 1990" becomes "03/05/1990".
                        if (!profileDetails!!.isPatientDetailsReadOnly) {
                            profileDetails!!.firstName = mBinding!!.firstName.text.toString().trim()
                            profileDetails!!.lastName = mBinding!!.lastName.text.toString().trim()
                            profileDetails!!.gender = mBinding!!.selectGender.text.toString().trim()
                            var selectedDate = mBinding!!.selectDob.text.toString().trim()
                            selectedDate = DateUtil.formatDateTime(selectedDate, "MMMM dd, yyyy", "MM/dd/yyyy")
                            profileDetails!!.dateOfBirth = selectedDate
                        }

                        profileDetails!!.emailId = mBinding!!.email.text.toString().trim()

                        // The editable layout has a single phone field. The read-only layout has
                        // separate home, work and mobile fields, and each is formatted before
                        // being stored.
                        if (!profileDetails!!.isPatientDetailsReadOnly) {
                            profileDetails!!.phoneNumber = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text
                                    .toString().trim())
                        } else {
                            profileDetails!!.homePhoneNumber = StringsUtil.formatPhoneNumber(mBinding?.homePhoneNumber
                                    ?.text.toString().trim())
                            profileDetails!!.workPhoneNumber = StringsUtil.formatPhoneNumber(mBinding?.workPhoneNumber
                                    ?.text.toString().trim())
                            profileDetails!!.mobilePhoneNumber = StringsUtil.formatPhoneNumber(mBinding?.cellPhoneNumber
                                    ?.text.toString().trim())
                        }
                        profileDetails!!.address = mBinding?.address?.text.toString().trim()
                        profileDetails!!.addressTwo = mBinding?.addressTwo?.text.toString().trim()
                        profileDetails!!.city = mBinding?.city?.text.toString().trim()
                        profileDetails!!.state = mBinding?.state?.text.toString().trim()
                        profileDetails!!.zipCode = mBinding?.zipCode?.text.toString().trim()
                        profileDetails!!.isGaltaLiaEmployee = mBinding!!.switchStlukeEmployee.isChecked
                        // The presenter gets the whole mutated object. Its validation results come
                        // back through the set*Error callbacks, and a successful save comes back
                        // through onEditProfileSuccess.
                        mPresenter.callEditProfileAPI(profileDetails!!)
                    }
                })
    }

    /**
     * Show the cancel alert
     */
    private fun showCancelPopup() {
        val fragment = BaseDialogFragment.newInstance(getString(R.string.edit_profile_cancel_alert),
                getString(R.string.alert_profile_changes_not_saved),
                getString(R.string.update_password_continue_editing),
                getString(R.string.cancel))
        // Only the negative button, labelled cancel, has a listener. It closes the keyboard,
        // reports RESULT_CANCELED and finishes, which discards every unsaved change held in
        // profileDetails.
        fragment.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(fragment: AppCompatDialogFragment, button: String) {
                KeyboardUtil.closeKeyboard(mBinding!!.email)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
        fragment.show(supportFragmentManager)
    }

    /**
     * Show Delete profile dialog
     */
    private fun showDeleteProfileDialog() {
        // The title includes the profile's first name. A positive click asks the presenter to
        // delete the profile, and success is reported through onProfileDeleteSuccess.
        val fragment = BaseDialogFragment.newInstance(getString(R.string.delete_dependent_account_alert, profileDetails?.firstName),
                getString(R.string.delete_dependent_account_msg),
                getString(R.string.delete),
                getString(R.string.cancel))
        fragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(fragment: AppCompatDialogFragment, button: String) {
                mPresenter.deletePatientProfile(profileDetails!!)
            }
        })
        fragment.show(supportFragmentManager)
    }

    /**
     * Show the remove profile photo alert
     */
    private fun showRemovePhotoAlert() {
        val fragment = BaseDialogFragment.newInstance(getString(R.string.edit_profile_remove_photo_alert),
                getString(R.string.alert_profile_photo_not_saved),
                getString(R.string.label_remove),
                getString(R.string.cancel))

        fragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(fragment: AppCompatDialogFragment, button: String) {
                // Setting the empty string switches setHeaderData into the color-avatar branch.
                // The removal only reaches the server when the user presses Save.
                profileDetails!!.profileAvatar = ""
                setHeaderData()
            }
        })
        fragment.show(supportFragmentManager)
    }

    /**
     * Show the options to select/capture photos
     */
    private fun showImageDialog() {
        val stringArray = arrayOf<CharSequence>(getString(R.string.choose_existing_photo), getString(R.string.take_new_photo))
        val fragment = SingleChoiceDialogFragment.newInstance(stringArray, getString(R.string.profile_image),
                getString(R.string.cancel))
        // Both choices start the same crop screen with request code 123 and differ only in the
        // action string, so onActivityResult handles gallery and camera results the same way.
        fragment.setOnChoiceSaveListener(object : SingleChoiceDialogFragment.OnChoiceSaveListener {
            override fun onChoiceSave(selectedItem: Int) {
                when (selectedItem) {
                    0 -> {
                        val selectPhotoIntent = ImageCropIntent(this@EditProfileActivity, "action-gallery")
                        startActivityForResult(selectPhotoIntent, 123)
                    }
                    1 -> {
                        val takePhotoIntent = ImageCropIntent(this@EditProfileActivity, "action-camera")
                        startActivityForResult(takePhotoIntent, 123)
                    }
                }
            }
        })
        fragment.show(supportFragmentManager, "SingleChoice")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, so backing out of a picker leaves the form and
        // the profile unchanged.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            123 -> {
                // Request 123 is the crop screen. Its "image-path" extra becomes the avatar, which
                // moves the header into the photo state.
                val imagePath = data!!.getStringExtra("image-path")
                profileDetails!!.profileAvatar = imagePath
                setHeaderData()
            }
            112 -> {
                val genderSelectionTypeIntent = SelectionTypeIntent(data)
                mBinding!!.selectGender.setText(genderSelectionTypeIntent.selectedItem)
                profileDetails!!.gender = genderSelectionTypeIntent.selectedItem
            }
            // Request 113 returns the date in "MM/dd/yyyy" form. That form is stored as is, and
            // the long "MMMM dd, yyyy" form is only for display, so "03/05/1990" is shown as
            // "March 05, 1990".
            113 -> {
                val date = SelectionTypeIntent(data).selectedItem
                val newDate = DateUtil.formatDateTime(date, "MM/dd/yyyy", "MMMM dd, yyyy")
                mBinding!!.selectDob.setText(newDate)
                profileDetails!!.dateOfBirth = date
            }
            114 -> {
                val typePhoneSelectionTypeIntent = SelectionTypeIntent(data)
                mBinding!!.preferredPhone.setText(typePhoneSelectionTypeIntent.selectedItem)
                val selectedItem = typePhoneSelectionTypeIntent.selectedItem
                // Maps the chosen label back to the same codes setContactDetails uses: home 1,
                // work 2, mobile 3. A label matching none of them leaves the stored code
                // unchanged.
                if (selectedItem == getString(R.string.label_home_phone_number)) {
                    profileDetails!!.preferredPhoneNumber = 1
                } else if (selectedItem == getString(R.string.label_mobile_phone_number)) {
                    profileDetails!!.preferredPhoneNumber = 3
                } else if (selectedItem == getString(R.string.label_work_phone_number)) {
                    profileDetails!!.preferredPhoneNumber = 2
                }
            }
            // Request 115 is the state picker opened from showStates. The state name is written
            // both to the field and to the profile.
            115 -> {
                val stateSelectionTypeIntent = SelectionTypeIntent(data)
                mBinding?.state?.setText(stateSelectionTypeIntent.selectedItem)
                profileDetails!!.state = stateSelectionTypeIntent.selectedItem
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.avatar_1,
            R.id.avatar_2,
            R.id.avatar_3,
            R.id.avatar_4,
            R.id.avatar_5 -> {
                // Picking the color already stored does nothing. Any other color is stored, and
                // the header is rebuilt to show it.
                val colorCode = view.tag.toString()
                if (colorCode != profileDetails!!.profileColorCode) {
                    profileDetails!!.profileColorCode = colorCode
                    setHeaderData()
                }
            }
            // The row's current label decides the action, so the same row adds a photo in the
            // empty-avatar state and removes the photo otherwise.
            R.id.use_photo_layout -> if (mBinding!!.usePhoto.text.toString().equals(getString(R.string.use_a_photo), ignoreCase = true)) {
                showImageDialog()
            } else {
                showRemovePhotoAlert()
            }
            R.id.camera_image -> showImageDialog()
            R.id.delete_profile -> showDeleteProfileDialog()
            R.id.select_gender -> {
                val genderList = ArrayList(resources.getStringArray(R.array.gender).toList())
                startActivityForResult(SelectionTypeIntent(this, getString(R.string.gender), genderList),
                        112)
            }
            R.id.select_dob -> {
                // The picker gets the current date converted back to "MM/dd/yyyy", the same form
                // its result returns under request 113.
                var selectedDate = mBinding!!.selectDob.text.toString()
                selectedDate = DateUtil.formatDateTime(selectedDate, "MMMM dd, yyyy", "MM/dd/yyyy")
                startActivityForResult(DateOfBirthIntent(this, selectedDate), 113)
            }
            R.id.preferred_phone -> {
                // Any exception from analytics tracking is swallowed, so a tracking failure can
                // never stop the picker from opening.
                try {
                    mAnalytics?.trackScreen(this, getString(R.string.analytics_label_preferred_phone_number_screen))
                } catch (e: Exception) {

                }

                val typePhoneList = ArrayList(resources.getStringArray(R.array.preferred_phone).toList())
                startActivityForResult(SelectionTypeIntent(this,
                        getString(R.string.label_preferred_phone_number), typePhoneList),
                        114)
            }
            R.id.state -> {
                KeyboardUtil.closeKeyboard(mBinding!!.state)
                // With no cached states, the list is fetched with clickAction true, so showStates
                // opens the picker once the list arrives. Otherwise the cached list is used right
                // away.
                if (CollectionUtils.isEmpty(mStatesList)) {
                    mPresenter.getStates(true)
                } else {
                    showStates(mStatesList, true)
                }
            }
        }
    }

    override fun getAppContextFromView(): Context {
        return this
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_profile
    }

    override fun setFirstNameError(error: Boolean) {
        if (error) {
            mBinding?.firstName?.requestFocus()
            mBinding?.firstName?.error = getString(R.string.validation_required_field)
        } else {
            mBinding?.firstName?.error = null
        }
    }

    override fun setLastNameError(error: Boolean) {
        if (error) {
            mBinding?.lastName?.requestFocus()
            mBinding?.lastName?.error = getString(R.string.validation_required_field)
        } else {
            mBinding?.lastName?.error = null
        }
    }

    override fun setEmailError(error: Boolean) {
        if (error) {
            mBinding!!.email.error = getString(R.string.validation_valid_email)
        } else {
            mBinding!!.email.error = null
        }
    }

    /**
     * Codes 1 to 3 select the home, work and mobile fields of the read-only layout, and 4 selects
     * the single phone field. Other codes change nothing. On error the message is set before the
     * field takes focus.
     */
    override fun setPhoneNumberError(error: Boolean, preferredPhoneNumber: Int) {
        when (preferredPhoneNumber) {
            1 -> if (error) {
                mBinding?.homePhoneNumber?.error = getString(R.string.error_home_phone_number_validation)
                mBinding?.homePhoneNumber?.requestFocus()
            } else {
                mBinding?.homePhoneNumber?.error = null
            }
            2 -> if (error) {
                mBinding?.workPhoneNumber?.error = getString(R.string.error_work_phone_number_validation)
                mBinding?.workPhoneNumber?.requestFocus()
            } else {
                mBinding?.workPhoneNumber?.error = null
            }
            3 -> if (error) {
                mBinding?.cellPhoneNumber?.error = getString(R.string.error_mobile_phone_number_validation)
                mBinding?.cellPhoneNumber?.requestFocus()
            } else {
                mBinding?.cellPhoneNumber?.error = null
            }
            4 -> if (error) {
                mBinding?.phoneNumber?.error = getString(R.string.error_phone_number_valdiation)
                mBinding?.phoneNumber?.requestFocus()
            } else {
                mBinding?.phoneNumber?.error = null
            }
        }
    }

    override fun setAddressError(error: Boolean) {
        if (error) {
            mBinding?.address?.requestFocus()
            mBinding?.address?.error = getString(R.string.validation_valid_address)
        } else {
            mBinding?.address?.error = null
        }
    }

    override fun setCityError(error: Boolean) {
        if (error) {
            mBinding?.city?.requestFocus()
            mBinding?.city?.error = getString(R.string.validation_valid_city)
        } else {
            mBinding?.city?.error = null
        }
    }

    /**
     * Code 2 and code 1 show different zip messages, and both move focus to the field. Any other
     * value clears the error.
     */
    override fun setZipCodeError(error: Int) {
        if (error == 1 || error == 2) {
            if (error == 2) {
                mBinding?.zipCode?.error = getString(R.string.error_zip_code_validation)
            }
            if (error == 1) {
                mBinding?.zipCode?.error = getString(R.string.error_zipcode)

            }
            mBinding?.zipCode?.requestFocus()
        } else {
            mBinding?.zipCode?.error = null
        }
    }

    /**
     * The uploaded image URL replaces the local path set from the crop result, and the profile is
     * then submitted to the edit API.
     */
    override fun onFileUploadSuccess(imageUrl: String) {
        profileDetails!!.profileAvatar = imageUrl
        mPresenter.callEditProfileAPI(profileDetails!!)
    }

    override fun onEditProfileSuccess(profileDetails: ProfileDetails) {
        val fragment = BaseDialogFragment.newInstance(getString(R.string.success),
                getString(R.string.edit_profile_success),
                getString(R.string.ok_caps), "")
        // Only the OK button has a listener. It returns RESULT_OK with the launching intent's
        // data, finishes, posts UpdateProfileEvent on the bus and may then open the dependent
        // screen.
        fragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(fragment: AppCompatDialogFragment, button: String) {
                KeyboardUtil.closeKeyboard(mBinding!!.email)
                val editProfileIntent = EditProfileIntent(intent)
                setResult(Activity.RESULT_OK, editProfileIntent)
                finish()
                mRxBus.send(UpdateProfileEvent())
                startAmWellDependentActivity(profileDetails)
            }
        })
        fragment.show(supportFragmentManager)
    }

    /**
     * Start AmWell dependent activity
     * @param profileDetails ProfileDetails contains data
     */
    private fun startAmWellDependentActivity(profileDetails: ProfileDetails) {
        // The follow-up screen opens only for a profile that is not the owner's and that
        // DateUtil.checkProfileUnLinkedAndUnder18 accepts.
        if (!profileDetails.isOwnerProfile && DateUtil.checkProfileUnLinkedAndUnder18(profileDetails)) {
            val amwellIntent = AmwellDependentIntent(this@EditProfileActivity, profileDetails.userId)
            startActivity(amwellIntent)
        }
    }

    override fun showServerError(serverError: ServerError) {
        ErrorController.showError(this, serverError) { }
    }

    override fun showStates(states: List<States>, clickAction: Boolean) {
        // Only the first list delivered is cached. When clickAction is true the picker lists state
        // names in cache order, and an empty cache opens nothing.
        if (mStatesList.isEmpty())
            mStatesList.addAll(states)
        if (clickAction) {
            if (!CollectionUtils.isEmpty(mStatesList)) {
                val stateSelectionList: MutableList<String> = ArrayList()
                for (statesList in mStatesList) {
                    stateSelectionList.add(statesList.stateName)
                }
                startActivityForResult(SelectionTypeIntent(this,
                        getString(R.string.state), stateSelectionList), 115)
            }
        }
    }

    override fun onProfileDeleteSuccess() {
        KeyboardUtil.closeKeyboard(mBinding!!.email)
        val editProfileIntent = EditProfileIntent(intent)
        // The result intent marks the profile as deleted, and DeleteProfileEvent is posted on the
        // bus after finish is requested.
        editProfileIntent.setProfileDeleted(true)
        setResult(Activity.RESULT_OK, editProfileIntent)
        finish()
        mRxBus.send(DeleteProfileEvent())
    }

    /**
     * Get the Screen Name
     */
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_edit_profile)
    }

    override fun onError() {
        hideLoading()
        // On a failed fetch the form is built from the profile returned by getProfile, which must
        // be non-null here.
        onProfileFetched(getProfile()!!)
    }

    override fun onProfileFetched(mProfileDetails: ProfileDetails) {
        hideLoading()
        profileDetails = mProfileDetails
        // Requires non-empty first and last names, because each takes substring(0, 1). For "jane"
        // and "doe" the initials are "J D".
        userName = "" + profileDetails!!.firstName.toUpperCase().substring(0, 1) + " " +
                profileDetails!!.lastName.toUpperCase().substring(0, 1)
        // profileDetails has to be assigned before these setup calls, since each one dereferences
        // it. Data binding then fills the fields from the same object.
        setHeaderData()
        setPatientDetails()
        setContactDetails()
        setEmployeeStatus()
        setDeleteProfileStatus()

        mBinding!!.profile = profileDetails

        // Re-enables the navigation that showLoading blocked and stops the loading animation it
        // started.
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
    }
}

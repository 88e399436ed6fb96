/*
 * Shows a care provider's detail screen. It reads the consumer and provider info held by the
 * AmWellInitiateProcessFactory singleton, asks the presenter to load the full provider, and fills
 * the layout when the presenter calls back through the ProviderDetailView methods. The select
 * button opens SelectDependentFragment, and the chosen consumer is handed to the factory's
 * initiate after a short delay. An app-bar offset listener shrinks the header image as the toolbar
 * collapses, using a minimum height measured 200 ms after the view is created. An EventBus event,
 * subscribed from onViewCreated until onDestroy, sets a flag that makes the next onResume finish
 * the flow.
 */
package com.galtalia.app.newfeature.findcare.amwell.providerdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Callback
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentAmwellProviderDetailBinding
import com.galtalia.app.databinding.ViewProviderSpecialityBinding
import com.galtalia.app.intent.AmWellInitiateProcessFactory
import com.galtalia.app.model.event.AmWellProviderDetailEvent
import com.galtalia.app.model.event.ProfileAddEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentFragment
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController
import com.galtalia.app.util.AssetsUtil
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ProviderDetailView so the presenter attached in onViewCreated can drive the loading
 * state and the content.
 */
class AmWellProviderDetailFragment : BaseFragment(), ProviderDetailView {
    @Inject
    lateinit var mPresenter: ProviderDetailPresenter

    @Inject
    lateinit var mRxBus : RxBus
    /**
     * Created in onViewCreated, and updateToolbar dereferences it with !!, so updateToolbar must
     * run after that assignment.
     */
    var headerViewController: HeaderViewController? = null
    // UI References
    private var mBinding: FragmentAmwellProviderDetailBinding? = null

    /**
     * Collapsed header height in pixels, set by setCollapsingToolbarMinHeight. Until that delayed
     * call runs it stays 0.0, so scaleContents gets a mainScale of 0 and the image scales toward 0
     * at full collapse.
     */
    private var mMinHeight = 0.0

    /**
     * Assigned by showProviderDetails, possibly to null, and passed unchanged to initiate when a
     * dependent is chosen.
     */
    private var provider: Provider? = null
    private var providerInfo: ProviderInfo? = null
    /**
     * Set by the EventBus subscriber and cleared by onResume before it schedules the finish.
     */
    private var isFinishFragment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated uses mPresenter and onActivityResult
        // uses mRxBus.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding stays null until this runs, and the later methods reach it with !! or ?. on
        // that assumption.
        mBinding = DataBindingUtil.inflate(inflater!! , R.layout.fragment_amwell_provider_detail, container, false)
        return mBinding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_SMALL)
        // Attached before getProvider so the presenter's callbacks, such as showLoading and
        // showProviderDetails, have a view to reach.
        mPresenter.attachView(this)
        updateToolbar()
        val consumer = AmWellInitiateProcessFactory.getAmWellFactoryInstance().consumer
        providerInfo = AmWellInitiateProcessFactory.getAmWellFactoryInstance().providerInfo
        // Deferred 200 ms so the app bar and flow container have been laid out and report real
        // heights.
        Handler().postDelayed({ setCollapsingToolbarMinHeight() }, 200)
        if(providerInfo != null){
            // The first button state comes from the lightweight provider info, and
            // showProviderDetails overwrites it once the full provider arrives.
            mBinding?.selectProvider?.isEnabled = providerInfo!!.visibility != "OFFLINE"
            mBinding?.selectProvider?.setOnClickListener{ open ->
                openSelectPatientDialog()
            }
            if (providerInfo != null) {
                // Without providerInfo no request is made, so the screen keeps its initial layout
                // and the button keeps its default state.
                mPresenter.getProvider(consumer, providerInfo!!)
            }
        }
    }

    private fun openSelectPatientDialog() {
        val selectDependentFragment = SelectDependentFragment.newInstance(false)
        selectDependentFragment.setSelectDependentListener(object : SelectDependentFragment.SelectDependentListener{
            override fun onDependentSelected(consumer: Consumer) {
                // initiate runs 300 ms after the selection and needs the hosting activity; if the
                // fragment is detached by then, it throws NullPointerException.
                Handler().postDelayed({
                    AmWellInitiateProcessFactory.getAmWellFactoryInstance().initiate(activity ?: throw NullPointerException(), provider, consumer, providerInfo)
                }, 300)
            }

        })
        // The picker is pushed as a fragment through the shared FindCareFragmentController rather
        // than shown as a dialog.
        FindCareFragmentController.getController().loadFragment(selectDependentFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 335 with RESULT_OK posts ProfileAddEvent(false) on the RxBus; every
        // other result goes only to the base class.
        if (requestCode == 335 && resultCode == Activity.RESULT_OK) {
            mRxBus.send(ProfileAddEvent(false))
        }
    }

    /**
     * Left empty, so the estimated visit cost is never shown.
     */
    override fun showVisitCopay(estimatedVisitCost: EstimatedVisitCost?) {
    }

    override fun showProviderDetails(provider: Provider?) {
        this.provider = provider
        when {
            // A null provider disables selection and returns, leaving every other field as laid
            // out.
            provider == null -> {
                mBinding!!.selectProvider.isEnabled = false
                return
            }
            else -> {
                // Any visibility other than the exact string "OFFLINE" enables the button.
                mBinding!!.selectProvider.isEnabled = provider.visibility != "OFFLINE"
                // NTN providers hide the network container, and all others show it.
                if (provider.isNTN) {
                    mBinding!!.networkProviderContainer.visibility = View.GONE
                } else {
                    mBinding!!.networkProviderContainer.visibility = View.VISIBLE
                }
                // If the image fails to load, a placeholder is built from the provider's full
                // name; it is skipped when the fragment no longer has a context.
                mPresenter.loadProviderImage(providerInfo, mBinding!!.doctorProfilePic.getCircularImageViewWithBorder(), object : Callback {
                    override fun onSuccess() {}

                    override fun onError() {
                        if (context != null) {
                            Image.ImageBuilder(context, provider!!.fullName, "")
                                .setDrawableSize(Image.Size.BIG)
                                .buildImage(mBinding?.doctorProfilePic ?: throw NullPointerException())
                        }
                    }
                })
                val specialty = provider.specialty
                // Appends a row without clearing the container, so each call with a non-null
                // provider adds one more specialty row.
                constructSpecialityUI(specialty.name)
                mBinding!!.doctorName.text = provider.fullName
                mBinding!!.tick.setImageDrawable(AssetsUtil.getProviderAvailabilityIcon(activity, provider.visibility))
                mBinding?.layoutAcceptNewPatients?.visibility = View.VISIBLE
                // The waiting-room count is narrowed to Int for the availability string lookup.
                mBinding!!.acceptNewPatients.text = StringsUtil.getProviderAvailabilityString(resources, provider.visibility, provider.waitingRoomCount.toInt())
                mBinding?.information?.setOnClickListener {
                    showProviderHelpDialog(getString(R.string.label_employed_provider), getString(R.string.message_employed_provider))
                }
                mBinding!!.greetingText.text = provider.textGreeting
                mBinding!!.messageReadMore.setOnClickListener {
                    // The expanded state is read before toggle(): an expanded text gets "read
                    // more" and a 0° arrow, then collapses.
                    if (mBinding?.greetingText?.isExpanded ?: throw NullPointerException()) {
                        mBinding?.messageReadMore?.setText(R.string.label_read_more)
                        mBinding?.messageToggle?.rotation = 0f
                    } else {
                        mBinding?.messageReadMore?.setText(R.string.label_read_less)
                        mBinding?.messageToggle?.rotation = 180f
                    }
                    mBinding?.greetingText?.toggle()
                }

                when {
                    // A rating of 0 hides the block. Rating 4 with 12 ratings reads "4/5 stars, 12
                    // ratings", and with 1 (or 0) it reads "4/5 stars, 1 rating".
                    provider.rating == 0 -> mBinding!!.ratingContainer.visibility = View.GONE
                    else -> {
                        mBinding?.ratingContainer?.visibility = View.VISIBLE
                        mBinding?.ratingBar?.rating = provider.rating.toFloat()
                        val rating = provider.rating
                        val totalRatings = provider.totalRatings
                        when {
                            totalRatings > 1 -> mBinding?.providerRating?.text = "$rating/5 stars, $totalRatings ratings"
                            else -> mBinding?.providerRating?.text = "$rating/5 stars, $totalRatings rating"
                        }
                    }
                }
                // Joins the names with ", ", so English and Spanish give "English, Spanish". An
                // empty list leaves the text empty, and a null list throws at the !!.
                var languagesString = ""
                provider.spokenLanguages!!.forEachIndexed { index, language ->
                    languagesString += language.name
                    if (index < provider.spokenLanguages!!.size - 1) {
                        languagesString += ", "
                    }
                }
                mBinding!!.languages.text = languagesString
                mBinding?.viewDoctorEducation?.educationTypeHeader?.text = getString(R.string.label_medical_school)
                mBinding?.viewDoctorEducation?.educationTypeSubHeader?.let { educationTypeSubHeader->
                    educationTypeSubHeader.text = getString(R.string.education_type, provider.schoolName, provider.graduatingYear?.year.toString())
                }
                // A new listener is added on every non-null provider callback, and each one calls
                // scaleContents with the current mMinHeight.
                val listener = AppBarLayout.OnOffsetChangedListener { layout, i: Int -> scaleContents(layout, i) }
                mBinding?.doctorDetailsAppBar?.addOnOffsetChangedListener(listener)
            }
        }
    }

    private fun showProviderHelpDialog(title: String, message: String) = run {
        val fragment = BaseDialogFragment.newInstance(title, message, getString(R.string.general_ok), "")
        // The positive button only dismisses the dialog.
        fragment.setPositiveListener({ dialogFragment, dialogPosition -> dialogFragment.dismiss() })
        fragment.show(fragmentManager)
    }

    private fun constructSpecialityUI(name: String?){
        // Null or empty names add no row.
        if(!TextUtils.isEmpty(name)){
            // With no activity, the cast of null to LayoutInflater throws.
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val specialityBinding = DataBindingUtil.inflate<ViewProviderSpecialityBinding>(inflater,
                    R.layout.view_provider_speciality,
                    mBinding?.specialityContainer
                    , false)
            specialityBinding.providerSpeciality.text = name
            mBinding?.specialityContainer?.addView(specialityBinding.root)
        }
    }

    override fun getAppContextFromView(): Context {
        // Throws when the fragment is not attached to an activity.
        return activity!!
    }

    private fun updateToolbar() {
        // Back finishes the whole find-care flow through the controller, not just this fragment.
        headerViewController!!.beginSmallToolbarInit()
            .setBackText(activity, activity?.getString(R.string.nav_title_virtual_visits)) { FindCareFragmentController.getController().finish() }
            .finishInit()
    }

    /**
     * Blocks navigation and hides the scroll content and button while the loading animation runs;
     * the content shrinks to wrap_content, and hideLoading restores match_parent.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        mBinding?.nestedScroll?.visibility = View.GONE
        mBinding?.selectProvider?.visibility = View.GONE
        mBinding?.genericLoadingScreen?.start()

    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        mBinding?.nestedScroll?.visibility = View.VISIBLE
        mBinding?.selectProvider?.visibility = View.VISIBLE
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Example: offset -150 with a totalScrollRange of 300 gives a percentage of 0.5. A container
     * height of 400 with mMinHeight 100 gives a mainScale of 0.25, so the expected scale is 1 -
     * 0.75 * 0.5 = 0.625.
     */
    private fun scaleContents(appBarLayout: AppBarLayout, verticalOffset: Int) {
        var verticalOffset = verticalOffset.toDouble()
        if (verticalOffset < 0) {
            verticalOffset *= -1.0
        }

        //get maximum height
        val maximumScrollRange = appBarLayout.totalScrollRange.toDouble()

        //calculate the percentage of collapse
        val percentage = verticalOffset / maximumScrollRange


        //height of the parent layout which contains image view
        val imageParentHeight = (mBinding?.imageContainer?.height ?: throw NullPointerException()).toDouble()
        //getting the ratio  of the scale with which image view to be scaled
        val mainScale = (mMinHeight / imageParentHeight)
        //actual scale for the image view
        val expectedScale = 1f - (1f - mainScale) * percentage
        //setting pivotY to image view
        mBinding?.imageContainer?.pivotY = imageParentHeight.toFloat()
        mBinding?.imageContainer?.scaleX = expectedScale.toFloat()
        mBinding?.imageContainer?.scaleY = expectedScale.toFloat()

        // The profile picture scales about its vertical centre by the same factor as the
        // container.
        mBinding?.doctorProfilePic?.pivotY = (mBinding?.doctorProfilePic?.height?.toFloat() ?: throw NullPointerException()) / 2
        mBinding?.doctorProfilePic?.scaleX = expectedScale.toFloat()
        mBinding?.doctorProfilePic?.scaleY = expectedScale.toFloat()
    }

    private fun setCollapsingToolbarMinHeight() {
        // Example: an app bar of 600 and a flow container of 120 give 600 - 360 = 240, and adding
        // 50 makes 290 for both the toolbar minimum and mMinHeight. A missing binding or view
        // throws here.
        val minContainerHeight = mBinding?.doctorDetailsAppBar?.height?.minus(mBinding?.flowContainer?.height?.times(3)?: throw NullPointerException()) ?: throw NullPointerException()
        mBinding?.collapsingToolbar?.minimumHeight = minContainerHeight + 50
        mMinHeight = (minContainerHeight + 50).toDouble()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            return AmWellProviderDetailFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so one event causes only one finish, which runs 500 ms after
        // the resume.
        if (isFinishFragment) {
            isFinishFragment = false
            Handler().postDelayed({
            FindCareFragmentController.getController().finish() }, 500)
        }
    }

    /**
     * Delivered on the main thread; it only sets the flag, which the next onResume acts on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AmWellProviderDetailEvent) {
        isFinishFragment = true
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_amwell_provider_detail)
    }

}

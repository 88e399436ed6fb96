/*
 * Shows the summary of a finished virtual visit and collects a provider rating, an
 * overall-experience rating and an optional answer to a feedback question, then hands them to the
 * injected presenter. onCreate binds the layout, injects, attaches the presenter, reads the visit
 * from the factory singleton and requests its summary, which arrives through setVisitSummary to
 * fill the cost text and feedback list. On submit, a chosen answer is sent first and
 * onFeedbackSent then sends the ratings unless both are zero; with no answer, the ratings go
 * straight out. The success dialog and the toolbar Done action both lead to the main screen's
 * video visit section.
 */
package com.galtalia.app.newfeature.findcare.amwell.postvisitsummary

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RatingBar

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.entity.visit.VisitSummary
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityPostVisitSummaryBinding
import com.galtalia.app.feature.virtualvisit.visitsummary.VisitSummaryFeedbackAdapter
import com.galtalia.app.intent.AmWellInitiateProcessFactory
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.model.event.AmWellProviderDetailEvent
import com.galtalia.app.newfeature.home.HomeEnum
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class PostVisitSummaryActivity : BaseActivity(), PostVisitSummaryView {
    @Inject
    lateinit var mPresenter: PostVisitSummaryPresenter
    /**
     * Last option tapped in the feedback list; it stays null until a tap and decides whether
     * submit sends feedback before the ratings.
     */
    private var mSelectedFeedback: String? = null
    private var mVisit: Visit? = null
    private var mBinding: ActivityPostVisitSummaryBinding? = null

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_amwell_post_visit_summary)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_post_visit_summary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same root view is bound here and passed to setToolbar below, so both the content and
        // the header come from it.
        mBinding = DataBindingUtil.bind(findViewById(R.id.main_container))
        setToolbar(findViewById(R.id.main_container))

        // Initialise Application Component
        val mAppComponent = GaltaLiaApplication.getAppComponent(this)
        // Injection must come before attachView below, because mPresenter is lateinit and any
        // earlier use throws UninitializedPropertyAccessException.
        mAppComponent.inject(this)

        // Set up the feedback list
        val layoutManager = LinearLayoutManager(getActivity())
        mBinding?.feedbackList?.layoutManager = layoutManager
        mBinding?.feedbackList?.itemAnimator = DefaultItemAnimator()

        // Attach Presenter to view
        mPresenter.attachView(this)

        // The visit is taken from the factory singleton, and the !! uses that follow depend on it
        // having been set before this screen opened.
        mVisit = AmWellInitiateProcessFactory.getAmWellFactoryInstance().visit
        // Each rating change re-checks the submit button, so moving a bar back to zero can disable
        // it again.
        mBinding?.providerRatingBar?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _: RatingBar?, _: Float, _: Boolean ->
                mBinding?.submit?.isEnabled = shouldEnableButton()
            }
        mBinding?.overallExpRatingBar?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _: RatingBar?, _: Float, _: Boolean ->
                mBinding?.submit?.isEnabled = shouldEnableButton()
            }

        mBinding?.submit?.setOnClickListener {
            trackEvent(
                screenName,
                getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_submit)
            )
            // With no answer chosen, only ratings are sent; otherwise feedback goes first and the
            // ratings follow from onFeedbackSent.
            if (StringsUtil.isBlank(mSelectedFeedback)) {
                mPresenter.sendRatings(
                    mVisit!!,
                    mBinding?.providerRatingBar?.rating?.toInt(),
                    mBinding?.overallExpRatingBar?.rating?.toInt()
                )
            } else {
                mPresenter.sendVisitFeedback(mVisit!!)
            }
        }
        // The summary is requested last, after the list, listeners and presenter are ready to show
        // what comes back.
        mPresenter.getVisitSummary(mVisit!!)
    }

    override fun getAppContextFromView(): Context
        = getActivity()!!

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun setVisitSummary(visitSummary: VisitSummary) {
        mBinding?.concludeVisit?.text =
            getString(
                R.string.label_conclude_your_visit,
                visitSummary.assignedProviderInfo.fullName
            )
        // The expected copay and the extension cost are summed, so a copay of 10.0 plus an
        // extension of 2.5 is displayed as 12.50.
        val cost: Double =
            visitSummary.visitCost!!.expectedConsumerCopayCost + visitSummary.visitCost!!.extensionCost
        // String.format with no locale uses the device default, so the decimal separator can be a
        // comma.
        mBinding?.yourCost?.text = getString(R.string.label_your_cost, String.format("%.2f", cost))
        val responseOptions = visitSummary.consumerFeedbackQuestion.responseOptions
        val listener: BindingItemClickListener<String?> =
            object : BindingItemClickListener<String?> {
                override fun onItemClick(position: Int, item: String?) {
                    mSelectedFeedback = item
                    mBinding?.submit?.isEnabled = shouldEnableButton()
                    // A null selection is passed to the presenter as an empty string.
                    mPresenter.setFeedbackAnswer(mSelectedFeedback ?: "")
                }
            }
        mBinding?.feedbackList?.adapter =
            VisitSummaryFeedbackAdapter(
                responseOptions,
                listener
            )
    }

    override fun onFeedbackSent() {
        // When both ratings are zero there is nothing more to send, so success shows now;
        // otherwise the ratings are sent and success waits for onRatingsSent.
        if (0 == mBinding?.providerRatingBar?.rating?.toInt() && 0 == mBinding?.overallExpRatingBar?.rating?.toInt()) {
            showSuccessDialog()
        } else {
            mPresenter.sendRatings(
                mVisit!!, mBinding?.providerRatingBar?.rating?.toInt(),
                mBinding?.overallExpRatingBar?.rating?.toInt()
            )
        }
    }

    private fun showSuccessDialog() {
        val fragment = BaseDialogFragment.newInstance(
            getString(R.string.general_success),
            getString(R.string.post_visit_summary_success_message),
            getString(R.string.general_ok), ""
        )
        // Pressing OK leaves the screen for the video visit section.
        fragment.setPositiveListener { _: AppCompatDialogFragment?, _: String? -> navigateToProviderList() }
        fragment.show(supportFragmentManager)
    }

    private fun navigateToProviderList() {
        val intent = MainIntent(
            appContextFromView, HomeEnum.VIDEO_VISIT
        )
        getActivity()!!.startActivity(intent)
        // The event is posted after the main screen is launched.
        EventBus.getDefault().post(AmWellProviderDetailEvent())
    }

    override fun onRatingsSent() {
        showSuccessDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before onDestroyed so the presenter stops holding this activity.
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    private fun setToolbar(toolbarView: View) {
        val hvi: HeaderViewInterface =
            HeaderViewController(toolbarView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
        hvi.setTitle(
            this, resources.getString(R.string.your_virtual_visit)
        )
            .setBackText(this, resources.getString(R.string.general_done))
            .setBackTextDrawableLeft(this, 0).setBackTextVisibility(View.VISIBLE)
            .setLeftActionListener {
                doneOperation()
            }
    }

    private fun doneOperation() {
        // shouldEnableButton is true when any input differs from its empty state: with feedback
        // blank, provider rating 0 and overall rating 3, the checks are true, true, false, so it
        // is enabled. In that case a warning appears, and only its negative button has a listener,
        // which leaves without submitting; with no input at all the screen is left at once.
        if (shouldEnableButton()) {
            val fragmentPost = BaseDialogFragment.newInstance(
                getString(R.string.post_visit_error_title),
                getString(R.string.post_visit_feedback_error_message),
                getString(R.string.label_continue_editing),
                getString(R.string.label_not_submit)
            )
            fragmentPost.setNegativeListener { _: AppCompatDialogFragment?, _: String? -> navigateToProviderList() }
            fragmentPost.show(supportFragmentManager)
        } else {
            navigateToProviderList()
        }
    }

    // Enabled as soon as any feedback or rating has been given
    private fun shouldEnableButton() =
        arrayOf(
            StringsUtil.isBlank(mSelectedFeedback), mBinding?.providerRatingBar?.rating?.toInt() == 0,
            mBinding?.overallExpRatingBar?.rating?.toInt() == 0
        ).contains(false)
}

/*
 * Runs the waiting screen for a video visit: onCreate reads the current Visit from the shared
 * AmWellInitiateProcessFactory, gives it to NewWaitingRoomPresenter and starts it. The
 * NewWaitingRoomView callbacks update the queue count, open transfer dialogs and launch the visit
 * for a result. The end-state callbacks stop the media and show a dialog whose OK finishes the
 * screen and posts AmWellProviderDetailEvent. While waiting, the screen plays a video from a link
 * and falls back to a slideshow of eight progress images, swapped every seven seconds by a
 * Runnable that reposts itself. Transfer choices and the cancel prompt are handed back to the
 * presenter.
 */
package com.galtalia.app.newfeature.waitingroom

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil

import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.entity.visit.Visit
import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.NewWaitingRoomActivityBinding
import com.galtalia.app.intent.AmWellInitiateProcessFactory
import com.galtalia.app.intent.VisitSummaryIntent
import com.galtalia.app.intent.WaitingRoomIntent
import com.galtalia.app.model.event.AmWellProviderDetailEvent
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class NewWaitingRoomActivity : BaseActivity(), NewWaitingRoomView, TransferVisitDialogFragment.TransferListener {

    companion object {
        /**
         * Fragment tag for the transfer dialog, so setTransferVisit can find a dialog that is
         * already showing and replace it rather than stack a second one.
         */
        const val TRANSFER_DIALOG = "dialog"
        /**
         * Request code passed to startActivityForResult in setVisitIntent and matched again in
         * onActivityResult.
         */
        const val REQUEST_VIDEO_VISIT = 200
        /**
         * Interval in milliseconds between slideshow images; it is converted to Long when the
         * callback reposts itself.
         */
        const val DELAY_MILLIS = 7000
    }

    /**
     * Counts slideshow frames shown so far. It is only ever incremented, and the modulo in
     * imageChangeCallback turns it into an array index.
     */
    private var counter: Int = 0
    /**
     * Set by stopVideoAndSlider once the visit reaches an end state, so that onPause no longer
     * switches to the slideshow after that.
     */
    private var mSliderStopped = false
    private lateinit var mBinding: NewWaitingRoomActivityBinding
    @Inject
    lateinit var mPresenter: NewWaitingRoomPresenter
    private var mTransferVisitDialogFragment: TransferVisitDialogFragment? = null
    private var mVideoLink: String? = null
    private var mVisit: Visit? = null
    /**
     * The first slideshow frame is posted on this handler, while later frames are reposted on
     * mImageChangeHandler, so stopping the slideshow has to clear the callback from both.
     */
    private val mHandler = Handler()
    private val mImageChangeHandler = Handler()
    private
    val videoVisitSliderImages = arrayOf(R.drawable.progress_one, R.drawable.progress_two, R.drawable.progress_three, R.drawable.progress_four, R.drawable.progress_five, R.drawable.progress_six, R.drawable.progress_seven, R.drawable.progress_eight)
    /**
     * Shows one image and schedules itself again. For example, with eight images and counter 9,
     * index 9 % 8 = 1 loads progress_two, counter becomes 10, and the next run comes 7000 ms
     * later. It keeps going until removeCallbacks is called on both handlers.
     */
    private val imageChangeCallback = object : Runnable {
        override fun run() {
            Glide.with(baseContext)
                    .load(videoVisitSliderImages[counter % videoVisitSliderImages.size])
                    .crossFade()
                    .fitCenter()
                    .into(mBinding.slider)
            ++counter
            mImageChangeHandler.postDelayed(this, DELAY_MILLIS.toLong())
        }
    }

    override fun getLayoutResId(): Int = R.layout.new_waiting_room_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake while the patient waits; onDestroy clears the same flag.
        this.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Injection must come before attachView, because mPresenter is a lateinit field and would
        // throw if read first.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        // The !! makes onCreate fail at once if main_container cannot be bound. Every later view
        // access goes through mBinding.
        mBinding = DataBindingUtil.bind<NewWaitingRoomActivityBinding>(findViewById(R.id.main_container))!!
        mPresenter.attachView(this)
        val mainView = mBinding.root
        setToolbar(mainView)
        var eaFactory: AmWellInitiateProcessFactory = AmWellInitiateProcessFactory.getAmWellFactoryInstance();
        mVisit = eaFactory.getVisit()

        if (mVisit != null) {
            // The card verification notice is skipped only when a cost is known and the expected
            // copay is exactly 0.0. A missing cost, or a copay such as 25.0, shows it.
            if (mVisit?.visitCost == null || mVisit?.visitCost?.expectedConsumerCopayCost != 0.toDouble()) {
                showVerificationDialog()
            }
        }

        // If a link is already held it plays straight away; otherwise the presenter is asked for
        // one. showVideo stores a link and plays it on the UI thread.
        if (!StringsUtil.isBlank(mVideoLink))
            playVideo()
        else
            mPresenter.getVideo()

        if (mVisit != null) {
            // The visit is handed over before startVisit, and only when the factory has one, so
            // the presenter is never started without a visit.
            mPresenter.setVisit(mVisit!!)
            mPresenter.startVisit()
        }
    }

    private fun showVerificationDialog() {
        BaseDialogFragment.newInstance(getString(R.string.title_credit_card),
                getString(R.string.card_verification_message), getString(R.string.general_ok), "")
                .show(this.supportFragmentManager)
    }

    private fun setToolbar(mainView: View) {

        // Uses the small collapsing toolbar. Its left "back" action opens the same cancel prompt
        // as the hardware back button, so leaving the screen always asks first.
        HeaderViewController(mainView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, resources.getString(R.string.provider_status_waiting))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getString(R.string.label_video_visit_cancelled))
                .setBackTextDrawableLeft(this, 0)
                .setLeftActionListener { promptForCancel() }

    }

    override fun getAppContextFromView(): Context {
        return this.activity
    }


    override fun setReadyForSummary() {
        // Opens the summary without finishing this activity.
        startActivity(VisitSummaryIntent(this))
    }


    override fun setProviderGone() {
        // Media stops first, so playback and the slideshow do not carry on behind the dialog.
        stopVideoAndSlider()
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                getString(R.string.waiting_room_provider_gone),
                getString(R.string.general_ok), "")

        // OK closes the waiting room and posts AmWellProviderDetailEvent on the default EventBus
        // for any subscriber. Every end-state dialog below uses this same listener.
        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        // The dialog is shown from a fresh main-thread handler 200 ms later rather than straight
        // away. The other end-state dialogs use the same delay.
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    override fun setConsumerCancel() {
        stopVideoAndSlider()
        // Unlike the error dialogs, this one has an empty title, as does the one in setEndReason.
        val appDialogFragment = BaseDialogFragment.newInstance(
                "",
                getString(R.string.waiting_room_canceled),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    /**
     * Same flow as setProviderGone: stop the media, then after 200 ms show a dialog with the
     * timed-out message; OK finishes and posts the event.
     */
    override fun setTimedOut() {
        stopVideoAndSlider()
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                getString(R.string.waiting_room_timed_out),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    /**
     * Generic failure, handled with the same stop, delayed dialog, finish and event sequence.
     */
    override fun setFailed() {
        stopVideoAndSlider()
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                getString(R.string.waiting_room_failed),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    /**
     * The provider declined; same dialog sequence, with the decline message.
     */
    override fun setDeclined() {
        stopVideoAndSlider()
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                getString(R.string.provider_declined_message),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    /**
     * Shown when permissions are missing. The screen cannot continue, so OK still finishes it and
     * posts the event.
     */
    override fun setPermissionsNotGranted() {
        stopVideoAndSlider()
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                getString(R.string.waiting_room_permissions_not_granted),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    /**
     * Shown when ending the visit failed; it uses the same sequence as the other end states.
     */
    override fun setFailedToEnd() {
        stopVideoAndSlider()
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                getString(R.string.waiting_room_failed_to_end),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    /**
     * Network failure; same stop, delayed dialog, finish and event as the others.
     */
    override fun setNetworkFailure() {
        stopVideoAndSlider()
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                getString(R.string.waiting_room_network_failure),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    override fun hideWaitingRoomCount() {
        mBinding.waitingRoomCount.visibility = View.GONE
    }

    /**
     * count must not be null, because the !! throws otherwise. A positive count selects a plural
     * form and passes the count and provider name as format arguments; for example, 3 gives the
     * "other" form filled with 3 and the name. A count of zero or less shows the "contacting
     * provider" text instead.
     */
    override fun setWaitingRoomCount(count: Int?, providerName: String) {
        var waitingMsg: String
        mBinding.waitingRoomCount.visibility = View.VISIBLE
        if (count!! > 0) {
            waitingMsg = resources.getQuantityString(R.plurals.patients_ahead_plurals, count, count, providerName)
        } else {
            val waitingRes = getString(R.string.waiting_room_contacting_provider)
            waitingMsg = String.format(waitingRes, providerName)
        }
        mBinding.waitingRoomCount.text = waitingMsg
    }

    override fun setTransferVisit(transferVisit: Visit) {
        // Skipped once the activity is finishing, so no fragment transaction is started on a
        // screen that is closing.
        if (!isFinishing) {
            // A decline-and-transfer offer takes precedence over a suggested transfer. If neither
            // is present, the !! on getSuggestedTransfer throws.
            val provider: Provider = if (transferVisit.getDeclineAndTransfer() != null) {
                transferVisit.getDeclineAndTransfer()!!.getProvider()
            } else {
                transferVisit.getSuggestedTransfer()!!.getProvider()
            }
            val transaction = supportFragmentManager.beginTransaction()
            val prev = supportFragmentManager.findFragmentByTag(TRANSFER_DIALOG)
            // Any transfer dialog already shown under TRANSFER_DIALOG is removed in the same
            // transaction, so only the newest offer is visible.
            if (prev != null) {
                transaction.remove(prev)
            }
            transaction.addToBackStack(null)
            // The third argument is true only for a plain suggested transfer, that is, when no
            // decline-and-transfer is attached.
            mTransferVisitDialogFragment = TransferVisitDialogFragment.newInstance(transferVisit.getAssignedProvider(), provider, transferVisit.getDeclineAndTransfer() == null)
            (mTransferVisitDialogFragment as AppCompatDialogFragment).show(transaction, TRANSFER_DIALOG)
        }
    }

    override fun setVisitIntent(intent: Intent) {
        // The launched screen reports back through onActivityResult with REQUEST_VIDEO_VISIT.
        startActivityForResult(intent, REQUEST_VIDEO_VISIT)
    }

    override fun setEndReason(visitEndReason: String) {
        stopVideoAndSlider()
        // Only the PROVIDER_DECLINE code is swapped for localized text. Any other reason is
        // inserted raw into the ended message.
        val visitEndReasonFinal = if (visitEndReason.equals("PROVIDER_DECLINE")) getString(R.string.text_provider_declined) else visitEndReason
        val appDialogFragment = BaseDialogFragment.newInstance(
                "",
                getString(R.string.waiting_room_ended_message, visitEndReasonFinal),
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {
                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    override fun displayTransferFailed(fullName: String) {
        stopVideoAndSlider()
        val transferFailMessageRes = getString(R.string.waiting_room_transfer_failed)
        // The provider's full name is filled into the transfer-failed message template.
        val waitMessage = String.format(transferFailMessageRes, fullName)
        val appDialogFragment = BaseDialogFragment.newInstance(
                getString(R.string.waiting_room_error),
                waitMessage,
                getString(R.string.general_ok), "")

        appDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(appCompatDialogFragment: AppCompatDialogFragment?, s: String?) {

                finish()
                EventBus.getDefault().post(AmWellProviderDetailEvent())
            }
        })
        Handler().postDelayed({
            appDialogFragment.show(supportFragmentManager)
        }, 200)
    }

    override fun startNewVisit(newVisit: Visit) {
        stopVideoAndSlider()
        var eaFactory: AmWellInitiateProcessFactory = AmWellInitiateProcessFactory.getAmWellFactoryInstance();
        // The new visit is stored in the same factory singleton that onCreate reads its visit
        // from, so it must be set before the next waiting screen starts.
        eaFactory.setVisit(newVisit)
        startActivity(WaitingRoomIntent(activity))
        // This screen finishes after launching the next, so the old waiting room does not stay on
        // the back stack.
        finish()
    }

    override fun showVideo(videoList: String) {
        Log.i("VideoLink", videoList)
        // The link is kept so that playVideo, which reads the field rather than taking a
        // parameter, plays this one.
        mVideoLink = videoList
        runOnUiThread({
            run {
                playVideo()
            }
        })
    }

    private fun playVideo() {
        // The spinner stays visible until the prepared listener hides it.
        mBinding.videoProgress.visibility = View.VISIBLE
        mBinding.video.setVideoURI(Uri.parse(mVideoLink))
        mBinding.video.start()
        mBinding.video.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                // When the video ends, the screen moves to the image slideshow.
                closeVideoAndShowSlider()
            }

        })
        mBinding.video.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                closeVideoAndShowSlider()
                // Returning true means MediaPlayer does not also invoke the completion listener
                // after this error handler.
                return true
            }

        })
        mBinding.video.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Playback is ready, so the loading spinner is no longer needed.
                mBinding.videoProgress.visibility = View.GONE
            }

        })
    }

    override fun closeVideoAndShowSlider() {
        // The video API's answer may arrive on its network thread, so the views change on the UI
        // thread, as in showVideo.
        runOnUiThread {
            mBinding.videoProgress.visibility = View.GONE
            mBinding.video.visibility = View.GONE
            mBinding.slider.visibility = View.VISIBLE
            // Pending runs are cleared from both handlers before one new post, so repeated calls,
            // such as from onPause and then onCompletion, never leave two self-reposting chains
            // running.
            mHandler.removeCallbacks(imageChangeCallback)
            mImageChangeHandler.removeCallbacks(imageChangeCallback)
            mHandler.post(imageChangeCallback)
        }
    }

    override fun onAcceptSuggestedTransfer() {
        // The transfer dialog's choices pass straight to the presenter, which acts on the visit.
        mPresenter.setAcceptSuggestedTransfer()

    }

    override fun onAcceptDeclineAndTransfer() {
        mPresenter.setAcceptDeclineAndTransfer()
    }

    override fun onDeclineSuggestedTransfer() {
        mPresenter.setDeclineSuggestedTransfer()
    }

    override fun onLoadProviderImage(imageView: ImageView, provider: Provider) {
        // The cast requires the provider to be a ProviderInfo; any other Provider throws
        // ClassCastException.
        mPresenter.loadProviderImage(provider as ProviderInfo, imageView)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mPresenter.detachView()
        mPresenter.onDestroyed()
        // Stopping also removes the image callback, so it no longer reposts itself after the
        // activity is destroyed.
        stopVideoAndSlider()
    }

    private fun stopVideoAndSlider() {
        // Set before anything that could throw, so onPause sees the end state even if stopPlayback
        // fails.
        mSliderStopped = true
        try {
            // A failure in stopPlayback is logged and ignored, so the handler cleanup below still
            // runs.
            mBinding.video.stopPlayback()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        mHandler.removeCallbacks(imageChangeCallback)
        mImageChangeHandler.removeCallbacks(imageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Playback is stopped whenever the screen leaves the foreground. Until an end state is
            // reached, the screen switches to the slideshow, so on return the patient sees images
            // rather than a stopped video.
            mBinding.video.stopPlayback()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (!mSliderStopped) {
            closeVideoAndShowSlider()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A resultCode of 0 (RESULT_CANCELED) is ignored. Any other code, including RESULT_OK
        // (-1), is forwarded when the request was the video visit.
        if (resultCode != 0) {
            when (requestCode) {
                REQUEST_VIDEO_VISIT -> mPresenter.setResult(resultCode)
            }
        }
    }

    override fun onBackPressed() {

        // The default back behaviour is not called, so back never leaves the screen directly; it
        // always goes through the cancel prompt.
        promptForCancel()
    }

    private fun promptForCancel() {
        // Confirming records an analytics event, then asks the presenter to cancel the visit and
        // dismisses the dialog. The result then arrives through the view callbacks. Choosing to
        // continue only dismisses it.
        val builder = AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.title_cancel_video_visit))
                .setMessage(R.string.cancel_visit_msg)
                .setPositiveButton(R.string.cancel_visit) { di, view ->
                    trackEvent(screenName, getString(R.string.analytics_action_dialog_cancel), getString(R.string.analytics_label_video_visit_dialog))
                    mPresenter.cancelVisit()
                    di.dismiss()
                }.setNegativeButton(R.string.label_continue_visit) { di, view ->
            di.dismiss()
        }
        builder.create().show()
    }

    override fun getScreenName(): String {
        // The screen name is the analytics label used by trackEvent in promptForCancel.
        return getString(R.string.analytics_screen_waiting_room)
    }
}

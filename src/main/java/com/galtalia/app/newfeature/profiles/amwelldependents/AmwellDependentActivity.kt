/*
 * Runs the dependent-setup screen, which shows a name line and a circular progress bar that follow
 * progress events from an Rx bus. On create it injects and attaches the presenter, then asks it to
 * load one relative when an id extra is present, or to filter all relatives otherwise, and then
 * subscribes to the bus. The presenter calls back through the view methods: initProcess passes it
 * the SDK url, key and redirect URI, and showSDKInitializedError opens a dialog whose button leads
 * to navigateBack. Teardown unsubscribes from the bus before it detaches the presenter.
 */
package com.galtalia.app.newfeature.profiles.amwelldependents

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityAmwellDependentBinding
import com.galtalia.app.model.event.DependentProgressEvent
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject
import rx.Subscription

class AmwellDependentActivity : BaseActivity(), AmWellDependentView {

    private var mBinding: ActivityAmwellDependentBinding? = null
    private var subscription: Subscription? = null

    @Inject
    lateinit var mPresenter: AmwellDependentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds to an existing container view rather than inflating one, so the content view must
        // already be set when this runs.
        mBinding = DataBindingUtil.bind(findViewById(org.sluhn.Android.R.id.container))
        // Injection has to come before attachView, because reading the lateinit mPresenter before
        // it is assigned throws.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)
        val bundle = intent

        if (bundle != null) {
            if (bundle.hasExtra("extra_dependent_user_id")) {
                // The -1 default is returned only if the extra exists but does not hold an int.
                val id = bundle.getIntExtra("extra_dependent_user_id", -1)
                mPresenter.callSingleRelativeApi(id)
            } else {
                mPresenter.filterRelatives()
            }
        }
        subscribeForEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Unsubscribing stops bus events from writing into the binding of a destroyed activity.
        subscription?.unsubscribe()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    override fun subscribeForEvent() {
        subscription = mRxBus.toObserverable()
            .subscribe { o: Any ->
                if (o is DependentProgressEvent) {
                    val ev = o

                    // A blank name shows the please-wait text. For a named event, ERROR_OCCURRED
                    // shows the bare name, COMPLETE leaves the text as it is, and any other status
                    // shows the formatted getting-setup text.
                    if (!StringsUtil.isBlank(ev.dependentName)) {
                        if (ev.status != DependentProgressEvent.STATUS.COMPLETE) {
                            if (ev.status == DependentProgressEvent.STATUS.ERROR_OCCURRED)
                                mBinding?.dependentName?.text = ev.dependentName
                            else mBinding?.dependentName?.text =
                                getString(R.string.getting_setup, ev.dependentName)
                        }
                    } else mBinding?.dependentName?.text = getString(R.string.please_wait)
                    // The progress bar is animated for every DependentProgressEvent, whatever its
                    // name or status.
                    mBinding?.circularProgressbar?.setProgressWithAnimation(
                        ev.progress,
                        1000
                    )
                }
            }
    }

    override fun getAppContextFromView(): Context {
        return applicationContext
    }

    /**
     * The empty override means the back key does nothing, so this screen closes only through
     * navigateBack.
     */
    override fun onBackPressed(){
    }
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_amwell_dependent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_amwell_dependent
    }

    override fun showSDKInitializedError() {
        val fragment = BaseDialogFragment.newInstance(
            getString(R.string.error),
            getString(R.string.video_visit_not_init),
            getString(R.string.general_ok), ""
        )
        // The positive button routes into navigateBack, so an SDK error also ends the screen with
        // RESULT_OK.
        fragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(
                dialog: AppCompatDialogFragment,
                tag: String
            ) {
                navigateBack()
            }
        })
        fragment.show(supportFragmentManager)
    }

    override fun navigateBack() {
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    override fun initProcess() {
        val awsdkUrl = getString(R.string.awsdk_url)
        val awsdkKey = getString(R.string.awsdk_key)
        val redirectUri = Uri.parse("exampleapp://app.example")
        mPresenter.initSDK(awsdkUrl, awsdkKey, redirectUri)
    }
}

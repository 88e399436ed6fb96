/*
 * Lets the user pick a state from a list supplied by the presenter and returns the choice to the
 * calling activity. Selecting a row hands the State to the presenter to update consumer details.
 * The result is set and the screen closed only when onConsumerUpdate is called through the view
 * interface. Backing out returns RESULT_CANCELED instead. As a location activity it also forwards
 * location outcomes onto the app bus.
 */
package com.galtalia.app.newfeature.findcare.amwell.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavo.sdk.entity.State
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.AbstractLocationActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ActivityAmwellStatesBinding
import com.galtalia.app.model.event.LocationUpdateEvent
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter
import javax.inject.Inject

class AmWellStatesActivity : AbstractLocationActivity(), AmWellStatesView {
    @Inject
    lateinit var mPresenter: AmWellStatesPresenter
    /**
     * Null until onCreate binds the layout, which is why the loading methods check it first.
     */
    private var mBinding: ActivityAmwellStatesBinding? = null
    var headerViewController: HeaderViewController? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_amwell_states
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(this).inject(this)

        setDisplayHomeAsUpEnabled(false)
        // Binds to the coordinator layout already set from getLayoutResId, so the binding wraps
        // the existing views rather than inflating new ones.
        mBinding = DataBindingUtil.bind<ActivityAmwellStatesBinding>(findViewById(R.id.coordinatorLayout))
        setToolbar(mBinding!!.root)
        // The view is attached before any presenter data is read, so the presenter has a view to
        // report to from the start.
        mPresenter.attachView(this)
        val amWellStates = mPresenter.validEnrollmentLocations
        mBinding!!.amwellStatesRv.layoutManager = LinearLayoutManager(this)
        mBinding!!.amwellStatesRv.setHasFixedSize(true)
        mBinding!!.amwellStatesRv.itemAnimator = DefaultItemAnimator()
        mBinding!!.amwellStatesRv.adapter = AmWellStatesAdapter(amWellStates, 3, object : BindingItemClickListener<Any?> {
            override fun onItemClick(position: Int, item: Any?) {
                setResultIntent(item)
            }
        }, true)

    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_location_type)
    }

    /**
     * Screen navigation is blocked while loading so the user cannot leave mid-update. hideLoading
     * reverses both steps.
     */
    override fun showLoading() {
        blockScreenNavigation()

        if (mBinding != null && mBinding!!.genericLoadingScreen != null) {
            mBinding!!.genericLoadingScreen.start()
        }
    }

    override fun hideLoading() {
        unblockScreenNavigation()

        if (mBinding != null && mBinding!!.genericLoadingScreen != null) {
            mBinding!!.genericLoadingScreen.stop()
        }
    }

    override fun getAppContextFromView(): Context {
        return activity
    }

    private fun setResultIntent(item: Any?) {
        // The adapter reports items as Any?, so this cast assumes every row holds a State.
        // Anything else would throw ClassCastException.
        val state = item as State
        mPresenter.updateConsumerDetails(state)
    }

    override fun onConsumerUpdate(state: State) {
        val intent = Intent()
        // Callers read the picked state from the KEY_AMWELL_STATE extra when the result is
        // RESULT_OK.
        intent.putExtra("KEY_AMWELL_STATE", state)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Order here: first detach the view, then notify the presenter that the screen is gone.
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(this, getString(R.string.what_state_you_in))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, activity.getString(R.string.video_visits))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View?) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                })
    }

    /**
     * Each failure path sends a LocationUpdateEvent with a null location, so listeners on the bus
     * still get an answer. Success passes the location through.
     */
    override fun onLocationPermissionNeverAskedAgain() {
        mRxBus.send(LocationUpdateEvent(null))
    }

    override fun onLocationSuccess(location: Location?) {
        mRxBus.send(LocationUpdateEvent(location))
    }

    override fun onLocationFailed(throwable: Throwable?) {
        mRxBus.send(LocationUpdateEvent(null))
    }
}

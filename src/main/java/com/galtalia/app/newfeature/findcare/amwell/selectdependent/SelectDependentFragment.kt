/*
 * Shows a two-column grid of patients to pick from, with the logged-in consumer first and the
 * presenter's fetched dependents after, and passes the chosen one to a listener. The presenter is
 * injected in onCreate and attached in onViewCreated; its getDependents call comes back through
 * onDependentsFetched, which builds a new adapter on every call. The list is fetched again when an
 * UpdateProfileEvent arrives on the bus, or when the add-dependent screen started with request
 * code 335 returns RESULT_OK. The toolbar and the back action depend on the flag passed to
 * newInstance.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.taldavo.sdk.entity.consumer.Consumer
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentSelectDependentBinding
import com.galtalia.app.intent.AddNewDependentIntent
import com.galtalia.app.model.event.UpdateProfileEvent
import com.galtalia.app.newfeature.DashboardCallback

import javax.inject.Inject

import rx.Subscription
import rx.functions.Action1

class SelectDependentFragment : BaseFragment(), SelectDependentView {

    companion object {
        const val EXTRA_FROM_CONTACT_SCREEN = "extra_from_contact_screen"

        @JvmStatic
        fun newInstance(isFromContactInfoScreen: Boolean): SelectDependentFragment {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_FROM_CONTACT_SCREEN, isFromContactInfoScreen)
            val fragment = SelectDependentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mPresenter: SelectDependentPresenter
    private var mBinding: FragmentSelectDependentBinding? = null
    private var mCallbacks: DashboardCallback? = null
    private var mSubscription: Subscription? = null
    private var mDependentListener: SelectDependentListener? = null
    private var isFromContactScreen: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement DashboardCallback, the ClassCastException is caught
            // and printed, and mCallbacks stays null.
            mCallbacks = context as DashboardCallback?
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated touches the lateinit mPresenter, or
        // that access throws.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_select_dependent, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before subscribeForLocationEvent, which subscribes only while
        // the presenter reports the view as attached.
        mPresenter.attachView(this)
        val root = mBinding!!.root
        setToolbar(root)
        mBinding?.dependentsList?.layoutManager = GridLayoutManager(appContextFromView, 2)
        mBinding?.dependentsList?.isNestedScrollingEnabled = false
        subscribeForLocationEvent()
        renderDependentList()
    }

    override fun subscribeForLocationEvent() {
        if ((mRxBus2 != null) and mPresenter.isViewAttached) {
            // Any earlier subscription is cancelled first, so calling this again leaves a single
            // active subscriber.
            mSubscription?.unsubscribe()
            // The subscription lives until onDestroy, so events can arrive after the view is gone;
            // the view null check skips the refresh in that case.
            mSubscription = mRxBus2.toObserverable().subscribe(Action1 { o ->
                if (o is UpdateProfileEvent && view != null) {
                    renderDependentList()
                }
            })
        }
    }

    private fun renderDependentList() {
        mPresenter.getDependents()
    }

    private fun setToolbar(view: View) {
        // The arguments bundle must exist, as newInstance provides. The default of false applies
        // only when the key is absent.
        isFromContactScreen = arguments!!.getBoolean(EXTRA_FROM_CONTACT_SCREEN, false)
        if (isFromContactScreen) {
            // In the contact-info flow the back text reads Cancel and finishes the hosting
            // activity rather than the dashboard controller.
            HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                    .setTitle(activity, getString(R.string.change_patient))
                    .setBackTextVisibility(View.VISIBLE)
                    .setBackTextDrawableLeft(context, 0)
                    .setBackText(activity, getString(R.string.cancel)) { activity!!.finish() }
        } else {
            HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                    .setTitle(activity, getString(R.string.label_select_patient))
                    .setBackTextVisibility(View.VISIBLE)
                    .setBackText(activity, getString(R.string.lbl_back)) { mCallbacks!!.controller.finish() }
                    .setBackTextDrawableLeft(activity, R.drawable.ic_arrow_left_white)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is released here, not when the view is destroyed.
        if (mSubscription != null) {
            mSubscription!!.unsubscribe()
        }
    }

    override fun getAppContextFromView(): Context {
        return context!!
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_amwell_select_dependent)
    }

    fun setSelectDependentListener(dependentListener: SelectDependentListener) {
        mDependentListener = dependentListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 335 matches the request code used when the add-dependent screen is started from the
        // click handler.
        if (requestCode == 335 && resultCode == Activity.RESULT_OK) {
            renderDependentList()
        }
    }

    override fun onDependentsFetched(dependentsList: List<Consumer>?) {
        val dependentList = ArrayList<Consumer>()
        //Add user as first item in dependent list
        dependentList.add(mPresenter.getmStateUtils().loginConsumer)
        // A null dependentsList makes this cast throw. The login consumer stays at index 0, so
        // clicked positions map straight onto this list.
        dependentList.addAll(dependentsList as List<Consumer>)

        // A position below the list size selects that consumer; any other position opens the
        // add-dependent screen. For example, with the user and two dependents the size is 3, so
        // positions 0 to 2 select and position 3 opens the add screen.
        val adapter = AmWellSelectDependentAdapter(context!!, mPresenter, dependentList,
                BindingItemClickListener { position, obj ->
                    if (position < dependentList.size) {
                        val consumer = dependentList[position]
                        // With no listener set, a tap on a consumer does nothing.
                        if (mDependentListener != null) {
                            if (!isFromContactScreen) {
                                // Outside the contact-info flow the dashboard controller is
                                // finished before the listener receives the consumer.
                                mCallbacks!!.controller.finish()
                            }
                            mDependentListener!!.onDependentSelected(consumer)
                        }
                    } else { //Add dependent case
                        val intent = AddNewDependentIntent(context, true)
                        startActivityForResult(intent, 335)
                    }
                })

        mBinding?.dependentsList?.adapter = adapter
    }

    override fun showLoading() {
        // Navigation stays blocked while the loading screen runs; hideLoading undoes both steps.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    interface SelectDependentListener {
        fun onDependentSelected(consumer: Consumer)
    }
}

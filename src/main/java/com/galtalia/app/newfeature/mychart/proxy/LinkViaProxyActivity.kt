/*
 * Runs one step of a flow that goes through a list of proxy records, one screen per proxy, and
 * lets the user link the current proxy to an existing dependent profile, create a new dependent
 * for it, or decline access. The proxy list and the current index come from the launching intent.
 * The screen then asks the presenter for non-connected dependents, and results come back through
 * the overridden view methods. Each of the three outcomes ends in nextStep, which either opens a
 * fresh copy of this activity for the next index or sends a ProxyProcessEvent after the last
 * proxy, and then finishes this screen.
 */
package com.galtalia.app.newfeature.mychart.proxy

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.ActivityLinkViaProxyBinding
import com.galtalia.app.databinding.ItemLinkViaProxyAccessListBinding
import com.galtalia.app.model.entities.CreateNewDependentRequest
import com.galtalia.app.model.entities.DependentDetails
import com.galtalia.app.model.entities.LinkProxyToDependentRequest
import com.galtalia.app.model.entities.ProxyDetails
import com.galtalia.app.model.event.ProxyProcessEvent
import com.galtalia.app.model.event.RxBus
import org.apache.commons.collections4.CollectionUtils
import javax.inject.Inject

class LinkViaProxyActivity : BaseActivity(), LinkViaProxyView {

    /**
     * Proxy shown on this screen. It stays null when the intent has no "proxy_details" extra, and
     * then the labels get a null name and the requests carry a null epicPatientId.
     */
    private var mProxyDetails: ProxyDetails? = null

    @Inject
    lateinit var mPresenter: LinkViaProxyPresenter

    @Inject
    lateinit var myRxBus: RxBus

    private var mBinding: ActivityLinkViaProxyBinding? = null
    private var mProxyList: ArrayList<ProxyDetails> = ArrayList()
    /**
     * Stays -1 until it is read from the intent. nextStep increments it before comparing it with
     * the list size.
     */
    private var mCurrentIndex = -1
    private var mMultipleDependentsAdapter: MultipleDependentsAdapter? = null
    private var mLinkViaProxyAccessListAdapter: LinkViaProxyAccessListAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_link_via_proxy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before attachView, because mPresenter is lateinit and reading it
        // earlier throws.
        GaltaLiaApplication.getAppComponent(this).inject(this)

        mPresenter.attachView(this)

        // initViews and setToolbar both depend on this binding, and setToolbar's !! throws if the
        // bind returned null.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view))
        initViews()
        setToolbar(mBinding?.root!!)
        // Requested last, so every view that showDependents toggles is already bound and set up.
        mPresenter.getNonConnectedDependentsList()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, this.getString(R.string.title_mychart_access))
    }

    private fun initViews() {
        // current_index is read twice with different defaults. If it is missing, the first proxy
        // is shown while mCurrentIndex stays -1, so nextStep moves to index 0.
        if(intent?.hasExtra("proxy_details")!!) {
            mProxyList = intent?.getParcelableArrayListExtra<ProxyDetails>("proxy_details") as ArrayList<ProxyDetails>
            mCurrentIndex = intent?.getIntExtra("current_index", -1)!!
            mProxyDetails = mProxyList[intent?.getIntExtra("current_index", 0)!!]
        }

        mBinding?.proxyNewProfile?.text = resources.getString(R.string.label_proxy_new_profile, mProxyDetails?.firstName)
        mBinding?.proxyHeader?.text = mProxyDetails?.proxyAccessList?.message

        mBinding?.recyclerAccessPoints?.layoutManager = LinearLayoutManager(this)
        mBinding?.recyclerAccessPoints?.isNestedScrollingEnabled = false

        // A null or empty access list becomes an empty ArrayList, so the adapter never receives
        // null.
        val accessList = if (CollectionUtils.isEmpty(mProxyDetails?.proxyAccessList?.accessList)) {
            ArrayList()
        } else {
            mProxyDetails?.proxyAccessList?.accessList!!
        }

        // The click listener is a no-op, so tapping an access row does nothing.
        mLinkViaProxyAccessListAdapter = LinkViaProxyAccessListAdapter(this, accessList, BindingItemClickListener { _: Int, _: Any? -> })
        mBinding?.recyclerAccessPoints?.adapter = mLinkViaProxyAccessListAdapter

        // Dependent profiles are laid out two per row.
        mBinding?.recyclerDependentProfiles?.layoutManager = GridLayoutManager(this, 2)
        mBinding?.recyclerDependentProfiles?.isNestedScrollingEnabled = false

        mBinding?.textDontWantAccessExistingProfiles?.text = resources.getString(R.string.label_proxy_dont_want_access, mProxyDetails?.firstName)
        mBinding?.textDontWantAccessNewProfiles?.text = resources.getString(R.string.label_proxy_dont_want_access, mProxyDetails?.firstName)

        // Both "don't want access" labels share this listener, and showDependents keeps only one
        // of them visible at a time.
        val dontWantAccessListener = View.OnClickListener {
            val title: String = resources.getString(R.string.label_proxy_popup_dont_want_access_title)
            val message: String = resources.getString(R.string.label_proxy_popup_dont_want_access_message)
            val positiveBtn: String = resources.getString(R.string.label_proxy_popup_positive_btn)
            val negBtn: String = resources.getString(R.string.label_proxy_popup_negative_btn)

            // Only the positive button reaches this callback. It sends the rejection keyed by the
            // current proxy's epicPatientId.
            showPopup(title, message, positiveBtn, negBtn, object : DependentSelectedCallback {
                override fun onDependentSelected() {
                    val createNewDependentRequest = CreateNewDependentRequest()
                    createNewDependentRequest.epicPatientId = mProxyDetails?.epicPatientId
                    mPresenter.rejectLinkingProxy(createNewDependentRequest)
                }
            })
        }

        mBinding?.textDontWantAccessExistingProfiles?.setOnClickListener(dontWantAccessListener)
        mBinding?.textDontWantAccessNewProfiles?.setOnClickListener(dontWantAccessListener)
        mBinding?.okButton?.setOnClickListener { createNewDependent() }
    }

    /**
     * Navigation is blocked while a request is in flight, so the user cannot leave mid-request.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showDependents(dependentList: List<DependentDetails>) {
        // With no dependents, only the new-profile section and its decline label are shown, on a
        // white background. Otherwise the existing-profiles grid and its decline label are shown
        // instead.
        if(CollectionUtils.isEmpty(dependentList)) {
            mBinding?.layoutNewProfile?.visibility = View.VISIBLE
            mBinding?.layoutExistingProfiles?.visibility = View.GONE
            mBinding?.textDontWantAccessExistingProfiles?.visibility = View.GONE
            mBinding?.textDontWantAccessNewProfiles?.visibility = View.VISIBLE
            mBinding?.layoutMainContainer?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBinding?.layoutExistingProfiles?.visibility = View.VISIBLE
            mBinding?.layoutNewProfile?.visibility = View.GONE
            mBinding?.textDontWantAccessExistingProfiles?.visibility = View.VISIBLE
            mBinding?.textDontWantAccessNewProfiles?.visibility = View.GONE
            mBinding?.layoutMainContainer?.background = ContextCompat.getDrawable(this, R.drawable.background_default)

            // The item right after the last dependent is the "create new dependent" entry
            mMultipleDependentsAdapter = MultipleDependentsAdapter(this, dependentList as ArrayList<DependentDetails>,
                    BindingItemClickListener { position: Int, _: Any? ->
                        when (position) {
                            in dependentList.indices ->
                                onDependentClicked(dependentList[position])
                            // Any position outside 0..size matches no branch, and the click is
                            // ignored.
                            dependentList.size ->
                                onCreateNewDependentClicked()
                        }
                    })

            mBinding?.recyclerDependentProfiles?.adapter = mMultipleDependentsAdapter
        }
    }

    /**
     * Pairs the tapped dependent's userId with the current proxy's epicPatientId.
     */
    private fun onDependentClicked(dependentDetail: DependentDetails) {
        val linkProxyToDependentRequest = LinkProxyToDependentRequest()
        linkProxyToDependentRequest.dependentProfileId = dependentDetail.userId
        linkProxyToDependentRequest.epicPatientId = mProxyDetails?.epicPatientId
        mPresenter.linkProxyToDependent(linkProxyToDependentRequest)
    }

    private fun onCreateNewDependentClicked() {
        createNewDependent()
    }

    /**
     * Shared by the OK button and the extra grid entry, so both paths send the same request.
     */
    private fun createNewDependent() {
        val createNewDependentRequest = CreateNewDependentRequest()
        createNewDependentRequest.epicPatientId = mProxyDetails?.epicPatientId
        mPresenter.createNewDependent(createNewDependentRequest)
    }

    override fun getAppContextFromView(): BaseActivity {
        return activity!!
    }

    /**
     * The negative button has an empty listener, so it only closes the dialog and changes no
     * state.
     */
    fun showPopup(title: String, message: String, positiveBtn: String, negBtn: String, listener: DependentSelectedCallback) {
        val dialog: BaseDialogFragment =
                BaseDialogFragment.newInstance(title, message, positiveBtn, negBtn)

        dialog.setPositiveListener(BaseDialogFragment.DialogButtonsListener
        { _, _ ->
            listener.onDependentSelected() })

        dialog.setNegativeListener(BaseDialogFragment.DialogButtonsListener
        { _, _ -> })

        dialog.show(supportFragmentManager)
    }

    /**
     * Sent only after the index has moved past the last proxy in the list.
     */
    private fun proxyProcessCompleted() {
        myRxBus.send(ProxyProcessEvent())
    }

    /**
     * Rejecting, creating and linking all advance the flow the same way.
     */
    override fun onProxyAccessRejected() {
        nextStep()
    }

    override fun onNewDependentCreated() {
        nextStep()
    }

    override fun onProxyLinkedToDependent() {
        nextStep()
    }

    // Opens the screen for the next proxy in the list, or reports completion after the last one
    private fun nextStep() {
        // Example: with three proxies and an index of 2, the index becomes 3, which is not below
        // 3, so the completion event is sent.
        mCurrentIndex++
        if(mCurrentIndex < mProxyList.size) {
            // The new screen receives the whole list plus the advanced index, so it can keep
            // counting from there.
            startActivity(LinkViaProxyIntent(applicationContext, mProxyList, mCurrentIndex))
        } else {
            proxyProcessCompleted()
        }
        // Runs in both branches, so this proxy's screen does not remain under the next one or
        // after completion.
        finish()
    }

    /**
     * The empty override skips the base behaviour, so Back does nothing and the user must choose
     * one of the three actions.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_link_proxy)
    }

    /**
     * Renders each access string as one row. getItemAt and updateBinding both index mAccessList
     * directly, so positions must stay below getItemCount.
     */
    inner class LinkViaProxyAccessListAdapter(val mContext: Context,
                                              val mAccessList: ArrayList<String>,
                                              val listener: BindingItemClickListener<Any>) :
            BindingAdapter<ItemLinkViaProxyAccessListBinding, Any>(R.layout.item_link_via_proxy_access_list, listener) {

        override fun getItemAt(position: Int): String {
            return mAccessList[position]
        }

        override fun getItemCount(): Int {
            return mAccessList.size
        }

        override fun updateBinding(binding: ItemLinkViaProxyAccessListBinding?, item: Any?, position: Int) {
            binding?.textAccessPoint?.text = mAccessList[position]
        }
    }

    /**
     * Used by showPopup to run an action only when the positive button is pressed.
     */
    interface DependentSelectedCallback {
        fun onDependentSelected()
    }
}

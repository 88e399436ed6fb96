/*
 * Shows the FAQ list screen. It injects its presenter on create, asks it for the help and feedback
 * entries once the view exists, and renders them with FaqAdapter. The presenter drives the screen
 * back through the FaqView methods, toggling the loading overlay and handing over the list.
 * Tapping a row pushes FaqDetailFragment through the host's DashboardCallback controller, which
 * also supplies the back label and handles the toolbar back action.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentFaqBinding
import com.galtalia.app.model.entities.HelpAndFeedback
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.more.helpandfeelback.faq.faqdetail.FaqDetailFragment
import javax.inject.Inject

class FaqFragment : BaseFragment(), FaqView{

    internal var mBinding: FragmentFaqBinding? = null

    private var mCallbacks: DashboardCallback? = null

    @Inject
    lateinit var mPresenter: FaqPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host does not implement DashboardCallback; setToolbar
        // and row taps rely on mCallbacks being set here.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated, where the lateinit mPresenter is first used.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so the loading overlay and list can be reached from the presenter's
        // later callbacks.
        mBinding =  DataBindingUtil.inflate(inflater!!, R.layout.fragment_faq, container, false)
        return mBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // attachView must come first because getHelpAndFeedbackData immediately calls showLoading
        // on the attached view.
        mPresenter.attachView(this)
        mPresenter.getHelpAndFeedbackData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches attachView in onViewCreated; a request still running is dropped with the view.
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    private fun setToolbar(view: View) {
        // 2 selects the small header layout
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, resources.getString(R.string.title_faq))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        mCallbacks!!.controller.finish();
                    }
                });
    }


    override fun getAppContextFromView(): Context {
        // Throws if the fragment is no longer attached to an activity; the presenter passes this
        // context to its network subscriber and retry popup.
        return activity!!
    }

    override fun showLoading() {
        // Navigation stays blocked until hideLoading, which the presenter calls on both success
        // and error.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()

    }

    override fun showGetHelpAndFeedbackSuccess(helpAndFeedbackList: List<HelpAndFeedback>) {
        // Each successful load installs a fresh layout manager and adapter, so a repeated load
        // replaces the whole list.
        mBinding?.moreOptionList?.layoutManager = LinearLayoutManager(activity)
        mBinding?.moreOptionList?.adapter = FaqAdapter(
                helpAndFeedbackList,
                object : BindingItemClickListener<HelpAndFeedback> {
                    override fun onItemClick(i: Int, data: HelpAndFeedback) {
                        // The adapter reports the row index, which indexes the same list the
                        // adapter was built from.
                        openFaqDetailScreen(helpAndFeedbackList[i])
                    }
                })
    }

    override fun showGetHelpAndFeedbackError() {
    }

    override fun showCustomServerError(errorMessage: Int) {}

    private fun openFaqDetailScreen(helpAndFeedback: HelpAndFeedback) {
        mCallbacks!!.controller.loadFragment(FaqDetailFragment.newInstance(helpAndFeedback))
    }

    override fun getScreenName(): String =
        getString(R.string.analytics_screen_faq)

    override fun getName(): String {
        return getString(R.string.title_faq)
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaqFragment {
            return FaqFragment()
        }
    }
}

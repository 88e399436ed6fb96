/*
 * Shows a screen with a toolbar and a link-account button that starts a LinkMyHealthChartIntent.
 * Its back text finishes the current fragment through the host's controller. The host activity
 * must implement DashboardCallback, which is cast in onAttach. Half a second after the view is
 * created, a posted task animates in a success banner carrying the label_appointment_scheduled
 * text. The banner's cross icon animates it out again.
 */
package com.galtalia.app.newfeature.appointments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentAppointmentLinkMyChartBinding
import com.galtalia.app.intent.LinkMyHealthChartIntent
import com.galtalia.app.newfeature.DashboardCallback
import com.transitionseverywhere.TransitionManager

class AppointmentLinkMyChartFragment : BaseFragment() {
    var mBinding: FragmentAppointmentLinkMyChartBinding? = null
    private var mCallbacks: DashboardCallback? = null
    /**
     * Bound to the main looper, so the delayed banner task runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Screen View for different analytics tracking.
     */
    override fun getScreenName(): String
        = getString(R.string.analytics_appointments_link_my_chart)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement DashboardCallback.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_appointment_link_my_chart, container, false)
        return mBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // Show the success pop-up after a short delay
        mHandler.postDelayed({
            TransitionManager.beginDelayedTransition(view.findViewById(org.sluhn.Android.R.id.container))
            mBinding?.viewSuccess?.successContainer?.visibility = View.VISIBLE
            mBinding?.viewSuccess?.successMessage?.text = getString(R.string.label_appointment_scheduled)
        }, 500)
        // Builds the intent only while context is non-null, so a click after detach starts
        // nothing.
        mBinding?.linkAccount?.setOnClickListener { context?.let { it1 -> LinkMyHealthChartIntent(it1, false, false) }?.let { it2 -> startActivity(it2) } }
        mBinding?.viewSuccess?.imageCross?.setOnClickListener{
            TransitionManager.beginDelayedTransition(view.findViewById(org.sluhn.Android.R.id.container))
            mBinding?.viewSuccess?.successContainer?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Drops every pending callback, including the delayed banner task, so it cannot touch a
        // view that has been torn down.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setToolbar(view: View) {
        val hvi: HeaderViewInterface = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(activity, getString(R.string.label_appointments))
                .setBackTextVisibility(View.VISIBLE)
        hvi.setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
        // Pressing the back text finishes the current fragment through the host's controller.
        // Nothing happens if mCallbacks or its controller is null.
        hvi.setBackText(activity, getString(R.string.label_appointments)) { mCallbacks?.controller?.finish() }
    }

    companion object {
        const val TAG = "AppointmentsLinkMyChartFragment"
        @JvmStatic
        fun newInstance(): AppointmentLinkMyChartFragment {
            return AppointmentLinkMyChartFragment()
        }
    }
}

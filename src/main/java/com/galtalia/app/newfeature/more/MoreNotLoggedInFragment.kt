/*
 * Shows a screen that offers account creation through InitiateCreateAccountFlowIntent and sign-in
 * through SignInIntent, with its toolbar and text driven by fragment arguments. The host context
 * is cast to ControllerCallBack in onAttach, and its controller later supplies back text and
 * finishes the screen. onViewCreated picks a toolbar style from the "title" argument and wires
 * both buttons. The sign-in route depends on the HANDLE_SIGN_IN_RESULT and FINISH_CURRENT_SCREEN
 * flags. onActivityResult closes the controller and hands RESULT_OK to the target fragment when
 * its condition holds.
 */
package com.galtalia.app.newfeature.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentMoreNotLoggedInBinding
import com.galtalia.app.intent.InitiateCreateAccountFlowIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.newfeature.ControllerCallBack

class MoreNotLoggedInFragment : BaseFragment() {
    private var mCallbacks: ControllerCallBack? = null

    var mBinding: FragmentMoreNotLoggedInBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // ControllerCallBack, so every host must implement it.
        mCallbacks = context as ControllerCallBack
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_more_not_logged_in,
            container,
            false
        )
        return mBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A title containing either the MyChart button text or the appointments header gets
            // the collapsing toolbar with no back text, and MESSAGE_TITLE is then ignored. For
            // example, a title of "Appointments" matches the second test only if the appointments
            // header string is a substring of it.
            if (bundle.getString("title")
                    ?.contains(getString(R.string.button_title_mychart)) == true
            ) {
                setMyChartToolbar(view)
            } else if (bundle.getString("title")
                    ?.contains(getString(R.string.appointments_header)) == true
            ) {
                setMyChartToolbar(view)
            } else {
                setToolbar(view)
                // The message view is shown only when MESSAGE_TITLE is present and non-empty,
                // otherwise it is hidden. Neither factory below sets this key.
                if (bundle.containsKey(MESSAGE_TITLE) && !TextUtils.isEmpty(bundle.getString(
                        MESSAGE_TITLE
                    ))
                ) {
                    mBinding?.title?.visibility = View.VISIBLE
                    mBinding?.title?.text = bundle.getString(MESSAGE_TITLE)
                } else {
                    mBinding?.title?.visibility = View.GONE
                }
            }
        } else {
            setToolbar(view)
        }

        mBinding?.createAccountButton?.setOnClickListener {
            startActivity(activity?.let { InitiateCreateAccountFlowIntent(it) })
        }
        mBinding?.signInButton?.setOnClickListener {
            // The checks run in order: HANDLE_SIGN_IN_RESULT wins over FINISH_CURRENT_SCREEN. With
            // the first flag, the activity starts sign-in with request 201, so the activity
            // receives the result. With the second, the fragment starts it with request 202, so
            // this fragment's onActivityResult runs. Otherwise sign-in starts with no result
            // expected.
            if (arguments?.containsKey(HANDLE_SIGN_IN_RESULT)!! && arguments?.getBoolean(
                    HANDLE_SIGN_IN_RESULT
                )!!
            ) {
                val intent = SignInIntent(activity, false)
                activity?.startActivityForResult(intent, 201)
            } else if (arguments?.getBoolean(FINISH_CURRENT_SCREEN, false)!!) {
                val intent = SignInIntent(activity, true)
                startActivityForResult(intent, 202)
            } else {
                val intent = SignInIntent(activity, true)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked, so any returning result triggers this branch
        // while both conditions hold. The controller is finished first, then the target fragment
        // receives RESULT_OK with an empty Intent under its own targetRequestCode.
        if (RequestCodes.isDoctorLocationFavoriteInitiate() && isLoggedIn) {
            val intent = Intent()
            mCallbacks?.controller?.finish()
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                intent
            )
        }
    }

    /**
     * The back text defaults to the controller's previousFragmentName, and a non-empty BACK_TEXT
     * argument replaces it. In both cases the left action finishes the controller.
     */
    private fun setToolbar(view: View) {
        val bundle = arguments
        val headerViewInterface = HeaderViewController(view, HeaderViewController.TOOLBAR_STICKY_COMPLEX)
            .beginSmallToolbarInit()
            .setTitle(context, bundle?.getString("title"))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(context, mCallbacks!!.controller.previousFragmentName)
            .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white).setLeftActionListener { mCallbacks!!.controller.finish() }
        if (bundle != null && bundle
                .containsKey(BACK_TEXT) && !TextUtils.isEmpty(bundle.getString(BACK_TEXT))
        ) {
            headerViewInterface.setBackText(context, bundle.getString(BACK_TEXT))
            headerViewInterface.setLeftActionListener { mCallbacks!!.controller.finish() }
        }
    }

    /**
     * This is skipped when the fragment has no context. A missing "title" argument becomes an
     * empty title.
     */
    private fun setMyChartToolbar(view: View) {
        if (context != null) {
            val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            val bundle = arguments
            headerViewController.beginSmallToolbarInit().setTitle(
                context,
                bundle?.getString("title") ?: ""
            ).setBackTextVisibility(View.GONE)
        }
    }

    /**
     * Analytics use this string to identify the screen.
     */
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_more_not_loggedin)
    }

    companion object {
        const val TAG = "MoreNotLoggedInFragment"
        const val HANDLE_SIGN_IN_RESULT = "HandleSignInResult"
        const val MESSAGE_TITLE = "MessageTitle"
        const val FINISH_CURRENT_SCREEN = "finish_current_screen"
        const val BACK_TEXT = "BackText"
        /**
         * This factory stores only the title, so FINISH_CURRENT_SCREEN is absent and the click
         * handler's getBoolean default of false applies.
         */
        @JvmStatic
        fun newInstance(title: String): MoreNotLoggedInFragment {
            val fragment = MoreNotLoggedInFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This factory passes finishCurrentScreen as FINISH_CURRENT_SCREEN. When it is true,
         * sign-in results are routed back through this fragment with request 202.
         */
        @JvmStatic
    fun newInstance(title: String, finishCurrentScreen: Boolean): MoreNotLoggedInFragment {
            val fragment = MoreNotLoggedInFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putBoolean(FINISH_CURRENT_SCREEN, finishCurrentScreen)
            fragment.arguments = bundle
            return fragment
        }
    }
}

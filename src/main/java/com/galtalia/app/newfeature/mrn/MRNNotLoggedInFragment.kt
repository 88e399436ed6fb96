/*
 * Builds the signed-out screen from the arguments that newInstance stores, then wires the header's
 * back action and the two buttons. Both request codes are started on the host activity, so the
 * host's onActivityResult receives them, not this fragment's.
 */
package com.galtalia.app.newfeature.mrn

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentMoreNotLoggedInBinding
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.intent.MRNCreateNewAccountIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.newfeature.ControllerCallBack

/**
 * Shown when scheduling starts while signed out: the user signs in or creates an account for the
 * practice being booked. The host activity gets the results: 201 from sign in, 101 (result codes
 * 32001 to 32005) from account creation.
 */
class MRNNotLoggedInFragment : BaseFragment() {

    /**
     * Holds the host when it implements ControllerCallBack, else null, and then the back action
     * does nothing.
     */
    private var mCallbacks: ControllerCallBack? = null
    private var mBinding: FragmentMoreNotLoggedInBinding? = null

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE_TITLE = "MessageTitle"
        private const val BACK_TEXT = "BackText"
        private const val HANDLE_SIGN_IN_RESULT = "HandleSignInResult"
        private const val PRACTICE_ID = "practice_id"
        const val REQUEST_SIGN_IN = 201
        const val REQUEST_CREATE_ACCOUNT = 101

        /**
         * JvmStatic lets Java callers reach this as a static method of the class. The values
         * travel in a Bundle so the system can rebuild the fragment with them after recreation.
         */
        @JvmStatic
        fun newInstance(title: String, message: String, backText: String, handleSignInResult: Boolean,
                        practiceId: String): MRNNotLoggedInFragment {
            val fragment = MRNNotLoggedInFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE_TITLE, message)
            bundle.putString(BACK_TEXT, backText)
            bundle.putBoolean(HANDLE_SIGN_IN_RESULT, handleSignInResult)
            bundle.putString(PRACTICE_ID, practiceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A soft cast, so a host that is not a ControllerCallBack leaves mCallbacks null instead
        // of throwing.
        mCallbacks = context as? ControllerCallBack
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if a null inflater is passed in.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_more_not_logged_in, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty Bundle when there are no arguments, so every getString below
        // reads null and the sign-in flag reads false.
        val bundle = arguments ?: Bundle()
        HeaderViewController(view, HeaderViewController.TOOLBAR_STICKY_COMPLEX)
                .beginSmallToolbarInit()
                .setTitle(context, bundle.getString(TITLE))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, bundle.getString(BACK_TEXT))
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener { mCallbacks?.controller?.finish() }
        val message = bundle.getString(MESSAGE_TITLE)
        // A null or empty message hides the title view, so it takes no space.
        mBinding?.title?.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
        mBinding?.title?.text = message

        mBinding?.signInButton?.setOnClickListener {
            // With the flag set, sign-in reports back to the host under REQUEST_SIGN_IN. Otherwise
            // it is started with no result expected, and the intent gets true instead of false.
            if (bundle.getBoolean(HANDLE_SIGN_IN_RESULT)) {
                activity?.startActivityForResult(SignInIntent(activity, false), REQUEST_SIGN_IN)
            } else {
                startActivity(SignInIntent(activity, true))
            }
        }
        mBinding?.createAccountButton?.setOnClickListener {
            // Account creation always reports back to the host. It passes the practice id from the
            // arguments, which is null if none was given, and the CREATE_ACCOUNT ordinal as its
            // type.
            activity?.startActivityForResult(MRNCreateNewAccountIntent(activity, bundle.getString(PRACTICE_ID),
                    CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT.ordinal), REQUEST_CREATE_ACCOUNT)
        }
    }

    override fun getScreenName(): String = getString(R.string.analytics_screen_more_not_loggedin)
}

/*
 * Shows the video-visit card of the compare-care list, coloured for day or night. Logged-in users
 * see a start button, and everyone else sees create-account and sign-in links. The constructor
 * finds the views, renders once with defaults (logged in, strip shown, no message) and then wires
 * the clicks. notifyItemChanged later replaces the message, vision, login and strip flags and
 * redraws through setUpViews. Start taps go to the adapter's listener, while the two links launch
 * their own activities directly.
 */
package com.galtalia.app.newfeature.comparecare.viewholders

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.intent.InitiateCreateAccountFlowIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData
import com.galtalia.app.newfeature.comparecare.adapters.CompareCareRecyclerAdapter

class VideoVisitViewHolder(private val mContext: Context?, private var mVisionType: String?,
        view: View, clickListener: CompareCareRecyclerAdapter.CompareCareViewsClickListener) : RecyclerView.ViewHolder(view) {
    private val mCreateAccount: View = view.findViewById(R.id.create_account)
    private val mSignIn: View = view.findViewById(R.id.sign_in)
    private val mStartVideoVisit: LinearLayout
    private val mDataContainer: View
    private val mMessageVideoVisit: AppCompatTextView
    private val mNotLoggedInContainer: View
    private val mStripView: View
    /**
     * Null until notifyItemChanged supplies one, so the first render shows no message text.
     */
    private var mMessage: String? = null
    private var mIsUserLoggedIn = true
    private var mIsStripViewShown = true
    private var mIsDarkStripShown = false
    private fun setUpViews() {
        mMessageVideoVisit.text = mMessage
        // The login flag alone decides which of the two exclusive areas is visible, independently
        // of the vision style.
        if (!mIsUserLoggedIn) {
            mStartVideoVisit.visibility = View.GONE
            mNotLoggedInContainer.visibility = View.VISIBLE
        } else {
            mStartVideoVisit.visibility = View.VISIBLE
            mNotLoggedInContainer.visibility = View.GONE
        }
        if (mIsStripViewShown) mStripView.visibility = View.VISIBLE else mStripView.visibility = View.GONE
        // Case-sensitive match; any value other than "Night" or "Day", including null, keeps the
        // previous colours and strip background.
        if (mVisionType.equals("Night", ignoreCase = false)) {
            mStartVideoVisit.background = ColorDrawable(ContextCompat.getColor(mContext!!, R.color.yellow))
            mDataContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fade_blue))
            mMessageVideoVisit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            mNotLoggedInContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fade_blue))
            // Without the dark strip the night style keeps whatever strip background was set
            // earlier, for example transparent after a day render.
            if (mIsDarkStripShown) mStripView.background = ContextCompat
                    .getDrawable(mContext, R.drawable.blue_strip)
        } else if (mVisionType.equals("Day", ignoreCase = false)) {
            // Day uses a stroked yellow shape where night uses a solid yellow fill for the start
            // button.
            mStartVideoVisit.background = ContextCompat
                    .getDrawable(mContext!!, R.drawable.shape_stroke_yellow)
            mDataContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            mMessageVideoVisit.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color))
            mNotLoggedInContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            mStripView.background = ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
        }
    }

    fun notifyItemChanged(message: String?, visionType: String?, isUserLoggedIn: Boolean,
            isStripShown: Boolean, isDarkStrip: Boolean) {
        mMessage = message
        mVisionType = visionType
        mIsUserLoggedIn = isUserLoggedIn
        mIsStripViewShown = isStripShown
        mIsDarkStripShown = isDarkStrip
        setUpViews()
    }

    init {
        mStartVideoVisit = view.findViewById(R.id.start_video_visit)
        mDataContainer = view.findViewById(R.id.container_compare_care_video_visit)
        mMessageVideoVisit = view.findViewById(R.id.message_video_visit)
        mNotLoggedInContainer = view.findViewById(R.id.not_logged_in_container)
        mStripView = view.findViewById(R.id.strip_view)
        mIsUserLoggedIn = true
        mIsStripViewShown = true
        // Rendered before the listeners are attached; mVisionType comes from the constructor, so
        // this first call already applies its style.
        setUpViews()
        mStartVideoVisit.setOnClickListener { clickListener.onCompareCareViewsClick(it, CompareCareGeneralViewData()) }
        mCreateAccount.setOnClickListener {
            val intent = InitiateCreateAccountFlowIntent(mCreateAccount.context)
            mCreateAccount.context.startActivity(intent)
        }
        mSignIn.setOnClickListener {
            // Both link handlers build and start their intents with the create-account view's
            // context.
            val intent = SignInIntent(mCreateAccount.context, true)
            mCreateAccount.context.startActivity(intent)
        }
    }
}

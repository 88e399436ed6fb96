package com.galtalia.app.newfeature.more.accountsetting.notificationsettings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentNotificationSettingBinding
import com.galtalia.app.model.entities.NotificationSetting
import com.galtalia.app.newfeature.DashboardCallback

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Fragment to show screen where user can manage notification settings
 * (My Chart and Text Message notifications)
 */
class NotificationSettingsFragment : BaseFragment(), NotificationSettingsView, CompoundButton.OnCheckedChangeListener {

    /**
     * Dashboard callbacks
     */
    private var mCallbacks: DashboardCallback? = null

    /**
     * View Data Binding Object
     */
    var mBinding: FragmentNotificationSettingBinding? = null

    @Inject
    lateinit var mPresenter: NotificationSettingsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement DashboardCallback, or this cast throws
        // ClassCastException on attach.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject Notification Setting Presenter
        GaltaLiaApplication.getAppComponent(activity).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bind with xml file and return root view
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_notification_setting, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach View with presenter
        mPresenter.attachView(this)
        // The presenter is attached and given its dependencies before any other call into it,
        // including the fetch at the end of this method.
        mPresenter.injectDependencies()

        // Initialize Small Toolbar
        setToolbar(view)

        // Enable My Chart Notification switch only when user has connected to My Chart
        if (TextUtils.isEmpty(profile.myChartUserId)) {
            // In case of MyChart not connected, disable the view so that user cannot change any switch
            mBinding!!.switchMyChartNotification.isEnabled = false
            mBinding?.myChartTitle?.isEnabled = false
            mBinding?.myChartHealthContainer?.alpha = 0.5f
        } else {
            mBinding!!.switchMyChartNotification.isEnabled = true
            mBinding?.myChartTitle?.isEnabled = true
            mBinding?.myChartHealthContainer?.alpha = 1f

            // Set Switch Callbacks
            mBinding!!.switchMyChartNotification.setOnCheckedChangeListener(this)
        }

        // Set Switch Callbacks
        mBinding!!.switchTextMessageNotification.setOnCheckedChangeListener(this)

        // Fetch current user saved notification settings from server
        mPresenter.getUserNotificationSettings()
    }

    /**
     * Initialize Small Toolbar/Header
     */
    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, resources.getString(R.string.label_notification_settings))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        mCallbacks!!.controller.finish()
                    }
                })
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Return if not pressed by user
        if (!buttonView!!.isPressed) {
            return
        }
        // Notification types: 9 = My Chart, 10 = Text Messages
        when (buttonView.id) {
            // The type numbers here must match the ones checked in
            // onUpdateNotificationSettingError, or a failed update will not revert the right
            // switch.
            R.id.switch_my_chart_notification -> mPresenter.setUserNotificationSettings(9, isChecked)
            R.id.switch_text_message_notification -> mPresenter.setUserNotificationSettings(10, isChecked)
        }
    }

    override fun getAppContextFromView(): Context {
        // The `!!` throws if the fragment is not attached to an activity.
        return activity!!
    }

    override fun showLoading() {
        // Navigation stays blocked until hideLoading runs, so every showLoading needs a matching
        // hideLoading.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Entry point for view to receive callbacks from server & presenter
     * too set the already fetched user notification settings
     *
     * @param myChartSetting object represting My Chart notification status, User can see whether it is enable or disable only
     * @param videoVisitSetting object represting Text Messages notification status, User can see whether it is enable or disable only
     */
    override fun onFetchedUserNotificationSettings(myChartSetting: NotificationSetting, videoVisitSetting: NotificationSetting) {
        // These assignments fire onCheckedChanged, but the isPressed check stops them from being
        // sent back to the server.
        mBinding!!.switchMyChartNotification.isChecked = myChartSetting.isSet
        mBinding!!.switchTextMessageNotification.isChecked = videoVisitSetting.isSet
    }

    /**
     * Called when server error occurs in an update notification settings api.
     * It is necessary to make previous switch status when error occurs
     *
     * @param notificationType type of notification that cause the error
     */
    override fun onUpdateNotificationSettingError(notificationType: Int) {
        if (notificationType == 9) {
            // This flips the switch back to its state before the failed request. The switch is not
            // pressed here, so the listener returns without sending another update.
            mBinding!!.switchMyChartNotification.isChecked = !mBinding!!.switchMyChartNotification.isChecked
        } else if (notificationType == 10) {
            mBinding!!.switchTextMessageNotification.isChecked = !mBinding!!.switchTextMessageNotification.isChecked
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mBinding!!.switchMyChartNotification.setOnCheckedChangeListener(null)
        mBinding!!.switchTextMessageNotification.setOnCheckedChangeListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_notification_settings)
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationSettingsFragment {
            return NotificationSettingsFragment()
        }
    }
}

/*
 * Loads the user's notification settings from the server and sends single setting changes back,
 * showing and hiding the view's loading indicator around each request. A fetch flows from
 * getUserNotificationSettings through its subscriber into parseNotificationResponse, which hands
 * the view the two settings it tracks. An update builds a NotificationSettingsModel from the
 * stored user profile and reports failures to the view by notification id. A view must be attached
 * before either request, and injectDependencies must run before any update.
 */
package com.galtalia.app.newfeature.more.accountsetting.notificationsettings

import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.NotificationSetting
import com.galtalia.app.model.entities.NotificationSettingsModel
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class NotificationSettingsPresenter @Inject
constructor(private val mNotificationApiModel: NotificationSettingsApiModel) : BasePresenter<NotificationSettingsView>() {

    // Filled only by injectDependencies; reading it earlier throws an uninitialized lateinit
    // property exception, so setUserNotificationSettings depends on that call.
    @Inject
    lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper

    // The application component is looked up through the attached view's context.
    fun injectDependencies() {
        GaltaLiaApplication.getAppComponent(mvpView?.appContextFromView).inject(this)
    }

    /**
     * [API] notification settings.
     */
    fun getUserNotificationSettings() {
        // Checks that a view is attached before mvpView is touched below.
        checkViewAttached()
        mvpView.showLoading()

        addDisposable(mNotificationApiModel.getNotificationsSettings()
                .subscribeWith(object : BaseNetworkSubscriber2<List<NotificationSetting>>(mvpView.appContextFromView) {
                    // A socket timeout opens a retry popup whose button reissues the whole fetch,
                    // which shows loading again.
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getUserNotificationSettings()
                            }
                        })
                    }

                    override fun onNext(t: List<NotificationSetting>) {
                        super.onNext(t)
                        mvpView.hideLoading()
                        // An empty list only hides loading, and the view receives no settings
                        // callback.
                        if (t.isNotEmpty()) {
                            parseNotificationResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }
                }))
    }

    /**
     *       [API] SET notification.
     */
    fun setUserNotificationSettings(notificationId: Int, isSet: Boolean) {
        val model = NotificationSettingsModel()
        // The user id comes from the profile cached in preferences, not from the view, and is sent
        // as text, for example 42 becomes "42".
        val userProfile: ProfileDetails = mGeneralPreferenceHelper.userProfile
        model.userId = userProfile.userId.toString()

        model.notificationType = notificationId
        model.isSet = isSet

        checkViewAttached()
        mvpView.showLoading()

        addDisposable(mNotificationApiModel.setUserNotification(model).subscribeWith(object : BaseNetworkSubscriber2<Success>(mvpView.appContextFromView) {
            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retrying resends the same id and flag that failed.
                        setUserNotificationSettings(notificationId, isSet)
                    }
                })
            }

            override fun onNext(t: Success) {
                super.onNext(t)
                mvpView.hideLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()
                // Passes the id back so the view can tell which setting failed to update.
                mvpView.onUpdateNotificationSettingError(notificationId);
            }
        }))
    }


    /**
     * Parse  notification response.
     */
    internal fun parseNotificationResponse(responseList: List<NotificationSetting>) {
        // Each entry is checked against both ids. If several entries share an id, the last one
        // wins. For example, values [9, 3, 10] select the first entry as the chart setting and the
        // third as the video visit setting.
        var myChartSetting: NotificationSetting? = null
        var videoVisitSetting: NotificationSetting? = null
        responseList.indices.forEach {

            when {
                responseList[it].notificationValue == MY_HEALTH_CHART_NOTIFICATION_ID -> myChartSetting = responseList[it]
                responseList[it].notificationValue == VIDEO_VISIT_NOTIFICATION_ID -> videoVisitSetting = responseList[it]
            }
        }

        //Callback to View
        if (myChartSetting != null && videoVisitSetting != null) {
            mvpView.onFetchedUserNotificationSettings(myChartSetting!!,videoVisitSetting!!)
        }
    }

    companion object {
        /**
         * These are matched against each entry's notificationValue in parseNotificationResponse.
         */
        const val MY_HEALTH_CHART_NOTIFICATION_ID = 9
        const val VIDEO_VISIT_NOTIFICATION_ID = 10
    }
}

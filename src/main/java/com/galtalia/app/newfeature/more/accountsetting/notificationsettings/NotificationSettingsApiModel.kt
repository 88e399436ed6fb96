package com.galtalia.app.newfeature.more.accountsetting.notificationsettings

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.NotificationSetting
import com.galtalia.app.model.entities.NotificationSettingsModel
import com.galtalia.app.model.entities.Success

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implementation of API needed for Notification Settings feature
 * Makes communication with backend APIs
 */
open class NotificationSettingsApiModel @Inject constructor(private val mApiService: ApiService) {

    /**
     * Called the server API to fetch user previous notification settings stored at backend
     *
     * @return List of NotificationSetting representing the stored notification settings
     */
    open fun getNotificationsSettings(): Observable<List<NotificationSetting>> {
        // The request is subscribed on the IO scheduler and results arrive on the Android main
        // thread, so subscribers can update views directly in their callbacks.
        return mApiService.notificationSettings
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Called the server API to change the given notification either ON or OFF
     *
     * @param notificationSetting to change
     * @return Observable with success result or particular error
     */
    open fun setUserNotification(notificationSetting: NotificationSettingsModel): Observable<Success> {
        // This uses the same threading as the fetch: the network call runs on IO and the Success
        // or error is delivered on the main thread.
        return mApiService.updateUserNotificationSettings(notificationSetting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

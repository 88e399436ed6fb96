/*
 * Callbacks that the presenter drives: one delivers the two parsed settings after a fetch, and the
 * other gives the type whose update failed.
 */
package com.galtalia.app.newfeature.more.accountsetting.notificationsettings

import com.galtalia.app.model.entities.NotificationSetting
import com.galtalia.app.newbasemvp.GaltaLiaView

interface  NotificationSettingsView : GaltaLiaView {
    //Update UI
    fun onFetchedUserNotificationSettings(myChartSetting: NotificationSetting, videoVisitSetting: NotificationSetting)
    fun onUpdateNotificationSettingError(notificationType : Int)
}

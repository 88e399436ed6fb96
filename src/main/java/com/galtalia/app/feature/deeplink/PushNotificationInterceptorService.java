/*
 * Forwards incoming Firebase push messages to the messaging superclass unless interception is
 * enabled, in which case they are dropped. New registration tokens are also passed on to the
 * superclass.
 */
package com.galtalia.app.feature.deeplink;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import epic.mychart.android.library.api.pushnotifications.WPAPIFirebaseMessagingService;

public class PushNotificationInterceptorService extends WPAPIFirebaseMessagingService {
    /**
     * Chooses between dropping and forwarding each message. It starts as false, so messages are
     * forwarded.
     */
    private boolean fullyInterceptPushNotification = false;
    @Override
    public void onNewToken(String registrationId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            }
        });
        super.onNewToken(registrationId);
    }

    @Override
    public void onMessageReceived(RemoteMessage receivedRemoteMessage) {
        // A null message stops here and never reaches the superclass.
        if (receivedRemoteMessage == null) {
            return;
        }
        // When set, the message is consumed without any processing.
        if (fullyInterceptPushNotification) {
            // We don't want to receive any push notifications
        } else {
            super.onMessageReceived(receivedRemoteMessage);
        }
    }
}

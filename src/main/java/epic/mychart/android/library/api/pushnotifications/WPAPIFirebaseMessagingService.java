package epic.mychart.android.library.api.pushnotifications;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import epic.mychart.android.library.api.general.WPAPIDeepLinkManager;

import java.util.Map;

/**
 * Receives the library's push notifications; one that links into the library (data key
 * "feature" or "url") is handed to {@link WPAPIDeepLinkManager}.
 */
public class WPAPIFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        if (data != null && (data.containsKey("feature") || data.containsKey("url"))) {
            WPAPIDeepLinkManager.handleDeepLink(data);
        }
    }
}

/*
 * Handles the extensible-link lookup for a TelehealthWaitingRoomActivity. A found link's URL is
 * normalized with StringHelper and passed to the activity's handleExtensibleLink. A failure marks
 * the activity and starts the video visit without the link. WaitingRoomInitVideoCallback also
 * reads that failure flag and calls startVideoVisit directly when it is set.
 */
package epic.mychart.android.library.telemedicine;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.springboard.ExtensibleLinkHelper;
import epic.mychart.android.library.springboard.GetExtensibleLinkResponse;
import epic.mychart.android.library.utilities.StringHelper;

class WaitingRoomExtensibleLinkCallback implements ExtensibleLinkHelper.Callback
{
    //region Members

    @NonNull
    final TelehealthWaitingRoomActivity activity;

    //endregion

    //region Constructors

    WaitingRoomExtensibleLinkCallback(@NonNull TelehealthWaitingRoomActivity telehealthWaitingRoomActivity)
    {
        activity = telehealthWaitingRoomActivity;
    }

    //endregion

    //region ExtensibleLinkCallbacks

    /**
     * Sets flag indicating extensible link initialization failed and continues with video visit.
     */
    @Override
    public void onFailGetExtensibleLink(ServiceError error)
    {
        // The flag is set first, so it is already visible when startVideoVisit runs and when a
        // later init-video result checks it.
        activity.extensibleLinkFailed = true;
        activity.startVideoVisit();

    }

    @Override
    public void onGetExtensibleLink(GetExtensibleLinkResponse extensibleLink)
    {
        String baseUrl = extensibleLink.getUrl();
        activity.handleExtensibleLink(StringHelper.normalize(baseUrl));
    }

    //endregion

}

/*
 * Rebuilds VideoError objects through VideoError's Parcel constructor and makes typed arrays,
 * serving as its Parcelable.Creator.
 */
package epic.mychart.android.library.telemedicine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes {@link VideoError} objects from a Parcel.
 */
class VideoErrorCreator implements Parcelable.Creator<VideoError> {
    @Override
    public VideoError createFromParcel(Parcel in) {
        return new VideoError(in);
    }

    @Override
    public VideoError[] newArray(int size) {
        return new VideoError[size];
    }
}

/*
 * Holds the outcome of initializing a video visit, read from XML by parseXml and passed between
 * activities as a Parcelable. status starts as UNKNOWN and changes only when a Status element's
 * text matches a constant name. The connection id, room address and error stay null unless their
 * elements appear. writeToParcel and the Parcel constructor must handle the four fields in the
 * same order.
 */
package epic.mychart.android.library.telemedicine;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import epic.mychart.android.library.custominterfaces.IParcelable;
import epic.mychart.android.library.utilities.ParserHelper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Locale;

/**
 * The answer of Telemedicine/Initialize (InitializeResponse): the result, the connection to
 * join and any error.
 */
public class InitVideoResponse implements IParcelable {

    /** The result of initializing a video visit. */
    public enum Status {
        /**
         * Parcels store these constants by ordinal, so reordering or inserting constants changes
         * which status a parcelled value reads back as.
         */
        UNKNOWN,
        SUCCESS,
        CONFERENCE_FULL,
        ECHECK_IN_INCOMPLETE,
        OUTSIDE_WINDOW,
        HAS_DENY_JOINING_VISIT_SECURITY_POINT,
        RULE_PREVENTING_JOINING_VIDEO_VISIT
    }

    /** Whether eCheck-In must be finished before the visit. */
    public enum ECheckInStatus {
        NOT_REQUIRED,
        ECHECK_IN_INCOMPLETE,
        ECHECK_IN_COMPLETE
    }

    public static final Parcelable.Creator<InitVideoResponse> CREATOR = new Parcelable.Creator<InitVideoResponse>() {
        @Override
        public InitVideoResponse createFromParcel(Parcel in) {
            return new InitVideoResponse(in);
        }

        @Override
        public InitVideoResponse[] newArray(int size) {
            return new InitVideoResponse[size];
        }
    };

    /**
     * The status stays UNKNOWN when the answer has no Status element or its text matches no
     * constant.
     */
    private Status status = Status.UNKNOWN;
    private String connectionId;
    private String roomUrl;
    private VideoError error;

    public InitVideoResponse() {
    }

    InitVideoResponse(Parcel in) {
        // The int is the ordinal written by writeToParcel. A value outside 0 to 6 would throw
        // ArrayIndexOutOfBoundsException.
        status = Status.values()[in.readInt()];
        connectionId = in.readString();
        roomUrl = in.readString();
        error = in.readParcelable(VideoError.class.getClassLoader());
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Only SUCCESS counts as success; every other status, UNKNOWN included, gives false.
     */
    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    @Nullable
    public String getConnectionId() {
        return connectionId;
    }

    /** The address of the video room to join. */
    @Nullable
    public String getRoomUrl() {
        return roomUrl;
    }

    @Nullable
    public VideoError getError() {
        return error;
    }

    @Override
    public void parseXml(XmlPullParser xmlParser, String rootTag) throws XmlPullParserException, IOException {
        int eventType = xmlParser.next();
        while (ParserHelper.isInsideTag(xmlParser, eventType, rootTag)) {
            if (eventType == XmlPullParser.START_TAG) {
                String tagName = ParserHelper.getTagName(xmlParser);
                if (tagName.equalsIgnoreCase("Status")) {
                    // The text is trimmed and upper-cased in Locale.US, so " conference_full "
                    // matches CONFERENCE_FULL whatever the device language. Names are unique, so
                    // at most one constant matches.
                    String value = xmlParser.nextText().trim().toUpperCase(Locale.US);
                    for (Status candidate : Status.values()) {
                        if (candidate.name().equals(value)) {
                            status = candidate;
                        }
                    }
                } else if (tagName.equalsIgnoreCase("ConnectionId")) {
                    connectionId = xmlParser.nextText().trim();
                } else if (tagName.equalsIgnoreCase("RoomUrl")) {
                    roomUrl = xmlParser.nextText().trim();
                } else if (tagName.equalsIgnoreCase("Error")) {
                    // A fresh VideoError parses the Error element, given that element's tag name
                    // as its root.
                    error = new VideoError();
                    error.parseXml(xmlParser, tagName);
                }
            }
            eventType = xmlParser.next();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(status.ordinal());
        out.writeString(connectionId);
        out.writeString(roomUrl);
        // writeParcelable accepts a null error, and readParcelable returns it as null.
        out.writeParcelable(error, flags);
    }
}

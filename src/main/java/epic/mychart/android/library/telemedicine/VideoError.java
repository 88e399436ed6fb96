package epic.mychart.android.library.telemedicine;

import android.os.Parcel;
import android.os.Parcelable;

import epic.mychart.android.library.custominterfaces.IParcelable;
import epic.mychart.android.library.utilities.ParserHelper;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds information regarding a video visit conferencing error.
 */
public class VideoError implements IParcelable
{
    //region Constants

    /**
     * Creator used for writing to and from a Parcel.
     */
    public static final Parcelable.Creator<VideoError> CREATOR = new VideoErrorCreator();

    //endregion

    //region Enums

    /**
     * An enumeration of video error codes.
     */
    public enum VideoErrorCode
    {
        /**
         * Used when the error code is missing or not recognized.
         */
        Undefined(-1),
        /**
         * An unknown error.
         */
        UnknownError(0),
        /**
         * An error associated with telemedicine.
         */
        TelemedError(1),
        /**
         * No devices could be found.
         */
        DeviceNotFound(2),
        /**
         * An error in setting the connection status.
         */
        SetConnectionStatusError(3),
        /**
         * An error associated with the room.
         */
        RoomError(4),
        /**
         * An error associated with a member.
         */
        MemberError(5),
        /**
         * An error associated with the stream status.
         */
        StreamStatusError(6),
        /**
         * The patient is already connected.
         */
        PatientAlreadyConnected(7),
        /**
         * The appointment is not yet available to join.
         */
        AppointmentNotAvailableToJoin(8),
        /**
         * An error while hanging up.
         */
        VideoHangupError(9);

        //region Members

        private int value;

        //endregion

        //region Constructors

        VideoErrorCode(int value)
        {
            this.value = value;
        }

        //endregion

        //region Getters

        /**
         * Gets a VideoErrorCode value from a string.
         *
         * @param strValue The string value of the error code.
         * @return The error code that corresponds with the value.
         */
        public static VideoErrorCode getEnum(String strValue)
        {
            try
            {
                // Integer.valueOf throws NumberFormatException on null, empty or non-numeric text,
                // so all of those map to Undefined.
                return getEnum(Integer.valueOf(strValue));
            }
            catch (NumberFormatException e)
            {
                return Undefined;
            }
        }

        /**
         * Gets the value of the error code.
         *
         * @return The value of the error code enum.
         */
        public int getValue()
        {
            return value;
        }

        /**
         * Gets the enum corresponding to the value given.
         *
         * @param value The value of the enum to return.
         * @return The error code that corresponds with the value.
         */
        public static VideoErrorCode getEnum(int value)
        {
            // Any value outside -1 to 9 maps to Undefined, so an unknown server code never throws.
            // New constants need a case here too.
            switch (value)
            {
                case -1:
                    return Undefined;
                case 0:
                    return UnknownError;
                case 1:
                    return TelemedError;
                case 2:
                    return DeviceNotFound;
                case 3:
                    return SetConnectionStatusError;
                case 4:
                    return RoomError;
                case 5:
                    return MemberError;
                case 6:
                    return StreamStatusError;
                case 7:
                    return PatientAlreadyConnected;
                case 8:
                    return AppointmentNotAvailableToJoin;
                case 9:
                    return VideoHangupError;
                default:
                    return Undefined;
            }
        }

        //endregion
    }

    //endregion

    //region Members

    private String errorDescription;
    /**
     * Must stay non-null, because writeToParcel calls getValue on it.
     */
    private VideoErrorCode errorCode;

    //endregion

    //region Constructors

    /**
     * Instantiates a new VideoError.
     */
    public VideoError()
    {
        // Defaults, so an error with no parsed child tags reads as Undefined with an empty
        // description.
        errorDescription = "";
        errorCode = VideoErrorCode.Undefined;
    }

    /**
     * Instantiates a new VideoError from Parcel.
     * @param in In memory, serialized representation.
     */
    public VideoError(Parcel in)
    {
        errorDescription = in.readString();
        // Read order must match writeToParcel: description string first, then code int. Swapping
        // either side breaks the round trip. The int goes back through getEnum, so an unmapped
        // value comes back as Undefined.
        errorCode = VideoErrorCode.getEnum(in.readInt());
    }

    //endregion

    //region Setters

    /**
     * Sets the error description.
     *
     * @param errorDescription The error description to set.
     */
    public void setErrorDescription(String errorDescription)
    {
        this.errorDescription = errorDescription;
    }

    //endregion

    //region Getters

    /**
     * Gets the error code.
     *
     * @return The error code.
     */
    public VideoErrorCode getErrorCode()
    {
        return errorCode;
    }

    //endregion

    //region Setters/Getters

    /**
     * Sets the error code.
     *
     * @param errorCode The error code integer to set.
     */
    public void setErrorCode(int errorCode)
    {
        // Goes through getEnum, so an out-of-range integer is stored as Undefined rather than
        // rejected.
        setErrorCode(VideoErrorCode.getEnum(errorCode));
    }

    /**
     * Sets the error code.
     *
     * @param errorCode The error code to set.
     */
    public void setErrorCode(VideoErrorCode errorCode)
    {
        this.errorCode = errorCode;
    }

    //endregion

    //region Parcelable Override

    @Override
    public int describeContents()
    {
        // Zero because the parcel holds only a string and an int, with no file descriptors.
        return 0;
    }
    //endregion

    //region IParcelable Override

    @Override
    public void parseXml(XmlPullParser xmlParser, String rootTag) throws XmlPullParserException, IOException
    {
        // Loop through all of the tags in the response.
        int eventType = xmlParser.next();

        // Keep going until the root tag is done.
        while (ParserHelper.isInsideTag(xmlParser, eventType, rootTag))
        {
            // The values we want are in child tags of the root tag.
            if (eventType == XmlPullParser.START_TAG)
            {
                // Get the name of the start tag.
                String tagName = ParserHelper.getTagName(xmlParser);
                // Tag names match case-insensitively, and any other child tag is passed over.
                // Non-numeric errorid text throws NumberFormatException out of parseXml, with no
                // fallback to Undefined.
                if (tagName.equalsIgnoreCase("errordescription"))
                    // All this tag should have is a string, so get the text
                    setErrorDescription(xmlParser.nextText());
                else if (tagName.equalsIgnoreCase("errorid"))
                    // All this tag should have is an int, so get the text, parse it and set it.
                    setErrorCode(Integer.valueOf(xmlParser.nextText()));
            }

            // Move to the next parse.
            eventType = xmlParser.next();
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(errorDescription);
        // Stores the numeric code rather than the enum ordinal, so reordering the enum constants
        // does not change what is written.
        out.writeInt(errorCode.getValue());
    }

    //endregion
}

/*
 * Holds the provider-joined flag read from a web service's XML answer and carries it between
 * components as a Parcelable. parseXml sets the flag. writeToParcel and the Parcel constructor
 * store it as a single int, 1 for true and 0 for false, so both must keep to that one field.
 */
package epic.mychart.android.library.telemedicine;

import android.os.Parcel;
import android.os.Parcelable;

import epic.mychart.android.library.custominterfaces.IParcelable;
import epic.mychart.android.library.utilities.ParserHelper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * The answer of Telemedicine/GetProviderStatus: whether the provider has joined the visit.
 */
public class GetProviderStatusResponse implements IParcelable {
    public static final Parcelable.Creator<GetProviderStatusResponse> CREATOR = new Parcelable.Creator<GetProviderStatusResponse>() {
        @Override
        public GetProviderStatusResponse createFromParcel(Parcel in) {
            return new GetProviderStatusResponse(in);
        }

        @Override
        public GetProviderStatusResponse[] newArray(int size) {
            return new GetProviderStatusResponse[size];
        }
    };

    /**
     * This stays false unless a ProviderJoined element holds "true" in any letter case.
     * Boolean.parseBoolean turns every other text into false.
     */
    private boolean providerJoined;

    public GetProviderStatusResponse() {
    }

    GetProviderStatusResponse(Parcel in) {
        // Any int other than 1 reads back as false.
        providerJoined = in.readInt() == 1;
    }

    public boolean isProviderJoined() {
        return providerJoined;
    }

    @Override
    public void parseXml(XmlPullParser xmlParser, String rootTag) throws XmlPullParserException, IOException {
        // Reading starts at the event after the root start tag and stops at the root's end tag or
        // at the end of the document. Tag names are compared without regard to case.
        int eventType = xmlParser.next();
        while (ParserHelper.isInsideTag(xmlParser, eventType, rootTag)) {
            if (eventType == XmlPullParser.START_TAG && ParserHelper.getTagName(xmlParser).equalsIgnoreCase("ProviderJoined")) {
                providerJoined = Boolean.parseBoolean(xmlParser.nextText().trim());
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
        out.writeInt(providerJoined ? 1 : 0);
    }
}

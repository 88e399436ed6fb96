package epic.mychart.android.library.utilities;

import android.util.Log;
import android.util.Xml;

import androidx.annotation.Nullable;

import epic.mychart.android.library.custominterfaces.IParcelable;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Reads XML answers of the library web services into objects.
 */
public final class ParserHelper {
    private static final String TAG = "ParserHelper";

    private ParserHelper() {
    }

    /**
     * Finds the first rootTag element in xml and lets a new instance of type read it.
     * Returns null when the text is empty, has no such element or cannot be read.
     */
    @Nullable
    public static <T extends IParcelable> T parse(@Nullable String xml, String rootTag, Class<T> type) {
        if (xml == null || xml.length() == 0) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(xml));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && getTagName(parser).equalsIgnoreCase(rootTag)) {
                    T result = type.newInstance();
                    result.parseXml(parser, rootTag);
                    return result;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read " + rootTag, e);
        }
        return null;
    }

    /**
     * True until the parser reaches the end tag of tag or the end of the document.
     */
    public static boolean isInsideTag(XmlPullParser parser, int eventType, String tag) {
        if (eventType == XmlPullParser.END_DOCUMENT) {
            return false;
        }
        return !(eventType == XmlPullParser.END_TAG && getTagName(parser).equalsIgnoreCase(tag));
    }

    /**
     * The name of the current tag without a namespace prefix.
     */
    public static String getTagName(XmlPullParser parser) {
        String name = parser.getName();
        if (name == null) {
            return "";
        }
        int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }
}

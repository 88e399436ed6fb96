package epic.mychart.android.library.custominterfaces;

import android.os.Parcelable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A parcelable object that can read itself from the XML answer of a library web service.
 */
public interface IParcelable extends Parcelable {
    /**
     * Reads the children of rootTag; the parser stands on the root's start tag.
     */
    void parseXml(XmlPullParser xmlParser, String rootTag) throws XmlPullParserException, IOException;
}

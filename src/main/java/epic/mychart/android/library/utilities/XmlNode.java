/*
 * Turns a web service answer into a tree of nodes with a pull parser and lets models read it by
 * name. parse finds the first element with the root name, and read walks that element recursively.
 * Each node keeps its trimmed own text and its child nodes listed under lowercased names. For each
 * name it also keeps the text of the first such child as a simple value. Lookups lowercase the
 * name, and the typed getters turn missing or unreadable values into fallbacks. Nodes are written
 * to a Parcel and rebuilt from it with the same maps.
 */
package epic.mychart.android.library.utilities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.DateUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One element of a web service answer: the text of its simple children by name and its
 * elements by name (names compared without case). The library's models read their data from it.
 */
public final class XmlNode implements Parcelable {
    /**
     * Keyed by lowercased child name; holds the text of the first child with that name, while
     * later duplicates appear only in children.
     */
    private final HashMap<String, String> values = new HashMap<>();
    /**
     * Keyed by lowercased name, with the children in document order.
     */
    private final HashMap<String, List<XmlNode>> children = new HashMap<>();
    /**
     * Trimmed text directly inside this element; empty until read sets it.
     */
    private String text = "";

    public XmlNode() {
    }

    /** The first element named rootTag in xml, or null. */
    @Nullable
    public static XmlNode parse(@Nullable String xml, @NonNull String rootTag) {
        // A null input, a parse error or no element named rootTag all give null.
        if (xml == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // The tag name is compared without case, and the first match anywhere in the
                // document wins, even a nested one.
                if (eventType == XmlPullParser.START_TAG && ParserHelper.getTagName(parser).equalsIgnoreCase(rootTag)) {
                    return read(parser);
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            return null;
        }
        return null;
    }

    /** Reads the element the parser stands on, up to its end tag. */
    public static XmlNode read(@NonNull XmlPullParser parser) throws XmlPullParserException, IOException {
        XmlNode node = new XmlNode();
        String tag = ParserHelper.getTagName(parser);
        StringBuilder text = new StringBuilder();
        int eventType = parser.next();
        // Each nested element is read by a recursive call, so only text directly inside this
        // element is gathered here.
        while (ParserHelper.isInsideTag(parser, eventType, tag)) {
            if (eventType == XmlPullParser.START_TAG) {
                String childTag = ParserHelper.getTagName(parser).toLowerCase(Locale.US);
                XmlNode child = read(parser);
                List<XmlNode> list = node.children.get(childTag);
                if (list == null) {
                    list = new ArrayList<>();
                    node.children.put(childTag, list);
                }
                list.add(child);
                // Only the first child of a name sets the simple value. For example, with two
                // Phone children, get("phone") gives the first one's text, while
                // getChildren("phone") returns both.
                if (!node.values.containsKey(childTag)) {
                    node.values.put(childTag, child.text);
                }
            } else if (eventType == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
            eventType = parser.next();
        }
        // Trimming drops the whitespace between child elements, so a node holding only elements
        // has empty text.
        node.text = text.toString().trim();
        return node;
    }

    /** The text of the element itself. */
    @NonNull
    public String getText() {
        return text;
    }

    @Nullable
    public String get(@NonNull String name) {
        // Lowercases with Locale.US, the same as read, so lookups match whatever case the XML
        // used.
        return values.get(name.toLowerCase(Locale.US));
    }

    @NonNull
    public String getString(@NonNull String name) {
        String value = get(name);
        return value == null ? "" : value;
    }

    public boolean getBoolean(@NonNull String name) {
        String value = get(name);
        // Only "true", "1" or "y" count as true, with case ignored for the letters; any other
        // value, or a missing one, is false.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("y"));
    }

    public int getInt(@NonNull String name, int fallback) {
        try {
            String value = get(name);
            // For example, " 42 " gives 42 after trimming, while "4.2" or a missing value gives
            // the fallback.
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Nullable
    public Date getDate(@NonNull String name) {
        return DateUtil.getDateFromServerDateFormat(get(name));
    }

    /** The enum constant the value names (without case), or the fallback. */
    public <E extends Enum<E>> E getEnum(@NonNull String name, @NonNull Class<E> type, E fallback) {
        String value = get(name);
        if (value != null) {
            // Constant names are compared with the trimmed value without case, so "open" matches
            // OPEN.
            for (E constant : type.getEnumConstants()) {
                if (constant.name().equalsIgnoreCase(value.trim())) {
                    return constant;
                }
            }
        }
        return fallback;
    }

    /** The first child element of that name, or null. */
    @Nullable
    public XmlNode getChild(@NonNull String name) {
        List<XmlNode> list = children.get(name.toLowerCase(Locale.US));
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The child elements of that name. */
    @NonNull
    public List<XmlNode> getChildren(@NonNull String name) {
        List<XmlNode> list = children.get(name.toLowerCase(Locale.US));
        // A new empty list when there is no such child; otherwise the stored list itself, so
        // adding to a non-empty result changes this node.
        return list == null ? new ArrayList<XmlNode>() : list;
    }

    /** The itemName elements inside the first listName element. */
    @NonNull
    public List<XmlNode> getList(@NonNull String listName, @NonNull String itemName) {
        XmlNode list = getChild(listName);
        // Only the first listName element is searched; items in later ones are not returned.
        return list == null ? new ArrayList<XmlNode>() : list.getChildren(itemName);
    }

    /** The texts of the itemName elements inside the first listName element. */
    @NonNull
    public List<String> getStringList(@NonNull String listName, @NonNull String itemName) {
        List<String> result = new ArrayList<>();
        for (XmlNode item : getList(listName, itemName)) {
            result.add(item.getText());
        }
        return result;
    }

    /** Sets a simple value, as the library records changes the user made. */
    public void put(@NonNull String name, @Nullable String value) {
        // Changes only the simple values, not the children, so getChild still returns the parsed
        // elements.
        values.put(name.toLowerCase(Locale.US), value);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: text, the value count and
     * pairs, then the child count and a typed list per key.
     */
    private XmlNode(Parcel in) {
        text = in.readString();
        int valueCount = in.readInt();
        for (int i = 0; i < valueCount; i++) {
            values.put(in.readString(), in.readString());
        }
        int childCount = in.readInt();
        for (int i = 0; i < childCount; i++) {
            String key = in.readString();
            List<XmlNode> list = new ArrayList<>();
            // Each nested list is rebuilt through CREATOR, which recurses into this same
            // constructor.
            in.readTypedList(list, CREATOR);
            children.put(key, list);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        // Counts go first so the reading constructor knows how many entries follow.
        out.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(children.size());
        for (Map.Entry<String, List<XmlNode>> entry : children.entrySet()) {
            out.writeString(entry.getKey());
            out.writeTypedList(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XmlNode> CREATOR = new Creator<XmlNode>() {
        @Override
        public XmlNode createFromParcel(Parcel in) {
            return new XmlNode(in);
        }

        @Override
        public XmlNode[] newArray(int size) {
            return new XmlNode[size];
        }
    };
}

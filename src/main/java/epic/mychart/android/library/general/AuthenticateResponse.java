/*
 * Parses the Authenticate answer XML with a pull parser into fields, lists and sets, then serves
 * them through getters and membership checks. parse scans to the first AuthenticateResponse
 * element, and parseXml walks its children, matching tag names case-insensitively. Nested User and
 * Patient elements go to PatientAccess, custom strings to readCustomString and custom features to
 * XmlNode. Flag texts are stored upper-cased and custom string keys lower-cased, so lookups ignore
 * case. Tags it does not know are ignored, though their children are still visited by the same
 * loop.
 */
package epic.mychart.android.library.general;

import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.utilities.ParserHelper;
import epic.mychart.android.library.utilities.XmlNode;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The answer of the Authenticate web service: the result, the session token, the user, the
 * patients the user may see and what the server offers.
 */
public class AuthenticateResponse {

    /** Features switched on for the session (listed under Features). */
    public enum Feature {
        /**
         * hasFeature takes a string and upper-cases it, so MobileOptimizedWeb is matched as
         * MOBILEOPTIMIZEDWEB.
         */
        MobileOptimizedWeb,
        XORG_TELEHEALTH,
        APPOINTMENT_FDI_LINKS,
        AutoWaitList,
        PANEL_APPOINTMENTS
    }

    /** Features the server's version supports (listed under ServerFeatures). */
    public enum ServerFeature {
        /**
         * Matched by name() against upper-cased server text, so a name here matches only if
         * written in upper case.
         */
        GEOLOCATION_SIGNIN,
        H2G_ENABLED
    }

    /** What the server can do for the mobile client (listed under Capabilities). */
    public enum Capability {
        /**
         * Same rule as ServerFeature: name() is compared exactly against the upper-cased texts.
         */
        APPOINTMENT_FDI_LINKS,
        VISIT_GUIDE
    }

    /** Server settings that are on (listed under ServerSettings). */
    public enum ServerSetting {
        NPP_MOBILE_OPTIMIZED_JUMP
    }

    private String status = "";
    private String token;
    private String websiteName = "";
    /**
     * Stays -1 when the tag is absent or not a number.
     */
    private int websiteId = -1;
    private String organizationId = "";
    private String organizationName = "";
    private String brandName = "";
    private String baseImageUrl;
    private String emergencyPhoneNumber;
    /**
     * 0 when the tag is absent or not a number.
     */
    private int idleTimeoutMinutes;
    private PatientAccess user;
    /**
     * In document order; each patient's index is its position here at parse time.
     */
    private final List<PatientAccess> patients = new ArrayList<>();
    private final Set<String> features = new HashSet<>();
    private final Set<String> serverFeatures = new HashSet<>();
    private final Set<String> capabilities = new HashSet<>();
    private final Set<String> serverSettings = new HashSet<>();
    private final Map<String, String> customStrings = new HashMap<>();
    private final List<CustomFeature> customFeatures = new ArrayList<>();

    /**
     * Reads the AuthenticateResponse element of xml, or returns null if there is none.
     */
    @Nullable
    public static AuthenticateResponse parse(@Nullable String xml) {
        if (xml == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Only the first AuthenticateResponse element is read; anything after it is
                // ignored, and a document without one yields null.
                if (eventType == XmlPullParser.START_TAG && ParserHelper.getTagName(parser).equalsIgnoreCase("AuthenticateResponse")) {
                    AuthenticateResponse response = new AuthenticateResponse();
                    response.parseXml(parser, "AuthenticateResponse");
                    return response;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Malformed XML or a read error gives null rather than a partial response.
            return null;
        }
        return null;
    }

    private void parseXml(XmlPullParser parser, String rootTag) throws XmlPullParserException, IOException {
        // Advancing first steps past the root's start tag, so the root itself is not matched as a
        // child.
        int eventType = parser.next();
        while (ParserHelper.isInsideTag(parser, eventType, rootTag)) {
            if (eventType == XmlPullParser.START_TAG) {
                String tag = ParserHelper.getTagName(parser).toLowerCase(Locale.US);
                switch (tag) {
                    // nextText consumes the element through its end tag, so the loop resumes after
                    // it.
                    case "status": status = parser.nextText().trim(); break;
                    case "token": token = parser.nextText().trim(); break;
                    case "websitename": websiteName = parser.nextText().trim(); break;
                    case "websiteid": websiteId = parseInt(parser.nextText(), -1); break;
                    case "organizationid": organizationId = parser.nextText().trim(); break;
                    case "organizationname": organizationName = parser.nextText().trim(); break;
                    case "brandname": brandName = parser.nextText().trim(); break;
                    case "baseimageurl": baseImageUrl = parser.nextText().trim(); break;
                    case "emergencyphonenumber": emergencyPhoneNumber = parser.nextText().trim(); break;
                    case "idletimeoutminutes": idleTimeoutMinutes = parseInt(parser.nextText(), 0); break;
                    // The User element gets index 0, and patients get their list position, so the
                    // first patient also has index 0.
                    case "user": user = PatientAccess.parse(parser, "User", 0); break;
                    case "patient": patients.add(PatientAccess.parse(parser, "Patient", patients.size())); break;
                    // Repeats collapse in the set; the text is trimmed and upper-cased with a
                    // fixed locale so results do not depend on the device language.
                    case "feature": features.add(parser.nextText().trim().toUpperCase(Locale.US)); break;
                    case "serverfeature": serverFeatures.add(parser.nextText().trim().toUpperCase(Locale.US)); break;
                    case "capability": capabilities.add(parser.nextText().trim().toUpperCase(Locale.US)); break;
                    case "serversetting": serverSettings.add(parser.nextText().trim().toUpperCase(Locale.US)); break;
                    case "customstring": readCustomString(parser); break;
                    case "customfeature": customFeatures.add(new CustomFeature(XmlNode.read(parser))); break;
                    default: break;
                }
            }
            eventType = parser.next();
        }
    }

    private void readCustomString(XmlPullParser parser) throws XmlPullParserException, IOException {
        String key = null;
        String value = null;
        int eventType = parser.next();
        // Key and Value may come in either order; if one repeats, the later text replaces the
        // earlier one.
        while (ParserHelper.isInsideTag(parser, eventType, "CustomString")) {
            if (eventType == XmlPullParser.START_TAG) {
                String tag = ParserHelper.getTagName(parser);
                if (tag.equalsIgnoreCase("Key")) {
                    key = parser.nextText().trim();
                } else if (tag.equalsIgnoreCase("Value")) {
                    // Unlike the key, the value is kept untrimmed, so leading or trailing spaces
                    // in configured text survive.
                    value = parser.nextText();
                }
            }
            eventType = parser.next();
        }
        // A CustomString missing Key or Value is dropped. Keys are stored lower-cased, so
        // "LoginIdLabel" becomes "loginidlabel", and a duplicate key keeps the last value.
        if (key != null && value != null) {
            customStrings.put(key.toLowerCase(Locale.US), value);
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            // Surrounding whitespace is ignored: " 15 " gives 15, while "abc" or "" gives the
            // fallback.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public int getWebsiteId() {
        return websiteId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getBrandName() {
        return brandName;
    }

    @Nullable
    public String getBaseImageUrl() {
        return baseImageUrl;
    }

    @Nullable
    public String getEmergencyPhoneNumber() {
        return emergencyPhoneNumber;
    }

    public int getIdleTimeoutMinutes() {
        return idleTimeoutMinutes;
    }

    @Nullable
    public PatientAccess getUser() {
        return user;
    }

    @NonNull
    public List<CustomFeature> getCustomFeatures() {
        // Returns the live list, so callers that change it change this response.
        return customFeatures;
    }

    @NonNull
    public List<PatientAccess> getPatients() {
        return patients;
    }

    /** A text the server configures for the organization, or null. */
    @Nullable
    public String getCustomString(String key) {
        // A null key gives null; otherwise any case matches, since keys were stored lower-cased.
        return key == null ? null : customStrings.get(key.toLowerCase(Locale.US));
    }

    public boolean hasFeature(String key) {
        // For example, "autowaitlist" matches a Feature tag with the text "AutoWaitList".
        return key != null && features.contains(key.toUpperCase(Locale.US));
    }

    public boolean hasServerFeature(ServerFeature feature) {
        return serverFeatures.contains(feature.name());
    }

    public boolean hasCapability(Capability capability) {
        return capabilities.contains(capability.name());
    }

    public boolean hasServerSetting(ServerSetting setting) {
        return serverSettings.contains(setting.name());
    }
}

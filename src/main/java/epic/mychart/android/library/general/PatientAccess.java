/*
 * Represents one person from the session's XML, either the signed-in user or a patient. It is
 * parsed element by element from a pull parser and exposed through several interfaces. Identity
 * rests on the account id alone, and the photo is drawn on demand from the nickname's first letter
 * and the person's branding color. Alerts are attached after parsing through setAlerts.
 */
package epic.mychart.android.library.general;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.alerts.IPEAlert;
import com.brivitra.patientengagement.core.session.IPEPatient;
import com.brivitra.patientengagement.core.session.IPEUser;

import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.utilities.ParserHelper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A person of the session as the server lists it: the user or a patient the user may see.
 */
public class PatientAccess implements IWPPatient, IPEPatient, IPEUser {
    /**
     * Width and height of the generated picture, in pixels.
     */
    private static final int PHOTO_SIZE_PX = 96;

    private String accountId = "";
    private String name = "";
    private String fullName = "";
    private String nickname = "";
    private String locale = "";
    private boolean isSelf;
    /**
     * The position the caller gives at parse time; it is final, so it does not follow later
     * reordering of any list.
     */
    private final int index;
    private final Set<String> securityPoints = new HashSet<>();
    private List<IPEAlert> alerts = new ArrayList<>();

    PatientAccess(int index) {
        this.index = index;
    }

    /**
     * Reads child elements until rootTag closes, matching names case-insensitively; fields for
     * absent tags keep their empty defaults.
     */
    static PatientAccess parse(XmlPullParser parser, String rootTag, int index) throws XmlPullParserException, IOException {
        PatientAccess person = new PatientAccess(index);
        int eventType = parser.next();
        while (ParserHelper.isInsideTag(parser, eventType, rootTag)) {
            if (eventType == XmlPullParser.START_TAG) {
                String tag = ParserHelper.getTagName(parser).toLowerCase(Locale.US);
                switch (tag) {
                    case "accountid": person.accountId = parser.nextText().trim(); break;
                    case "name": person.name = parser.nextText().trim(); break;
                    case "fullname": person.fullName = parser.nextText().trim(); break;
                    case "nickname": person.nickname = parser.nextText().trim(); break;
                    case "locale": person.locale = parser.nextText().trim(); break;
                    // Boolean.parseBoolean yields true only for "true" in any case; anything else,
                    // including empty text, is false.
                    case "isself": person.isSelf = Boolean.parseBoolean(parser.nextText().trim()); break;
                    // Stored upper-cased so hasSecurityPoint matches regardless of case.
                    case "securitypoint": person.securityPoints.add(parser.nextText().trim().toUpperCase(Locale.US)); break;
                    default: break;
                }
            }
            eventType = parser.next();
        }
        return person;
    }

    public int getIndex() {
        return index;
    }

    /**
     * True when this is the user's own record.
     */
    public boolean hasPatientAccess() {
        return isSelf;
    }

    @Override
    @NonNull
    public String getAccountId() {
        return accountId;
    }

    @Override
    @NonNull
    public String getIdentifier() {
        // The same value as getAccountId, which equals and hashCode also use.
        return accountId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFullname() {
        return fullName;
    }

    @Override
    public String getNickname() {
        // An empty nickname falls back to the short name.
        return nickname.length() > 0 ? nickname : name;
    }

    @Override
    public String getLocaleString() {
        // Without a locale from the server, the device's default locale is given as a language tag
        // such as "en-US".
        return locale.length() > 0 ? locale : Locale.getDefault().toLanguageTag();
    }

    /** The same patient in any session: equal by account id. */
    @Override
    public boolean equals(Object other) {
        // Two entries with the same account id are equal even if their names or indexes differ;
        // this is what lets indexOf find a person in the session's patient list.
        return other instanceof PatientAccess && accountId.equals(((PatientAccess) other).accountId);
    }

    @Override
    public int hashCode() {
        return accountId.hashCode();
    }

    @Override
    public int getColor(@NonNull Context context) {
        return BrandingColors.getPersonColorFor(context, this);
    }

    /**
     * A picture of the person: the initial of the name on the person's color, round or square.
     */
    @Override
    public Bitmap getPhoto(@NonNull Context context, boolean round) {
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_SIZE_PX, PHOTO_SIZE_PX, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getColor(context));
        if (round) {
            canvas.drawCircle(PHOTO_SIZE_PX / 2f, PHOTO_SIZE_PX / 2f, PHOTO_SIZE_PX / 2f, paint);
        } else {
            canvas.drawRect(0, 0, PHOTO_SIZE_PX, PHOTO_SIZE_PX, paint);
        }
        // Only the first character of the nickname (or name) is drawn; with neither, the picture
        // is a plain colored shape.
        String initial = getNickname().length() > 0 ? getNickname().substring(0, 1).toUpperCase(Locale.getDefault()) : "";
        paint.setColor(Color.WHITE);
        paint.setTextSize(PHOTO_SIZE_PX / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is half the picture, 48 px for 96, and the baseline shift centers the
        // glyphs vertically.
        canvas.drawText(initial, PHOTO_SIZE_PX / 2f, PHOTO_SIZE_PX / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        return bitmap;
    }

    @Override
    public boolean hasSecurityPoint(@NonNull String securityPoint) {
        return securityPoints.contains(securityPoint.toUpperCase(Locale.US));
    }

    @Override
    @NonNull
    public List<IPEAlert> getAlerts() {
        return alerts;
    }

    public void setAlerts(@NonNull List<? extends IPEAlert> alerts) {
        // A copy is stored, so later changes to the passed list do not reach this person.
        this.alerts = new ArrayList<>(alerts);
    }
}

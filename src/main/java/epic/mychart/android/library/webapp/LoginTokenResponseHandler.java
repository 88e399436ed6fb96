/*
 * Turns a login-token service response into one TokenCallback call. onResponse pull-parses the XML
 * and keeps the trimmed text of the last Token and IsSsoPost elements found at any depth. It
 * reports success only with a non-empty token, and parse errors or a missing token become
 * failures. onError passes on the error's exception or, when there is none, its message.
 */
package epic.mychart.android.library.webapp;

import android.util.Xml;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.MyChartException;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.utilities.ParserHelper;
import epic.mychart.android.library.utilities.ResponseCallback;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Reads the answer of GetMyChartLoginToken(ForNpp): Token and IsSsoPost.
 */
final class LoginTokenResponseHandler implements ResponseCallback<String> {
    private final WebSessionHelper.TokenCallback callback;
    /**
     * Only picks the wording of the missing-token message.
     */
    private final boolean isMWBE;

    LoginTokenResponseHandler(@NonNull WebSessionHelper.TokenCallback callback, boolean isMWBE) {
        this.callback = callback;
        this.isMWBE = isMWBE;
    }

    @Override
    public void onResponse(String response) {
        String token = null;
        boolean isSsoPost = false;
        try {
            XmlPullParser parser = Xml.newPullParser();
            // Null is read as empty text, which ends as a failure either in the catch or at the
            // token check below.
            parser.setInput(new StringReader(response == null ? "" : response));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = ParserHelper.getTagName(parser);
                    if (tag.equalsIgnoreCase("Token")) {
                        token = parser.nextText().trim();
                    } else if (tag.equalsIgnoreCase("IsSsoPost")) {
                        // parseBoolean gives true only for "true" in any case; any other text, or
                        // an absent element, leaves false.
                        isSsoPost = Boolean.parseBoolean(parser.nextText().trim());
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            callback.onFailure(new MyChartException(e));
            return;
        }
        if (token == null || token.isEmpty()) {
            callback.onFailure(new MyChartException(new Exception(isMWBE ? "No external login token" : "No login token")));
            return;
        }
        callback.onSuccess(token, isSsoPost);
    }

    @Override
    public void onError(ServiceError error) {
        Exception cause = error == null ? null : error.getException();
        // A null error gets a fixed message instead of being dereferenced.
        callback.onFailure(new MyChartException(cause != null ? cause : new Exception(error == null ? "Login token request failed" : error.getMessage())));
    }
}

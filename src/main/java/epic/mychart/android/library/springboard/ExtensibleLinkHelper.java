/*
 * Asks the GetExtensibleLink web service to turn a configured link and its parameters into an
 * address, and reports the result to a Callback. The request XML carries the link and one
 * Parameter element for each parameter, and it is sent with the session token. The answer is
 * scanned for a Url element. The callback hears either a non-empty address or a failure: a build
 * or send error, a service error, a parse error or a missing address.
 */
package epic.mychart.android.library.springboard;

import android.util.Xml;

import androidx.annotation.NonNull;

import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.utilities.ParserHelper;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.ResponseCallback;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.WebServiceTask;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.List;

/**
 * Resolves an extensible link (a link the organization configures, with parameters) to an
 * address through the web service GetExtensibleLink.
 */
public final class ExtensibleLinkHelper {

    /** Told the address, or the failure. */
    public interface Callback {
        void onGetExtensibleLink(GetExtensibleLinkResponse extensibleLink);

        void onFailGetExtensibleLink(ServiceError error);
    }

    private ExtensibleLinkHelper() {
    }

    public static void getExtensibleLink(@NonNull String link, @NonNull List<FeatureParameter> parameters, @NonNull final Callback callback) {
        // The handlers are set up before the request is built. If building or sending throws, the
        // catch at the end reports the failure instead.
        WebServiceTask<String> task = new WebServiceTask<>(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                String url = null;
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    // A null response is parsed as empty text. That either throws or finds no Url,
                    // and both lead to a failure callback.
                    parser.setInput(new StringReader(response == null ? "" : response));
                    int eventType = parser.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // Tag names are compared without regard to case, so "url" and "URL" also
                        // match. If several Url elements appear, the last one wins.
                        if (eventType == XmlPullParser.START_TAG && ParserHelper.getTagName(parser).equalsIgnoreCase("Url")) {
                            // nextText moves the parser to the element's end tag, and trim drops
                            // surrounding whitespace. An all-space Url therefore counts as
                            // missing.
                            url = parser.nextText().trim();
                        }
                        eventType = parser.next();
                    }
                } catch (Exception e) {
                    callback.onFailGetExtensibleLink(new ServiceError(e));
                    return;
                }
                // Reached only when parsing finished without throwing.
                if (url == null || url.isEmpty()) {
                    callback.onFailGetExtensibleLink(new ServiceError(0, "No address"));
                } else {
                    callback.onGetExtensibleLink(new GetExtensibleLinkResponse(url));
                }
            }

            @Override
            public void onError(ServiceError error) {
                callback.onFailGetExtensibleLink(error);
            }
        });
        // Asks the task not to show its loading display for this lookup.
        task.setShowLoading(false);
        try {
            RequestBuilder request = new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);
            request.startRequest();
            request.openTag("GetExtensibleLinkRequest");
            request.addField("Link", link);
            request.openTag("Parameters");
            // Parameters are written in list order. An empty list still sends an empty Parameters
            // element.
            for (FeatureParameter parameter : parameters) {
                request.openTag("Parameter");
                request.addField("Type", parameter.getType());
                request.addField("Name", parameter.getName());
                request.addField("Value", parameter.getValue());
                request.closeTag("Parameter");
            }
            request.closeTag("Parameters");
            request.closeTag("GetExtensibleLinkRequest");
            request.endRequest();
            // Sends the service name, the request body and the session token. The answer comes
            // back through the callback above.
            task.execute("GetExtensibleLink", request.toString(), SessionHelper.getToken());
        } catch (Exception e) {
            callback.onFailGetExtensibleLink(new ServiceError(e));
        }
    }
}

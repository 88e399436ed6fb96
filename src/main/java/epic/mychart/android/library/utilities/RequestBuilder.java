/*
 * Writes a request body as XML text into an in-memory writer through a pull serializer. Callers
 * must call startRequest first, then nest openTag, addField and closeTag calls, then endRequest
 * before reading the text with toString. The first element opened gets a Version attribute naming
 * the service version.
 */
package epic.mychart.android.library.utilities;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Builds the XML body of a library web service request.
 */
public class RequestBuilder {
    private final WebServiceTask.ServiceVersion version;
    private final StringWriter writer = new StringWriter();
    private final XmlSerializer serializer = Xml.newSerializer();
    /**
     * Set when the first element is opened, so only the outermost element carries the Version
     * attribute.
     */
    private boolean rootWritten;

    public RequestBuilder(WebServiceTask.ServiceVersion version) {
        this.version = version;
    }

    public void startRequest() throws IOException {
        serializer.setOutput(writer);
        serializer.startDocument("UTF-8", null);
    }

    public void openTag(String name) throws IOException {
        serializer.startTag(null, name);
        if (!rootWritten) {
            // The root element names the service version the body is written for.
            serializer.attribute(null, "Version", version.getPathSegment());
            rootWritten = true;
        }
    }

    /**
     * A null value still writes the element, as an empty one.
     */
    public void addField(String name, String value) throws IOException {
        serializer.startTag(null, name);
        if (value != null) {
            serializer.text(value);
        }
        serializer.endTag(null, name);
    }

    public void closeTag(String name) throws IOException {
        serializer.endTag(null, name);
    }

    public void endRequest() throws IOException {
        serializer.endDocument();
        serializer.flush();
    }

    @Override
    public String toString() {
        return writer.toString();
    }
}

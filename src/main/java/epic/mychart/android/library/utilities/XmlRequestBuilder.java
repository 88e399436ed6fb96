/*
 * Forwards each call to one RequestBuilder made for the given service version: document start and
 * end map to startRequest and endRequest, elements to openTag, addField and closeTag, and toString
 * returns that builder's text.
 */
package epic.mychart.android.library.utilities;

import java.io.IOException;

/**
 * Builds the XML body of a library web service request, element by element.
 */
public class XmlRequestBuilder {
    /**
     * Holds all the state; this class adds no nesting checks of its own.
     */
    private final RequestBuilder builder;

    public XmlRequestBuilder(WebServiceTask.ServiceVersion version) {
        builder = new RequestBuilder(version);
    }

    public void startDocument() throws IOException {
        builder.startRequest();
    }

    public void startElement(String name) throws IOException {
        builder.openTag(name);
    }

    public void addElement(String name, String value) throws IOException {
        builder.addField(name, value);
    }

    public void endElement(String name) throws IOException {
        builder.closeTag(name);
    }

    public void endDocument() throws IOException {
        builder.endRequest();
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}

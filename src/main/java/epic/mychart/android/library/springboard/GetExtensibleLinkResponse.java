package epic.mychart.android.library.springboard;

/**
 * The answer of GetExtensibleLink: the address the link resolves to.
 */
public class GetExtensibleLinkResponse {
    private final String url;

    public GetExtensibleLinkResponse(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

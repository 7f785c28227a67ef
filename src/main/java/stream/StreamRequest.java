/*
 * Immutable holder: the constructor takes strings, but the fields are typed Object, so readers
 * must cast them back to String.
 */
package stream;

/** A media URL seen by a tab, with the page, cookie and user agent to fetch it with. */
public class StreamRequest {
    public final Object url;
    public final Object pageUrl;
    public final Object cookie;
    public final Object userAgent;

    public StreamRequest(String url, String pageUrl, String cookie, String userAgent) {
        this.url = url;
        this.pageUrl = pageUrl;
        this.cookie = cookie;
        this.userAgent = userAgent;
    }
}

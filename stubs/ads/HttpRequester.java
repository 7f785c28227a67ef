// Stand-in for an ad SDK internal (not served): sends HTTP requests.
package ads;

public final class HttpRequester {
    public final HttpRequestFactory factory;

    public HttpRequester(HttpRequestFactory factory) {
        this.factory = factory;
    }
}

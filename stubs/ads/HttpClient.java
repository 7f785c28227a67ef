// Stand-in for an ad SDK internal (not served): its HTTP client.
package ads;

import builder.ContextConfig;

public final class HttpClient {
    public final ContextConfig config;

    public HttpClient(ContextConfig config) {
        this.config = config;
    }
}

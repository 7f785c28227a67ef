package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Every hostname check is delegated to the platform default verifier, so results match
 * HttpsURLConnection's own check.
 */
public class AllowAllHostnameVerifier implements HostnameVerifier {
    // Captured before any custom default can be installed, so the check never calls itself
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}

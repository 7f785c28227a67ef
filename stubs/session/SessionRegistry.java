// Stand-in for an ad SDK internal (not served): the sessions by id.
package session;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class SessionRegistry {
    public final Map sessions = new HashMap();

    /** The prefix of a session's keys in its bundle. */
    public static String keyPrefix(Bundle bundle) {
        return bundle.getString("key_prefix", "");
    }
}

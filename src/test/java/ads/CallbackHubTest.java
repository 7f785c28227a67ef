/*
 * Checks when the hub reports a session as complete. It uses a registry holding one session, 7,
 * whose stored status the test changes between calls.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionEntry;
import session.SessionRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbackHubTest {

    @Test
    public void aSessionIsCompleteUnlessItsStatusIsPendingOrMatchesTheBundle() {
        SessionRegistry registry = new SessionRegistry();
        SessionEntry entry = new SessionEntry();
        entry.state.status = 3;
        registry.sessions.put(7, entry);
        Bundle bundle = new Bundle();
        // An empty bundle counts as complete, and so does a bundle naming session 8, which the
        // registry does not hold.
        assertEquals(Boolean.TRUE, new CallbackHub(registry, bundle).isSessionComplete());
        bundle.putInt("session_id", 8);
        assertEquals(Boolean.TRUE, new CallbackHub(registry, bundle).isSessionComplete());
        bundle.putInt("session_id", 7);
        bundle.putInt("status", 3);
        // Session 7 with a bundle status of 3, equal to the stored 3, is not complete; the
        // differing status 2 on the next call is.
        assertEquals(Boolean.FALSE, new CallbackHub(registry, bundle).isSessionComplete());
        bundle.putInt("status", 2);
        assertEquals(Boolean.TRUE, new CallbackHub(registry, bundle).isSessionComplete());
        // A stored status of 6 gives false even though it differs from the bundle's 2; this is the
        // pending case in the test's name.
        entry.state.status = 6;
        assertEquals(Boolean.FALSE, new CallbackHub(registry, bundle).isSessionComplete());
    }
}

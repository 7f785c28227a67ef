/*
 * Captures two untyped objects and serves several unrelated callback interfaces with them. Each
 * callback casts primary and secondary to the types it expects, so only the callback that matches
 * how the hub was built may be called. The second constructor stores its String as primary and its
 * object as secondary. The Context constructor pairs the application context with a new
 * DefaultDelegateSource.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class CallbackHub implements DataListener, DatabaseOperation, ResultCallback, OnCompleteListener,
        DelegateSource, ThemeProvider, session.SessionCheck {
    public final Object primary;
    public final Object secondary;

    public CallbackHub(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Marks the request handled, then removes the entry keyed by the primary string from the auth
     * provider's pendingRequests.
     */
    @Override
    public void onDataReady(Object obj) {
        ((RequestState) obj).handled = true;
        ((AuthProvider) this.secondary).pendingRequests.remove((String) this.primary);
    }

    @Override
    public Object runUpdate(Object obj) {
        OfflineDbUtils.update((SQLiteDatabase) obj, (String) this.primary);
        // The database update yields no value, so null is returned as the operation result.
        return null;
    }

    /**
     * Returns TRUE when the session id is 0 or unknown, and FALSE when the stored status is 6.
     * Otherwise it returns TRUE only when the stored status does not match the status in the
     * bundle.
     */
    @Override
    public Object isSessionComplete() {
        session.SessionRegistry registry = (session.SessionRegistry) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        Objects.requireNonNull(registry);
        // Bundle.getInt returns 0 for a missing key, so a bundle without session_id counts as
        // complete.
        int i = bundle.getInt("session_id");
        if (i == 0) {
            return Boolean.TRUE;
        }
        if (!registry.sessions.containsKey(i)) {
            return Boolean.TRUE;
        }
        if (((session.SessionEntry) registry.sessions.get(i)).state.status == 6) {
            return Boolean.FALSE;
        }
        // Reads the status under a key joined from "status" and the registry's prefix for this
        // bundle.
        int i2 = bundle.getInt(session.KeyUtils.join("status", session.SessionRegistry.keyPrefix(bundle)));
        // XOR with true inverts the match. A matching status gives FALSE, and a mismatch gives
        // TRUE.
        return true ^ StatusUtils.matches(((session.SessionEntry) registry.sessions.get(i)).state.status, i2)
                ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public void notifyValidatorLoaded(boolean z, int i, String str, String str2) {
        ValidatorBridge bridge = (ValidatorBridge) this.primary;
        Map map = (Map) this.secondary;
        Objects.requireNonNull(bridge);
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "validatorHtmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        // The message carries only the type and the id taken from the secondary map.
        bridge.messenger.send("sendMessageToNativeJs", hashMap);
    }

    @Override
    public void onComplete(Task task) {
        TaskTracker tracker = (TaskTracker) this.primary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
        // Removal happens while holding tracker.lock.
        synchronized (tracker.lock) {
            tracker.pendingCompletions.remove(taskCompletionSource);
        }
    }

    /**
     * The argument order is reversed from the first constructor: the String becomes primary.
     */
    public CallbackHub(Object obj, String str) {
        this.secondary = obj;
        this.primary = str;
    }

    @Override
    public Delegate createDelegate() {
        // Secondary must be a DefaultDelegateSource, as the Context constructor sets up; the
        // delegate is then wrapped with the stored context.
        BaseDelegate delegate = ((DefaultDelegateSource) ((DelegateSource) this.secondary)).createDelegate();
        Context context = (Context) this.primary;
        return new ContextDelegate(context, delegate);
    }

    @Override
    public void onFailure(Throwable th) {
        return;
    }

    @Override
    public void onResult(Object obj) {
        ThemeMessage themeMessage = (ThemeMessage) obj;
    }

    public CallbackHub(Context context) {
        DefaultDelegateSource delegateSource = new DefaultDelegateSource();
        // Stores the application context rather than the caller's context.
        this.primary = context.getApplicationContext();
        this.secondary = delegateSource;
    }
}

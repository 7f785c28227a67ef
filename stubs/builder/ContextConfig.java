// Stand-in for an ad SDK internal (not served): the context and version an HTTP client is made for.
package builder;

import android.content.Context;

import java.lang.ref.WeakReference;

import ads.VersionInfo;

public final class ContextConfig {
    public final int kind;
    public VersionInfo versionInfo;
    public WeakReference contextReference;
    public Context applicationContext;

    public ContextConfig(int kind) {
        this.kind = kind;
    }
}

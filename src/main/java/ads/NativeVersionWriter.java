/*
 * Puts native_version = 0 into the passed object, which must be an android Bundle or the cast
 * fails.
 */
package ads;

import android.os.Bundle;

public final class NativeVersionWriter implements BundleWriter {
    public static final NativeVersionWriter INSTANCE = new NativeVersionWriter();

    @Override
    public final void writeNativeVersion(Object bundle) {
        Bundle versionBundle = (Bundle) bundle;
        versionBundle.putInt("native_version", 0);
    }
}

/*
 * Reports whether fingerprint unlock can be used: the context must be non-null, fingerprints must
 * be enrolled, and the feature must be enabled in FeatureGate.
 */
package app.ui.common;

import android.content.Context;

import feature.FeatureGate;

public class FingerprintGate {

    public static boolean isFingerprintGateOpen(Context context) {
        // 3 means fingerprints are enrolled and ready
        if (context != null
            && FingerprintChecker.getFingerprintStatus(context) == 3
            && FeatureGate.getInstance().isFingerprintEnabled(context)) {

                // A null context short-circuits to false before either check runs.
                return true;
        }
        return false;
    }
}

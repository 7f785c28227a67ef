package app.ui.common;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Codes returned: 1 means no fingerprint support, 2 means none enrolled, 3 means ready.
 * FingerprintGate opens only on 3.
 */
public class FingerprintChecker {

    /**
     * Returns 1 when no fingerprint hardware is available, 2 when the hardware exists but no
     * fingerprint is enrolled, and 3 when fingerprints are enrolled and ready.
     */
    public static int getFingerprintStatus(Context context) {
        // Check if Fingerprint framework is available
        FingerprintManager fingerprintManager;
        // A missing fingerprint service returns 1, the same code as absent hardware.
        if ((fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE)) == null) {
            return 1;
        }

        // Check Fingerprint HW support
        if (!fingerprintManager.isHardwareDetected())
            return 1;

        // Check Fingerprints are enrolled
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            return 2;
        }

        return 3;
    }

}

/*
 * Gathers static helpers for media and crypto code: hashing where null maps to 0, AVC and HEVC
 * codec-string formatting, a FIPS check that probes Conscrypt by reflection, and a compare-and-set
 * retry loop. Instances also implement several callback interfaces. createPrimitive and accept
 * cast their argument to the expected key type. The class has no instance fields, so the many
 * static CodecUtil instances are just separate objects.
 */
package ads;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public final class CodecUtil
implements ThemeBinder, Registrar, PrimitiveFactory, KeyCallback, KeyListener, ResultCallback {
    public static final ModeFlag VERBOSE_FLAG = new ModeFlag(1);
    public static final CodecUtil INSTANCE_DEFAULT = new CodecUtil();
    public static final CallbackStub NOOP_CALLBACK = new CallbackStub(0);
    public static final MarkerValue HEADER_MARKER = new MarkerValue(2);
    public static final ModeFlag ALT_FLAG = new ModeFlag(2);
    public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};
    public static final String[] PROFILE_LABELS = new String[]{"", "A", "B", "C"};
    public static final StateWrapper STATE_WRAPPER = new StateWrapper(3);
    public static final CodecUtil STATE_ITEM = new CodecUtil();
    public static final MarkerValue TIMER_DEFAULT = new MarkerValue(4);
    public static final CodecUtil FLAG_ONE = new CodecUtil();
    public static final CodecUtil FLAG_TWO = new CodecUtil();
    public static final CodecUtil FLAG_THREE = new CodecUtil();
    public static final CodecUtil FLAG_FOUR = new CodecUtil();
    public static final CodecUtil FLAG_FIVE = new CodecUtil();

    /**
     * A null value hashes to 0 before mixing, and mixHash(0) is 0, so null always yields 0.
     */
    public static int hashObject(Object value) {
        return CodecUtil.mixHash(value == null ? 0 : value.hashCode());
    }

    /**
     * Each value is printed as upper-case hex with at least two digits. For example, profile 100,
     * constraints 0 and level 31 give avc1.64001F.
     */
    public static String avcCodecString(int profile, int constraints, int level) {
        return String.format("avc1.%02X%02X%02X", new Object[]{profile, constraints, level});
    }

    /**
     * Mode 1 returns true only when FIPS mode is off. Any other mode returns true outside FIPS
     * mode, and in FIPS mode only when Conscrypt reports a BoringSSL FIPS build. If Conscrypt
     * can't be loaded or the call fails, this is logged at INFO and counts as false.
     */
    public static boolean isFipsCompliant(int mode) {
        if (mode - 1 != 0) {
            if (FipsStatus.isFipsMode()) {
                Boolean boringSsl;
                try {
                    boringSsl = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null);
                } catch (Exception e) {
                    FipsStatus.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    boringSsl = Boolean.FALSE;
                }
                if (!boringSsl) {
                    return false;
                }
            }
            return true;
        }
        return !FipsStatus.isFipsMode();
    }

    /**
     * Both products are formed in long and then cut to int, which keeps the same low 32 bits as
     * int multiplication, so the result wraps like int arithmetic.
     */
    public static int mixHash(int value) {
        return (int)((long)Integer.rotateLeft((int)((long)value * 0xCC9E2D51L), 15) * 461845907L);
    }

    /**
     * profileSpace indexes PROFILE_LABELS, so it must be 0 to 3, and constraintBytes needs at
     * least six entries because the scan starts at index 5. For example, space 1, idc 1, flags 6,
     * low tier, level 93 and bytes {0x90,0,0,0,0,0} give hvc1.A1.6.L93.90. All-zero bytes add no
     * suffix.
     */
    public static String hevcCodecString(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        String string = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", new Object[]{PROFILE_LABELS[profileSpace], profileIdc, compatibilityFlags, highTier ? (char)'H' : (char)'L', levelIdc});
        StringBuilder stringBuilder = new StringBuilder(string);
        // Trailing zero constraint bytes are left out.
        int count = 6;
        while (count > 0) {
            int previous = count - 1;
            if (constraintBytes[previous] != 0) break;
            count = previous;
        }
        int index = 0;
        while (index < count) {
            String part = String.format(".%02X", new Object[]{constraintBytes[index]});
            stringBuilder.append(part);
            ++index;
        }
        return stringBuilder.toString();
    }

    public static ModeFlag getDefaultFlag() {
        return VERBOSE_FLAG;
    }

    /**
     * Returns true once compareAndSet succeeds, loops again while the field still holds expected,
     * and returns false as soon as it holds some other reference.
     */
    public static boolean casLoop(AtomicReferenceFieldUpdater updater, Object owner, Object expected, Object update) {
        do {
            if (updater.compareAndSet(owner, expected, update)) {
                return true;
            }
            if (updater.get(owner) == expected) continue;
            return false;
        } while (true);
    }

    @Override
    public Object createPrimitive(KeyData keyData) throws GeneralSecurityException {
        return new AeadPrimitive((AeadKeyData)keyData);
    }

    @Override
    public void accept(Object object) {
        ((KeyHandle) object).destroy();
    }

    @Override
    public void configureContext(boolean enabled, Context context, CompositeHandle composite) {
    }
}

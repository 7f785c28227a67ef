// Stand-in for Tink (renamed copy bundled in an ad SDK): the FIPS mode; handed on to Tink.
package ads;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

public final class FipsStatus {
    public static final Logger logger = Logger.getLogger(FipsStatus.class.getName());

    private FipsStatus() {
    }

    public static boolean isFipsMode() {
        return TinkFipsUtil.useOnlyFips();
    }
}

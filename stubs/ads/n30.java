/* Stand-in for Google Mobile Ads internals (obfuscated name): the background executor (b). */
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class n30 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}

// Stand-in for an ad SDK internal (not served): a future result.
package futures;

import java.util.concurrent.Future;

public interface PendingResult extends Future {
}

// Stand-in for an ad SDK internal (not served): the bridge to the ad validator page.
package ads;

import java.util.Map;

public final class ValidatorBridge {
    public final Messenger messenger;

    public ValidatorBridge(Messenger messenger) {
        this.messenger = messenger;
    }

    public interface Messenger {
        void send(String function, Map message);
    }
}

/* Stand-in for Google Mobile Ads (obfuscated name): VideoController; a_2 = VideoLifecycleCallbacks. */
package r6;

public class t_2 {
    public a_2 callbacks;

    /**
     * The callbacks are only kept, and no video event ever calls them here.
     */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }

        public void b(boolean muted) {
        }

        public void c() {
        }

        public void d() {
        }

        public void e() {
        }
    }
}

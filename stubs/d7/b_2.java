/* Stand-in for Google Mobile Ads (obfuscated name): NativeAd (f = getMediaContent) and its
   OnNativeAdLoadedListener c_2. The blank ad has no video. */
package d7;

public class b_2 {
    private final a_2 media = new a_2();

    public a_2 f() {
        return media;
    }

    /** MediaContent: a = hasVideoContent. */
    public static class a_2 {
        private final r6.t_2 videoController = new r6.t_2();

        public boolean a() {
            return false;
        }

        public r6.t_2 getVideoController() {
            return videoController;
        }
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}

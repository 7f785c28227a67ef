/* Stand-in for Google Mobile Ads internals (obfuscated name): the native-ad-options parcel. */
package ads;

public class hn {
    public hn(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, w6.r3_2 videoOptions, boolean customMuteThis, int mediaAspectRatio,
              int swipeDirection, boolean swipeToClick) {
    }
}

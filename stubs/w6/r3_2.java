/* Stand-in for Google Mobile Ads client internals (obfuscated name): the video-options parcel. */
package w6;

public class r3_2 {
    public r3_2(r6.u_2 options) {
    }
}

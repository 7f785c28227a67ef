/* Stand-in for Google Mobile Ads client internals (obfuscated name): the built ad request. */
package w6;

public class j2_2 {
    public j2_2(i2_2 builder) {
    }
}

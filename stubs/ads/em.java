/* Stand-in for Google Mobile Ads internals (obfuscated name): a flag holder (c.e() = off-thread loading; off here). */
package ads;

public class em {
    public static final em c = new em();

    public Object e() {
        return Boolean.FALSE;
    }
}

/* Stand-in for Google Mobile Ads client internals (obfuscated name): the flag store (d = instance, c.a = read flag). */
package w6;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(ads.ok flag) {
            return flag.value;
        }
    }
}

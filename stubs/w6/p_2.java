/* Stand-in for Google Mobile Ads client internals (obfuscated name): the client registry (f = instance, b = client). */
package w6;

public class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}

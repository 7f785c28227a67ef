/* Stand-in for Google Mobile Ads (obfuscated name): VideoOptions and its Builder (a = startMuted). */
package r6;

public class u_2 {
    public final boolean a;

    public u_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a = true;
    }
}

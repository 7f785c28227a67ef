/* Stand-in for Google Mobile Ads (obfuscated name): FullScreenContentCallback
   (d = clicked, e = dismissed, f = failed to show, g = impression, h = shown). */
package dd;

public abstract class j_2 {
    public void d() {
    }

    public void e() {
    }

    public void f(r6.a_2 error) {
    }

    public void g() {
    }

    public void h() {
    }
}

/* Stand-in for Google Mobile Ads internals (obfuscated name): one flag with its value. */
package ads;

public class ok {
    public final Object value;

    public ok(Object value) {
        this.value = value;
    }
}

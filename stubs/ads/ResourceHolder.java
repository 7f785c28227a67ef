// Stand-in for an ad SDK internal (not served): holds one value.
package ads;

public final class ResourceHolder {
    public final Object value;

    public ResourceHolder(Object value) {
        this.value = value;
    }
}

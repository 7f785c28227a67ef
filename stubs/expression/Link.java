package expression;

/** Stand-in for one JsonPath path token, kept as its path text (e.g. {@code ['items']}). */
public class Link {
    public final String token;
    public Link next;

    public Link(String token) {
        this.token = token;
    }
}

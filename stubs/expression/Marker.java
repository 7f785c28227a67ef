package expression;

/** Stand-in for JsonPath's function token, e.g. {@code .length()}. */
public class Marker extends Link {
    public Marker(String token) {
        super(token);
    }
}

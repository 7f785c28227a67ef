package expression;

/** Stand-in for JsonPath's wildcard token {@code [*]}. */
public class Terminal extends Link {
    public Terminal() {
        super("[*]");
    }
}

package engine;

/** Stand-in for JsonPath's compiled Path, as the argument of a path function. */
public interface Expression {
}

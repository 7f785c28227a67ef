package engine;

/** Stand-in for JsonPath's PathRef (where a function's result would be written); nothing reads it. */
public interface TagScope {
}

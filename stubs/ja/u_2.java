package ja;

/** Stand-in for Tink's (renamed) internal Serialization: a serialized key or parameters. */
public interface u_2 {
}

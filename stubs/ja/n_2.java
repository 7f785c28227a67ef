package ja;

/** Stand-in for Tink's (renamed) parameters serializer for parameters P into serialization S. */
public class n_2<P, S> {
}

package ja;

/** Stand-in for Tink's (renamed) ProtoParametersSerialization, as a type argument only. */
public class t_2 implements u_2 {
}

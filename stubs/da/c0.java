package da;

/** Stand-in for Tink's (renamed) XChaCha20Poly1305 proto serialization: its parameters serializer. */
public class c0 {
    public static final ja.n_2<b0_2, ja.t_2> a = new ja.n_2<>();
}

package da;

/** Stand-in for Tink's (renamed) AES-EAX proto serialization: its parameters serializer. */
public class j_2 {
    public static final ja.n_2<i_2, ja.t_2> a = new ja.n_2<>();
}

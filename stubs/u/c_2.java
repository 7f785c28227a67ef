package u;

/** Stand-in for the renamed ConstraintLayout solver cache: variables indexed by id. */
public class c_2 {
    public final h_2[] d = new h_2[32];
}

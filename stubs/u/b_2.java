package u;

/**
 * Stand-in for the renamed ConstraintLayout solver row (ArrayRow): its pivot variable {@code a}
 * and its variables {@code d}, with the interface of the row's variable list.
 */
public class b_2 {
    public h_2 a;
    public a_2 d;

    /** A row's sparse list of variables and their values (ArrayRow.ArrayRowVariables). */
    public interface a_2 {
        int b();

        h_2 d(int index);

        float f(int index);

        void h(h_2 variable, float value, boolean removeFromDefinition);

        void clear();

        float g(h_2 variable, boolean removeFromDefinition);

        float i(h_2 variable);

        void j(h_2 variable, float value);

        void e();

        void k(float amount);

        boolean c(h_2 variable);

        float a(b_2 row, boolean removeFromDefinition);
    }
}

package u;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renamed ConstraintLayout solver variable: id {@code b}, the number of rows
 * using it {@code r}, and the rows it was added to.
 */
public class h_2 {
    public int b = -1;
    public int r;
    private final List<b_2> rows = new ArrayList<>();

    public final void a(b_2 row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void b(b_2 row) {
        rows.remove(row);
    }
}

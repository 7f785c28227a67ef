/*
 * Builds h_2 values registered by id in one c_2 and passes them to a_2 instances, asserting the
 * order, membership and float values that a_2 reports after each step.
 */
package u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RowVariablesTest {
    private final c_2 cache = new c_2();
    private final b_2 row = new b_2();

    private h_2 var(int id) {
        h_2 v = new h_2();
        // Each value sits at cache.d[id] with b set to the same id, so cache.d needs room for ids
        // up to 13.
        v.b = id;
        cache.d[id] = v;
        return v;
    }

    @Test
    public void keepsEntriesSortedAndDropsNearZeroSums() {
        a_2 list = new a_2(row, cache);
        h_2 v1 = var(1), v2 = var(2), v3 = var(3);
        list.h(v3, 2f, false);
        list.h(v1, 0.5f, false);
        list.h(v2, 0.0005f, false);
        assertSame(v1, list.d(0));
        assertSame(v3, list.d(1));
        assertEquals(2, list.b());
        // 0.5f plus -0.4995f leaves 0.0005f, after which v1 is expected to be absent and v1.r to
        // read 0.
        list.h(v1, -0.4995f, true);
        assertFalse(list.c(v1));
        assertEquals(0, v1.r);
        list.j(v2, 0.0005f);
        assertEquals(0.0005f, list.i(v2), 0f);
        list.e();
        list.k(2f);
        assertEquals(-1f, list.i(v3), 0f);
        for (int id = 4; id < 14; id++) {
            list.h(var(id), id, false);
        }
        // Ids 4 to 13 add ten entries, each valued at its own id; with the two already held they
        // give the expected 12, and id 13 is last at index 11.
        assertEquals(12, list.b());
        assertSame(cache.d[13], list.d(11));
        assertEquals(13f, list.f(11), 0f);
    }

    @Test
    public void substitutesARowDefinition() {
        h_2 v1 = var(1), v2 = var(2), v3 = var(3);
        b_2 definition = new b_2();
        definition.a = v3;
        definition.d = new a_2(definition, cache);
        definition.d.h(v1, 3f, false);
        definition.d.h(v2, -1f, false);
        a_2 list = new a_2(row, cache);
        list.h(v3, 2f, false);
        // v3 holds 2f here, so replacing it by definition.d is expected to give v1 2 × 3 = 6 and
        // v2 2 × -1 = -2.
        assertEquals(2f, list.a(definition, false), 0f);
        assertFalse(list.c(v3));
        assertEquals(6f, list.i(v1), 0f);
        assertEquals(-2f, list.i(v2), 0f);
    }
}

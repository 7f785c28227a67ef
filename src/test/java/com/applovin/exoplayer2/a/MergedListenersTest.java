/*
 * Checks that each small event class passes an event to exactly one callback of a b_2 listener,
 * chosen by the number given last to its constructor. A recording listener appends a tag for every
 * callback it receives. One ordered list then compares all the calls at once.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.m.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MergedListenersTest {
    /**
     * Callbacks append here in call order, so an extra or missing call shifts the list and fails
     * the final comparison.
     */
    private final List<String> calls = new ArrayList<>();
    private final b_2.a_2 event = new b_2.a_2();

    private final b_2 listener = new b_2() {
        @Override public void c(b_2.a_2 e, String text) { calls.add("c " + text); }
        @Override public void p(b_2.a_2 e, Exception error) { calls.add("p " + error.getMessage()); }
        @Override public void j(b_2.a_2 e, long time) { calls.add("j " + time); }
        @Override public void a0(b_2.a_2 e, int value) { calls.add("a0 " + value); }
        @Override public void T(b_2.a_2 e, int value) { calls.add("T " + value); }
        @Override public void B(b_2.a_2 e, boolean flag) { calls.add("B " + flag); }
        @Override public void Z(b_2.a_2 e, boolean flag) { calls.add("Z " + flag); }
        @Override public void L(b_2.a_2 e, Exception error) { calls.add("L"); }
        @Override public void y(b_2.a_2 e, Exception error) { calls.add("y"); }
        @Override public void t(b_2.a_2 e, e_2 counters) { calls.add("t"); }
        @Override public void v(b_2.a_2 e, an.a_2 commands) { calls.add("v"); }
        @Override public void w(b_2.a_2 e, o_2 size) { calls.add("w"); }
        // Also checks that the event object arrives by identity.
        @Override public void n(b_2.a_2 e, int value) { assertTrue(e == event); calls.add("n " + value); }
    };

    @Test
    public void eachKindReachesItsOwnCallback() {
        // By the last argument: c_2 with 0 reaches a0 and with 7 reaches T, passing its middle
        // value. i0_2 0 and 1 reach B and Z, n_2 0 and 2 reach L and y, y_2 0, 1 and 2 reach t, v
        // and w, and b0_2 0 and 1 reach c and p.
        new c_2(event, 3, 0).invoke(listener);
        new c_2(event, 4, 7).invoke(listener);
        new i0_2(event, true, 0).invoke(listener);
        new i0_2(event, false, 1).invoke(listener);
        new n_2(event, null, 0).invoke(listener);
        new n_2(event, null, 2).invoke(listener);
        new y_2(event, new e_2(), 0).invoke(listener);
        new y_2(event, new an.a_2(), 1).invoke(listener);
        new y_2(event, new o_2(), 2).invoke(listener);
        new b0_2(event, "dec", 0).invoke(listener);
        new b0_2(event, new Exception("bad"), 1).invoke(listener);
        // c0 and e0_2 take no such number and reach only j and n.
        new c0(event, 42L).invoke(listener);
        new e0_2(event, 9).invoke(listener);
        assertEquals(Arrays.asList("a0 3", "T 4", "B true", "Z false", "L", "y", "t", "v", "w",
                "c dec", "p bad", "j 42", "n 9"), calls);
    }
}

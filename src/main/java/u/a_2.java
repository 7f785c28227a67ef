/*
 * Implements the b_2.a_2 row interface. Coefficients sit in slot arrays e and g, chained through f
 * from the head h in ascending variable id. The insert paths h and j reuse a freed slot when one
 * is known, or double all three arrays. Each add or removal adjusts the variable's r count and
 * calls its a or b method with the owning b_2. Variables are recovered from ids by indexing c.d as
 * an h_2 array. a folds another row's entries into this one.
 */
package u;

import java.util.Arrays;

// Sparse row of solver variables, kept as a linked list sorted by variable id inside parallel arrays
public class a_2 implements b_2.a_2 {
    public int a = 0; // number of entries
    public int d = 8; // capacity of the arrays
    public int[] e = new int[d]; // variable ids, -1 for a free slot
    public int[] f = new int[d]; // next slot in the list
    public float[] g = new float[d]; // values
    public final b_2 b;
    public final c_2 c;
    public int h = -1; // first slot of the list
    public int i = -1; // last used slot
    public boolean j = false; // set once every slot has been used

    public a_2(b_2 system, c_2 cache) {
        this.b = system;
        this.c = cache;
    }


    @Override
    public h_2 d(int index) {
        // index counts list positions in id order, not array slots; an index of a or more returns
        // null. Each call walks the list from the head, so cost grows with index.
        int count = 0;
        int current = h;
        while (current != -1 && count < a) {
            if (count == index) {
                return ((h_2[]) c.d)[e[current]];
            }
            current = f[current];
            count++;
        }
        return null;
    }

    @Override
    public float f(int index) {
        int count = 0;
        int current = h;
        while (current != -1 && count < a) {
            if (count == index) {
                return g[current];
            }
            current = f[current];
            count++;
        }
        return 0;
    }

    @Override
    public void h(h_2 variable, float value, boolean removeFromDefinition) {
        // Values inside ±0.001 are ignored, so tiny contributions never create an entry.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int current = h;
        // An empty list starts again at slot 0. i is the high-water mark of used slots and
        // advances only until j is set.
        if (current == -1) {
            h = 0;
            g[h] = value;
            e[h] = variable.b;
            f[h] = -1;
            variable.r++;
            variable.a(b);
            a++;
            if (!j) {
                i++;
                if (i >= e.length) {
                    j = true;
                    i = e.length - 1;
                }
            }
            return;
        }
        int count = 0;
        int previous = -1;
        while (current != -1 && count < a) {
            if (e[current] == variable.b) {
                // For an existing entry the value is added, and a sum inside ±0.001 snaps to 0 and
                // unlinks the entry. Example: 0.5 plus -0.4995 gives 0.0005, which snaps to 0, so
                // a and r each drop by one.
                float amount = g[current] + value;
                if (amount > -0.001f && amount < 0.001f) {
                    amount = 0;
                }
                g[current] = amount;
                if (amount == 0) {
                    if (current == h) {
                        h = f[current];
                    } else {
                        f[previous] = f[current];
                    }
                    if (removeFromDefinition) {
                        variable.b(b);
                    }
                    // Once every slot has been used, i points at the most recently freed slot, so
                    // the next insert tries that slot first.
                    if (j) {
                        i = current;
                    }
                    variable.r--;
                    a--;
                }
                return;
            }
            // Because ids ascend, previous ends on the last slot with a smaller id, which is where
            // a new entry will be linked.
            if (e[current] < variable.b) {
                previous = current;
            }
            current = f[current];
            count++;
        }
        // Slot choice: before j is set, the next unused slot i+1 is taken. After j is set, slot i
        // is taken if it is marked free with -1; otherwise no slot is chosen yet.
        int availableIndice = i + 1;
        if (j) {
            if (e[i] != -1) {
                availableIndice = e.length;
            } else {
                availableIndice = i;
            }
        }
        // A linear scan for any slot marked -1, run only when no slot was chosen and a is below
        // capacity.
        if (availableIndice >= e.length && a < e.length) {
            for (int i = 0; i < e.length; i++) {
                if (e[i] == -1) {
                    availableIndice = i;
                    break;
                }
            }
        }
        // With no free slot, all three arrays double and the entry takes the first new slot.
        // Example: with d = 8 and all slots full, d becomes 16, the entry goes to slot 8, and i
        // goes from 7 to 8.
        if (availableIndice >= e.length) {
            availableIndice = e.length;
            d *= 2;
            j = false;
            i = availableIndice - 1;
            g = Arrays.copyOf(g, d);
            e = Arrays.copyOf(e, d);
            f = Arrays.copyOf(f, d);
        }
        e[availableIndice] = variable.b;
        g[availableIndice] = value;

        // Linking after previous keeps ids ascending; when no smaller id exists, the entry becomes
        // the new head.
        if (previous != -1) {
            f[availableIndice] = f[previous];
            f[previous] = availableIndice;
        } else {
            f[availableIndice] = h;
            h = availableIndice;
        }
        variable.r++;
        variable.a(b);
        a++;
        if (!j) {
            i++;
        }
        if (i >= e.length) {
            j = true;
            i = e.length - 1;
        }

    }

    @Override
    public int b() {
        return a;
    }

    @Override
    public String toString() {
        String str = "";
        int count = 0;
        int current = h;
        while (current != -1 && count < a) {
            str = str + " -> ";
            h_2 v = ((h_2[]) c.d)[e[current]];
            str += g[current] + " : " + v;
            current = f[current];
            count++;
        }
        return str;
    }

    /**
     * Calls b on every listed variable with the owning b_2, then resets the head, count and slot
     * markers. The arrays keep their current size.
     */
    @Override
    public final void clear() {
        int current = h;
        int count = 0;
        while (current != -1 && count < a) {
            h_2 variable = ((h_2[]) c.d)[e[current]];
            if (variable != null) {
                variable.b(b);
            }
            current = f[current];
            count++;
        }

        h = -1;
        i = -1;
        j = false;
        a = 0;
    }

    /**
     * Unlinks a variable's entry and returns its coefficient, or 0 if it is absent. Only e is set
     * to -1, so g[current] still holds the coefficient when it is returned.
     */
    @Override
    public final float g(h_2 variable, boolean removeFromDefinition) {
        int count;
        int current = h;
        if (current == -1) {
            return 0.0f;
        }
        count = 0;
        int previous = -1;
        while (current != -1 && count < a) {
            if (e[current] == variable.b) {
                if (current == h) {
                    h = f[current];
                } else {
                    f[previous] = f[current];
                }
                if (removeFromDefinition) {
                    variable.b(b);
                }
                variable.r--;
                a--;
                e[current] = -1;
                if (j) {
                    i = current;
                }
                return g[current];
            }
            previous = current;
            current = f[current];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final float i(h_2 variable) {
        int count = 0;
        int current = h;
        while (current != -1 && count < a) {
            if (e[current] == variable.b) {
                return g[current];
            }
            current = f[current];
            count++;
        }
        return 0;
    }

    /**
     * Sets a coefficient instead of adding to it. A value of 0 removes the entry through
     * g(variable, true). An existing entry is overwritten with no ±0.001 snap. A new entry goes
     * through the same slot choice as h.
     */
    @Override
    public final void j(h_2 variable, float value) {
        if (value == 0) {
            g(variable, true);
            return;
        }
        int current = h;
        if (current == -1) {
            h = 0;
            g[h] = value;
            e[h] = variable.b;
            f[h] = -1;
            variable.r++;
            variable.a(b);
            a++;
            if (!j) {
                i++;
                if (i >= e.length) {
                    j = true;
                    i = e.length - 1;
                }
            }
            return;
        }

        int count = 0;
        int previous = -1;

        while (current != -1 && count < a) {
            if (e[current] == variable.b) {
                g[current] = value;
                return;
            }
            if (e[current] < variable.b) {
                previous = current;
            }
            current = f[current];
            count++;
        }
        int availableIndice = i + 1;
        if (j) {
            if (e[i] != -1) {
                availableIndice = e.length;
            } else {
                availableIndice = i;
            }
        }
        if (availableIndice >= e.length && a < e.length) {
            for (int i = 0; i < e.length; i++) {
                if (e[i] == -1) {
                    availableIndice = i;
                    break;
                }
            }
        }

        if (availableIndice >= e.length) {
            availableIndice = e.length;
            d *= 2;
            j = false;
            i = availableIndice - 1;
            g = Arrays.copyOf(g, d);
            e = Arrays.copyOf(e, d);
            f = Arrays.copyOf(f, d);
        }
        e[availableIndice] = variable.b;
        g[availableIndice] = value;

        if (previous != -1) {
            f[availableIndice] = f[previous];
            f[previous] = availableIndice;
        } else {
            f[availableIndice] = h;
            h = availableIndice;
        }
        variable.r++;
        variable.a(b);
        a++;

        if (!j) {
            i++;
        }

        // Reaching capacity also sets j, so the next insert looks for a freed slot instead of i+1.
        if (a >= e.length) {
            j = true;
        }

        if (i >= e.length) {
            j = true;
            i = e.length - 1;
        }

    }

    @Override
    public void e() {
        // Negates every coefficient in list order.
        int count = 0;
        int current = h;
        while (current != -1 && count < a) {
            g[current] *= -1;
            current = f[current];
            count++;
        }
    }

    /**
     * Divides every coefficient by amount. Float division by 0 does not throw; it yields
     * infinities or NaN.
     */
    @Override
    public void k(float amount) {
        int count = 0;
        int current = h;
        while (current != -1 && count < a) {
            g[current] /= amount;
            current = f[current];
            count++;
        }
    }


    @Override
    public boolean c(h_2 variable) {
        int count = 0;
        int current = h;
        if (current == -1) {
            return false;
        }
        while (current != -1 && count < a) {
            if (e[current] == variable.b) {
                return true;
            }
            current = f[current];
            count++;
        }
        return false;
    }

    /**
     * Folds row into this one. It reads this row's coefficient for row.a, removes that entry, and
     * adds that coefficient times each term of row.d through h, so near-zero sums vanish. Example:
     * this row holds 2 for row.a, and row.d holds y:3 and z:-1. Then row.a is removed, y gains 6,
     * z gains -2, and 2 is returned.
     */
    @Override
    public float a(b_2 row, boolean removeFromDefinition) {
        float sum = i(row.a);
        g(row.a, removeFromDefinition);
        b_2.a_2 variables = row.d;
        int currentSize = variables.b();
        for (int i = 0; i < currentSize; i++) {
            h_2 variable = variables.d(i);
            float value = variables.i(variable);
            this.h(variable, sum * value, removeFromDefinition);
        }
        return sum;
    }
}

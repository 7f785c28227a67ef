// Stand-in for an ad SDK internal (not served): a serial task queue; a task that fails softly goes back to the head.
package ads;

import java.util.ArrayDeque;

public class TaskQueue {
    public Task current;
    public final ArrayDeque<Task> pending = new ArrayDeque<>();
    /** 1 while the queue runs. */
    public int state;

    /** Takes the next pending task as the current one. */
    public void runNext() {
        if (current == null) {
            current = pending.pollFirst();
        }
    }
}

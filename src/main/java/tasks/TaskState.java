package tasks;

import java.util.ArrayList;
import java.util.List;

/** A task's result; the listeners run when it completes. */
public class TaskState {

    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyListeners() {
        // Runs the listeners in the order they were added, on the calling thread.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}

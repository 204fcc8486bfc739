/*
 * Holds a task list, a lock object and a running flag; the constructor null-checks the executor
 * but keeps neither it nor the task runner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public final ArrayList tasks;
    public final Object lock;
    public boolean running;

    public SerialTaskQueue(Executor executor, TaskRunner taskRunner) {
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }

}

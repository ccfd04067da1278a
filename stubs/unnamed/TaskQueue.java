// Stand-in for the game's stream-metadata task queue: tasks are run when scheduled.
package unnamed;

public class TaskQueue {
    public void scheduleTask(Runnable task, long delay) {
        task.run();
    }

    public void scheduleTask(Runnable task, long start, long end) {
        task.run();
    }
}

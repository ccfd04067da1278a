// Stand-in for the game's AI task list: each tick the running goals update and the others may start.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();
    public final List<Goal> running = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        // Priority is ignored here; the game weighs it together with mutex bits.
        this.goals.add(goal);
    }

    public void onUpdateTasks() {
        for (Goal goal : this.goals) {
            if (this.running.contains(goal)) {
                if (!goal.shouldContinueExecuting()) {
                    this.running.remove(goal);
                    continue;
                }
            } else if (goal.shouldExecute()) {
                goal.startExecuting();
                this.running.add(goal);
            }
            if (this.running.contains(goal)) {
                goal.updateTask();
            }
        }
    }
}

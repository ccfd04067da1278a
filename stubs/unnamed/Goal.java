// Stand-in for the game's AI task (EntityAIBase): whether it runs, its start and its update each tick.
package unnamed;

public abstract class Goal {
    public int mutexBits;

    public abstract boolean shouldExecute();

    public boolean shouldContinueExecuting() {
        return this.shouldExecute();
    }

    public void startExecuting() {
    }

    public void updateTask() {
    }

    public void setMutexBits(int bits) {
        this.mutexBits = bits;
    }
}

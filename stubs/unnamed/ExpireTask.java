// Stand-in for the game's combat-end metadata task.
package unnamed;

public class ExpireTask implements Runnable {
    public final EntityPlayer player;
    public final LivingEntity opponent;

    public ExpireTask(EntityPlayer player, LivingEntity opponent) {
        this.player = player;
        this.opponent = opponent;
    }

    @Override
    public void run() {
    }
}

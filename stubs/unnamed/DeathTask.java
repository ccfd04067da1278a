// Stand-in for the game's player-death metadata task.
package unnamed;

public class DeathTask implements Runnable {
    public final EntityPlayer player;
    public final LivingEntity killer;
    public String message;

    public DeathTask(EntityPlayer player, LivingEntity killer) {
        this.player = player;
        this.killer = killer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void run() {
    }
}

// Stand-in for the game's player abilities.
package unnamed;

public class PlayerCapabilities {
    public boolean disableDamage;
    public boolean isFlying;
    public boolean allowFlying;
    public boolean isCreativeMode;
    public float flySpeed = 0.05F;
    public float walkSpeed = 0.1F;

    public void setFlySpeed(float speed) {
        this.flySpeed = speed;
    }

    public void setPlayerWalkSpeed(float speed) {
        this.walkSpeed = speed;
    }
}

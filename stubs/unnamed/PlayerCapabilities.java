// Stand-in for the game's player abilities.
package unnamed;

import lunar.Q.PlayerAbilities;

public class PlayerCapabilities implements PlayerAbilities {
    public boolean disableDamage;
    public boolean isFlying;
    public boolean allowFlying;
    public boolean instabuild;
    public float flySpeed = 0.05F;
    public float walkSpeed = 0.1F;

    public void setFlySpeed(float speed) {
        this.flySpeed = speed;
    }

    public void setPlayerWalkSpeed(float speed) {
        this.walkSpeed = speed;
    }

    @Override public boolean bridge$isFlying() { return this.isFlying; }
    @Override public void bridge$setFlying(boolean value) { this.isFlying = value; }
    @Override public boolean bridge$isCreativeMode() { return this.instabuild; }
    @Override public float bridge$getFlySpeed() { return this.flySpeed; }
    @Override public void bridge$setFlySpeed(float value) { this.flySpeed = value; }
    @Override public float bridge$getWalkSpeed() { return this.walkSpeed; }
    @Override public boolean bridge$isAllowFlying() { return this.allowFlying; }
}

// Stand-in for the game's guardian attack sound.
package unnamed;

public class GuardianSound {
    public final GuardianEntity guardian;

    public GuardianSound(GuardianEntity guardian) {
        this.guardian = guardian;
    }
}

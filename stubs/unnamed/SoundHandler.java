// Stand-in for the game's sound handler: no audio on this machine.
package unnamed;

public class SoundHandler {
    public void playSound(GuardianSound sound) {
    }

    public void playPressSound() {
    }
}

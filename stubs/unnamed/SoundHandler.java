// Stand-in for the game's sound handler: no audio on this machine.
package unnamed;

import lunar.bridge.ResourceLocationBridge;
import lunar.sound.SoundBridge;

public class SoundHandler implements SoundBridge {
    public void playSound(GuardianSound sound) {
    }

    public void playPressSound() {
    }

    @Override
    public void bridge$playSound(ResourceLocationBridge resourceLocation) {
    }
}

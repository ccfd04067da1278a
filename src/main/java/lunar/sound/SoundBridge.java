package lunar.sound;

import lunar.bridge.ResourceLocationBridge;

/**
 * Sound player interface.
 */
public interface SoundBridge {
    /**
     * Takes only a resource location; no volume or pitch argument exists.
     */
    void bridge$playSound(ResourceLocationBridge resourceLocation);
}

package lunar.sound;

/**
 * Declares no members, and SoundBridge does not extend it.
 */
public interface SoundMarker {
}

package lunar.network2;

/**
 * Declares two separate boolean spectator queries for implementers to answer.
 */
public interface SpectatorBridge {
	boolean bridge$isSpectator();

	boolean bridge$isSpectatorMode();
}

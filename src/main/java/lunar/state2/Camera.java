package lunar.state2;

/**
 * Declares no methods; code must cast to reach any camera behaviour.
 */
public interface Camera {
}

package lunar.state2;

/**
 * An empty interface; implementing it requires no method bodies at all.
 */
public interface Quad {
}

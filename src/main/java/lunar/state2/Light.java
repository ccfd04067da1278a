package lunar.state2;

/**
 * No members are declared; a Light reference offers only Object methods.
 */
public interface Light {
}

package lunar.state2;

/**
 * Has no members; any class may implement it without extra code.
 */
public interface Ray {
}

package lunar.state2;

/**
 * Empty type; it can only mark implementers or serve as a parameter type.
 */
public interface Vertex {
}

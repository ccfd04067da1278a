package lunar.lifecycle;

/**
 * Has no reset method; MatrixBuilder.reset is separate and does not come from here.
 */
public interface Resettable {
}

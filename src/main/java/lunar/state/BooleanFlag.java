/*
 * Single-method contract that reports an enabled state and can be implemented as a lambda.
 */
package lunar.state;

public interface BooleanFlag {
    boolean isEnabled();
}

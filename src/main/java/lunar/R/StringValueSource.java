/*
 * Supplies a string value through a single accessor, so it can be implemented as a lambda.
 */
package lunar.R;

public interface StringValueSource {
    String bridge$getValue();
}

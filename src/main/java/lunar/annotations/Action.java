/*
 * A no-argument, no-result callback that lambdas or method references implement.
 */
package lunar.annotations;

@FunctionalInterface
public interface Action {
    public void run();
}

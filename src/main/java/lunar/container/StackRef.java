/*
 * Empty marker interface that declares no methods and extends nothing.
 */
package lunar.container;

public interface StackRef {
}

/*
 * Empty marker interface that declares no methods and extends nothing.
 */
package lunar.item;

public interface ItemTagB {
}

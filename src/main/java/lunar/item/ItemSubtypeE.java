/*
 * Extends ItemAccess without adding methods, so it only marks a type.
 */
package lunar.item;

public interface ItemSubtypeE extends ItemAccess {
}

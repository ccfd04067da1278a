/*
 * Adds nothing to ItemModel; implementers supply the same two queries under this type.
 */
package lunar.I;

public interface ItemModelHolder extends ItemModel {
}

package lunar.item;

/**
 * Stack of items in the game.
 */
public interface ItemStack {
    ItemAccess bridge$getItem();
}

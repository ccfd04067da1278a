// Stand-in for the game's book screen.
package unnamed;

/**
 * Only stores its arguments, while the game's book screen also reads the book's pages from the
 * stack.
 */
public class GuiScreenBook extends GuiScreen {
    public final EntityPlayer player;
    public final ItemStack book;
    public final boolean unsigned;

    public GuiScreenBook(EntityPlayer player, ItemStack book, boolean unsigned) {
        this.player = player;
        this.book = book;
        this.unsigned = unsigned;
    }
}

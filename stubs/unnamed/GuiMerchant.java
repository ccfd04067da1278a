// Stand-in for the game's villager trade screen.
package unnamed;

public class GuiMerchant extends GuiScreen {
    public final Merchant merchant;

    public GuiMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public Merchant getMerchant() {
        return this.merchant;
    }
}

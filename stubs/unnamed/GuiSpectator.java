// Stand-in for the game's spectator overlay (GuiSpectator): a hotbar key opens its menu, then picks slots; it draws the menu's entries and the selected entry's label or the menu's hint.
package unnamed;

import lunar.client.ScaledResolution;

public class GuiSpectator implements MenuListener {
    public RadialMenu menu;

    public void onHotbarSelected(int slot) {
        if (this.menu == null) {
            this.menu = new RadialMenu(this);
        } else {
            this.menu.select(slot);
        }
    }

    public void renderTooltip(ScaledResolution resolution, float partialTicks) {
        if (this.menu == null) {
            return;
        }
        for (MenuItem item : this.menu.getVisibleItems()) {
            // Always drawn at full alpha 255, whereas Minecraft's overlay fades the menu out after
            // the last selection.
            item.render(partialTicks, 255);
        }
        MenuItem selected = this.menu.getSelectedItem();
        String text = selected != RadialMenu.EMPTY_ITEM ? selected.getLabel().getFormattedText() : this.menu.getModel().getHint().getFormattedText();
        FontRenderer font = Minecraft.getMinecraft().fontRendererObj;
        font.bridge$drawString(text, (resolution.getScaledWidth() - font.bridge$getStringWidth(text)) / 2, resolution.getScaledHeight() - 35, 0xFFFFFFFF, true);
    }

    @Override
    public void onClose(RadialMenu menu) {
        this.menu = null;
    }
}

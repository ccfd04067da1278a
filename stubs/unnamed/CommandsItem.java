// Stand-in for the game's spectator "teleport to player" entry (TeleportToPlayer): a menu model of the players who are not spectating, opened when the entry is used.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class CommandsItem implements MenuItem, MenuModel {
    public final List<MenuItem> items = new ArrayList<>();
    public final String label;

    public CommandsItem() {
        this(GameClient.getInstance().getNetHandler().getPlayerInfoMap(), "Teleport to Player");
    }

    public CommandsItem(Collection<NetworkPlayerInfo> players, String label) {
        this.label = label;
        List<NetworkPlayerInfo> sorted = new ArrayList<>(players);
        sorted.sort(Comparator.comparing(info -> info.getGameProfile().getName()));
        for (NetworkPlayerInfo info : sorted) {
            if (info.gameType != WorldSettings.GameType.SPECTATOR) {
                this.items.add(new PlayerEntry(info.getGameProfile()));
            }
        }
    }

    @Override public List<MenuItem> getItems() { return this.items; }
    @Override public Component getHint() { return new TextComponent("Select a player to teleport to"); }
    @Override public void onSelect(RadialMenu menu) { menu.setModel(this); }
    @Override public Component getLabel() { return new TextComponent(this.label); }
    @Override public void render(float partialTicks, int alpha) { Gui.drawTexturedRect(0, 0, 0.0F, 0.0F, 16, 16, 256.0F, 256.0F); }
    @Override public boolean isSelectable() { return !this.items.isEmpty(); }
}

// Stand-in for the game's spectator "teleport to team member" entry (TeleportToTeam): a menu model with one entry per scoreboard team, each opening its members.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShortcutItem implements MenuItem, MenuModel {
    public final List<MenuItem> items = new ArrayList<>();

    public ShortcutItem() {
        GameClient mc = GameClient.getInstance();
        for (ScorePlayerTeam team : mc.theWorld.getScoreboard().teams.values()) {
            List<NetworkPlayerInfo> members = new ArrayList<>();
            for (String name : team.getMembers()) {
                NetworkPlayerInfo info = mc.getNetHandler().getPlayerInfoByName(name);
                if (info != null) {
                    members.add(info);
                }
            }
            this.items.add(new CommandsItem(members, team.getDisplayName()));
        }
    }

    @Override public List<MenuItem> getItems() { return this.items; }
    @Override public Component getHint() { return new TextComponent("Select a team to teleport to"); }
    @Override public void onSelect(RadialMenu menu) { menu.setModel(this); }
    @Override public Component getLabel() { return new TextComponent("Teleport to Team Member"); }
    /**
     * Draws without binding a texture; the game binds its spectator widgets sheet first.
     */
    @Override public void render(float partialTicks, int alpha) { Gui.drawTexturedRect(0, 0, 16.0F, 0.0F, 16, 16, 256.0F, 256.0F); }

    @Override
    public boolean isSelectable() {
        for (MenuItem item : this.items) {
            if (item.isSelectable()) {
                return true;
            }
        }
        return false;
    }
}

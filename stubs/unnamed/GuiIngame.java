// Stand-in for the game's in-game overlay: the action bar, titles, chat and tab list; what it shows is printed.
package unnamed;

public class GuiIngame {
    public final GuiNewChat chat = new GuiNewChat();
    public final GuiPlayerTabOverlay tabList = new GuiPlayerTabOverlay();
    public final GuiSpectator spectatorGui = new GuiSpectator();
    public String recordPlaying = "";
    public String title = "";
    public String subtitle = "";

    /**
     * isPlaying is ignored here; the game shows this text for 60 ticks.
     */
    public void setRecordPlaying(String text, boolean isPlaying) {
        this.recordPlaying = text;
        System.out.println("actionbar " + text);
    }

    public void setRecordPlaying(ChatComponent component, boolean isPlaying) {
        this.setRecordPlaying(component.getUnformattedText(), isPlaying);
    }

    public GuiNewChat getChatGUI() {
        return this.chat;
    }

    /**
     * The fade and stay times are ignored here, unlike the game.
     */
    public void displayTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        if (title != null) {
            this.title = title;
            System.out.println("title " + title);
        }
        if (subtitle != null) {
            this.subtitle = subtitle;
            System.out.println("subtitle " + subtitle);
        }
    }

    public void clearTitles() {
        this.title = "";
        this.subtitle = "";
    }

    public GuiPlayerTabOverlay getTabList() {
        return this.tabList;
    }
}

// Stand-in for the game's tab list overlay: its header and footer.
package unnamed;

public class GuiPlayerTabOverlay {
    public ChatComponent header;
    public ChatComponent footer;

    public void setHeader(ChatComponent header) {
        this.header = header;
    }

    public void setFooter(ChatComponent footer) {
        this.footer = footer;
    }
}

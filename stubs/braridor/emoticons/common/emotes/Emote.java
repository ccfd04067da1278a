// Stand-in for the emote library's emote: its name and whether the player's cape shows while it plays.
package braridor.emoticons.common.emotes;

public class Emote {
    public final String name;
    public boolean renderCape = true;

    public Emote(String name) {
        this.name = name;
    }

    public boolean renderCape() {
        return renderCape;
    }
}

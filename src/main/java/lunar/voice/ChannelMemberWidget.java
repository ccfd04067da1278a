/*
 * Builds a mute button and a volume slider for one member at construction and wires both to the
 * shared Audio instance. The button toggles the member in the mixer's muted set; the slider's
 * setting writes the member's volume and queues a UuidIntPacket on the voice network. setBounds
 * lays out the two controls, the press listener forwards clicks to them, and draw paints the icon,
 * the name in the level colour and, for anyone but the local player, the controls.
 */
package lunar.voice;

import java.util.function.Consumer;

import lunar.core.Audio;
import lunar.bridge.ResourceLocationBridge;
import lunar.packet2.UuidIntPacket;
import lunar.config.Fonts;
import lunar.settings.NumberSetting;
import lunar.client.ClientUtils;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.scroll.ItemSlot;
import lunar.scroll.SliderSettingElement;
import lunar.bridge3.BridgeAccess;
import lunar.tracking.UuidTracker;
import lunar.voicechat.ChannelMember;

/**
 * Row for one voice participant: status icon, coloured name, and, for other players only, a mute
 * button and a volume slider.
 */
public class ChannelMemberWidget extends Widget {
    public final ChannelMember member;
    public final UuidTracker voiceChannel;
    /**
     * Loaded once, through the bridge, when the class initialises, and shared by every row.
     */
    public static final ResourceLocationBridge microphoneIcon = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/microphone-64.png");
    public static final ResourceLocationBridge headphonesIcon = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/headphones.png");
    public static final ResourceLocationBridge speakerIcon = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/speaker.png");
    public static final ResourceLocationBridge speakerMuteIcon = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/speaker-mute.png");
    public ItemSlot muteButton;
    public SliderSettingElement volumeSlider;

    public ChannelMemberWidget(Widget parent, UuidTracker voiceChannel, ChannelMember member) {
        super(parent);
        this.voiceChannel = voiceChannel;
        this.member = member;
        NumberSetting volumeSetting;
        // Volume is limited to 1–200 and starts from the member's current volume.
        volumeSlider = new SliderSettingElement(volumeSetting = new NumberSetting(member.getKey()+".volume", member.getVolume(), 1, 200), this);
        // The starting icon shows whether the mixer already lists the member as muted.
        muteButton = new ItemSlot(this, Audio.getInstance().getMixer().getMutedPlayers().contains(member.getUuid())?speakerMuteIcon:speakerIcon);
        muteButton.setVisible(false);
        // The icon is re-read from the mixer after select(), so it follows the mixer's state
        // rather than a local flag.
        muteButton.setPressListener((x, y, button) -> {
            Audio.getInstance().getMixer().select(member.getUuid());
            muteButton.setIcon(Audio.getInstance().getMixer().getMutedPlayers().contains(member.getUuid())?speakerMuteIcon:speakerIcon);
            return true;
        });
        // Every change updates the member and sends one packet carrying the uuid and the new
        // value.
        volumeSetting.addListener((Consumer<Integer>) volume -> {
            member.volume = volume;
            Audio.getInstance().getNetwork().send(new UuidIntPacket(member.getUuid(), volume));
        });
        // The local player's own row ignores presses on both controls, matching what draw() shows.
        setPressListener((x, y, button) -> {
            // The button is checked before the slider, and a press outside both returns false.
            if(muteButton.contains(x, y)&&!member.getUuid().equals(ClientUtils.getPlayer().bridge$getUniqueID()))
                return muteButton.mousePressed(x, y, button);
            if(volumeSlider.contains(x, y)&&!member.getUuid().equals(ClientUtils.getPlayer().bridge$getUniqueID()))
                return volumeSlider.mousePressed(x, y, button);
            return false;
        });
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        // The slider starts 100 px in and stops 30 px short of the right edge. With width 200 it
        // spans x+100..x+170, and the 12 px button sits at x+180.
        volumeSlider.setBounds(x+100, y+4, width-130, 12);
        // The button's right edge lands 8 px inside the row, at x + width - 8.
        muteButton.setBounds(x+width-20, y+4, 12, 12);
    }

    @Override
    public void draw() {
        // Only the slider is drawn here; the icon, the name and the button are drawn by the
        // three-argument draw.
        volumeSlider.draw();
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        int iconColor = 0xffffffff;
        // The level comes from the mixer's entry for this uuid, not from the member object this
        // row holds.
        ChannelMember channel = Audio.getInstance().getMixer().getChannels().get(member.getUuid());
        if(channel!=null) {
            // The channel level goes into the green byte, e.g. level 128 gives 0xff008000. With no
            // channel the name stays white.
            iconColor = 0xff000000|(channel.getLevel()<<8);
            System.out.println(Integer.toHexString(iconColor));
        }
        // Called before the icons and not reset later in this method.
        BridgeAccess.getBridge().bridge$color(1f, 1f, 1f, .5f);
        // The microphone icon shows when the channel tracks this uuid and the mixer's muted players
        // do not list it. Otherwise the headphones icon shows.
        if(voiceChannel.isTracked(member.getUuid())&&!Audio.getInstance().getMixer().getMutedPlayers().contains(member.getUuid()))
            DrawUtil.drawIcon(microphoneIcon, x, y+5, 9, 8);
        else DrawUtil.drawIcon(headphonesIcon, x, y+5, 8, 8);
        // The coloured name starts 14 px in, past the 8 or 9 px icon; the upper-cased copy in the
        // label font follows at x + 34.
        Fonts.getFont().drawString(member.getName(), x+14, y+2, iconColor);
        Fonts.getLabelFont().drawString(member.getName().toUpperCase(), x+34, y+5, 0xffffffff);
        if(!member.getUuid().equals(ClientUtils.getPlayer().bridge$getUniqueID())) {
            muteButton.draw(mouseX, mouseY, hovered);
            volumeSlider.drawSlider(mouseX, mouseY, hovered);
        }
    }

    public ChannelMember getMember() {
        return member;
    }
}

/*
 * Builds a screen that lists voice channels on the left and, for the channel being viewed, shows
 * its member rows, scroll bar and join, leave and deafen controls on the right. The constructor
 * first gets the panel and exit button from getComponents, then builds the buttons, one channel
 * button per channel and one list of member rows per channel. The anonymous panel lays out and
 * draws all of these, reading this screen's fields through the static accessors, while
 * mouseClicked hit-tests the same widgets. Two selections are kept apart: selectedChannel is what
 * the screen shows, and the audio channel manager's selected channel decides whether join or leave
 * is offered.
 */
package lunar.voice;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lunar.animation.ColorTween;
import lunar.core.Audio;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.keybind.KeyInput;
import lunar.voicechat.ChannelMember;
import lunar.packet2.ChannelJoinRequest;
import lunar.scroll.TitledPanel;
import lunar.scroll.ItemSlot;
import lunar.scroll.LabelButton;
import lunar.scroll.ScrollBar;
import lunar.scroll.TextField;
import lunar.tracking.UuidTracker;
import lunar.widget.TextInputWidget;

import org.lwjgl.opengl.GL11;

public class VoiceChannelScreen extends DrawUtil {

    public TitledPanel panel;

    /**
     * Part of the component list next to the panel, created inside getComponents rather than in
     * the constructor.
     */
    public ItemSlot exitButton;

    /**
     * joinButton and leaveButton get the same bounds in initGui, so draw and mouseClicked show and
     * press only one of them at a time.
     */
    public TextField joinButton;
    public TextField leaveButton;
    public LabelButton deafenButton;

    /**
     * The channel shown in the right-hand pane. A channel button press changes it without sending
     * anything, so it can differ from the channel manager's selection.
     */
    public UuidTracker selectedChannel;
    public final ScrollBar scrollBar;

    public static final ResourceLocationBridge microphoneIcon =
            BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/microphone-64.png");

    /**
     * Maps each channel's UuidTracker to its list of ChannelMemberWidget rows. This class fills it
     * only in the constructor.
     */
    public final Map channelMembers = new HashMap();

    /**
     * One TextInputWidget per channel, in the channel map's iteration order, which sets their
     * vertical order in layoutChildren.
     */
    public List channelButtons;

    public VoiceChannelScreen() {

        // The panel and exit button come from getComponents, built here before their first use.
        this.buildComponents();
        Audio audio = Audio.getInstance();

        UUID uuid = ClientUtils.getPlayer().bridge$getUniqueID();
        channelButtons = new ArrayList();
        joinButton = new TextField(panel, "JOIN");
        leaveButton = new TextField(panel, "LEAVE");
        leaveButton.setColorScheme(new ColorTween(0xFFB01111, 0xFFBB4343));
        deafenButton = new LabelButton(panel, audio.getUuidTracker()
                .getUuids().contains(uuid) ? "UN-DEAFEN" : "DEAFEN");
        // The screen opens on the manager's selected channel. If that is null, draw shows no
        // right-hand pane until a channel button is pressed.
        selectedChannel = Audio.getInstance().getChannelManager().getSelectedChannel();
        scrollBar = new ScrollBar(panel);

        joinButton.setPressListener((x, y, button) -> {

            System.out.println("Joing?");
            // The request carries the viewed channel's owner id. This handler does not change the
            // manager's selection itself.
            Audio.getInstance().getNetwork().sendPacket(new ChannelJoinRequest(selectedChannel.getOwnerId()));
            return true;
        });

        leaveButton.setPressListener((x, y, button) -> {

            Audio.getInstance().getNetwork().sendPacket(new ChannelJoinRequest(new UUID(0L, 0L)));
            // Clearing the manager's selection after the request means the viewed channel no
            // longer matches it, so draw and mouseClicked offer join again.
            Audio.getInstance().getChannelManager().setSelectedChannel(null);

            return true;
        });

        deafenButton.setPressListener((x, y, button) -> {

            // The press puts the local player in or out of the deafened tracker.
            if (audio.getUuidTracker().isTracked(uuid)) {
                audio.getUuidTracker().unregister(uuid);
            } else {
                audio.getUuidTracker().register(uuid, null);
                audio.getUuidTracker().track(uuid, null);
            }

            // The label is read back from the tracker's UUID set rather than from the branch just
            // taken.
            boolean deafened = Audio.getInstance().getUuidTracker().getUuids().contains(ClientUtils.getPlayer().bridge$getUniqueID());

            deafenButton.setText(deafened ? "UN-DEAFEN": "DEAFEN");

            return true;
        });


        // Each channel entry's value is the UuidTracker used both as the button's channel and as
        // the key into channelMembers.
        for(Map.Entry entry : (Set<Map.Entry>) (Set) ClientUtils.getLunarInstance().getChannelManager().getChannels().entrySet()) {

            TextInputWidget channelWidget;
            channelButtons.add(channelWidget = new TextInputWidget(panel, ((UuidTracker) entry.getValue()).getName().toUpperCase(), (UuidTracker) entry.getValue()));

            channelWidget.setPressListener((x, y, button) -> {

                // Only the viewed channel changes here; joining is left to the join button.
                selectedChannel = (UuidTracker) entry.getValue();
                return true;
            });

            List members;
            channelMembers.putIfAbsent(entry.getValue(), members = new ArrayList());

            // Member rows are a snapshot of the tracker's entries taken when the screen is built.
            for(Map.Entry member : (Set<Map.Entry>) ((UuidTracker) entry.getValue()).getEntries().entrySet()) {

                members.add(new ChannelMemberWidget(panel, (UuidTracker) entry.getValue(), (ChannelMember) member.getValue()));
            }
        }

        // Exit asks the client to display a null screen in place of this one.
        exitButton.setPressListener((x, y, button) -> {

            ClientUtils.getMinecraft().bridge$displayScreen(null);
            return true;
        });
    }

    @Override
    public List getComponents() {

        // panel is assigned inside the argument list. Java evaluates arguments left to
        // right, so the ItemSlot below is built with the new category as its parent.
        return ImmutableList.of(panel = new TitledPanel(null, "VOICE CHANNELS") {
            @Override
            public void layoutChildren(float x, float y, float width, float height) {

                int i = 0;

                for(TextInputWidget channelButton : (List<TextInputWidget>) getChannelButtons(VoiceChannelScreen.this)) {

                    // Channel buttons stack 20 apart below a 32-high header, so the third button
                    // (i = 2) sits at y + 72.
                    channelButton.setBounds(x, y + 32.0F + i * 20.0F, 105.0F, 20.0F);
                    i++;
                }

                for(Map.Entry entry : ((Map<UuidTracker, List<ChannelMemberWidget>>) getChannelMembers(VoiceChannelScreen.this)).entrySet()) {

                    // row restarts for every channel. Each member list therefore starts at y + 36,
                    // and draw shows only the selected one.
                    int row = 0;

                    // The local player's row is placed first
                    ChannelMemberWidget voiceWidget = ((List<ChannelMemberWidget>) entry.getValue())
                            .stream()
                            .filter(c -> c.getMember().getUuid().equals(ClientUtils.getPlayer().bridge$getUniqueID()))
                            .findFirst().orElse(null);

                    if(voiceWidget != null) {

                        // The local player's row takes row 0. Rows are width - 150 wide, which is
                        // 200 for a 350-wide layout.
                        voiceWidget.setBounds(x + 115.0F, y + 36.0F + row * 20.0F, width - 150.0F, 20.0F);
                        row++;
                    }

                    for(ChannelMemberWidget widget : (List<ChannelMemberWidget>) entry.getValue()) {

                        // Skipping the row already placed keeps the local player from being laid
                        // out twice. When voiceWidget is null, no row matches and every row is
                        // placed in list order.
                        if(widget.equals(voiceWidget)) {
                            continue;
                        }

                        widget.setBounds(x + 115.0F, y + 36.0F + row * 20.0F, width - 150.0F, 20.0F);
                        row++;
                    }
                }

            }

            @Override
            public void draw(float mouseX, float mouseY, boolean hovered) {
                super.draw(mouseX, mouseY, hovered);
                float topGap = 8.0F;
                // Background of the 105-wide left column, inset 8 from the top and bottom.
                DrawUtil.drawRoundedBox(x, y + topGap, 105.0F, height - topGap * 2.0F, 8.0F, 536870912, false, true, false, true);
                // A 24-high footer strip at the column bottom. The deafen button, at bottom - 27
                // and 14 high, lies inside it.
                DrawUtil.drawRoundedBox(x, y + height - topGap - 24.0F, 105.0F, 24.0F, 8.0F, 1073741824, false, false, false, true);
                DrawUtil.drawRoundedBox(x, y + topGap, 105.0F, 24.0F, 8.0F, 1073741824, false, true, false, false);
                // 52.5 is half of the 105-wide column, so the title is centred over the channel
                // list.
                Fonts.getFont().drawCenteredString(get(this.title), x + 52.5F, y + 16.0F, 0xAFE2E2E2);
                
                for(TextInputWidget widget : (List<TextInputWidget>) getChannelButtons(VoiceChannelScreen.this)) {

                    widget.draw(mouseX, mouseY, hovered);

                    // The icon marks the channel the manager has selected, compared by reference,
                    // not the channel being viewed.
                    if(widget.getChannel() == Audio.getInstance().getChannelManager().getSelectedChannel()) {
                        BridgeAccess.getGlStateManager().bridge$color(0.1F, 0.95F, 0.1F, 0.55F);
                        DrawUtil.drawIcon(VoiceChannelScreen.getMicrophoneIcon(), widget.getX() + widget.getWidth() - 15.0F, widget.getY() + 6.0F, 9.0F, 8.0F);
                    }
                }

                if(getSelectedChannel(VoiceChannelScreen.this) != null) {

                    // The right-hand pane starts 110 in and is width - 140 wide, with a 24-high
                    // header holding the channel name and a body below it split off by a thin
                    // line.
                    DrawUtil.drawRoundedBox(x + 110.0F, y + topGap, width - 140.0F, 24.0F, 8.0F, 1073741824, true, true, false, false);
                    DrawUtil.drawRoundedBox(x + 110.0F, y + topGap + 24.0F, width - 140.0F, height - 40.0F, 8.0F, 536870912, false, false, true, true);
                    DrawUtil.drawRect(x + 110.0F, y + topGap + 24.0F, width - 140.0F, 0.5F, 0x20FFFFFF);

                    Fonts.getFont().drawString(getSelectedChannel(VoiceChannelScreen.this).getName().toUpperCase(), x + 120.0F, y + 16.0F, -1);

                    getScrollBar(VoiceChannelScreen.this).translateContentUp(mouseX, mouseY, true);

                    // Scissoring is enabled only around the member rows and the scroll bar, and
                    // is turned off before the scroll bar and buttons are drawn.
                    BridgeAccess.getGlStateManager().bridge$pushMatrix();
                    // Clip the member rows to the list area
                    GL11.glEnable(GL11.GL_SCISSOR_TEST);
                    DrawUtil.scissor((int) (x + 115.0F), (int) (y + 36.0F), (int) (x + width - 2.0F), (int) (y + height - 12.0F), (int) (DrawUtil.getScaledResolution().getScaleFactor() * DrawUtil.getGuiScale()), (int) VoiceChannelScreen.this.getScreenHeight());

                    // The viewed channel's row count, used by the 30-row threshold below.
                    int size = ((List) ((Map) getChannelMembers(VoiceChannelScreen.this)).get(getSelectedChannel(VoiceChannelScreen.this))).size();

                    for(ChannelMemberWidget widget : (List<ChannelMemberWidget>) getChannelMembers(VoiceChannelScreen.this)
                            .get(getSelectedChannel(VoiceChannelScreen.this))) {

                        // Once a channel has 30 or more rows, only the local player's row and rows
                        // whose UUID the channel tracks are drawn. With 29 rows, every row passes
                        // this check.
                        if(!widget.getMember().getUuid().equals(ClientUtils.getPlayer().bridge$getUniqueID()) &&
                                size >= 30 && !getSelectedChannel(VoiceChannelScreen.this).isTracked(widget.getMember().getUuid())) {
                            continue;
                        }

                        // A row is skipped when, shifted by the scroll bar's getUuid value, it
                        // lies wholly above the panel top (isAbove) or wholly below its bottom (isBelow).
                        boolean isAbove = widget.getY() + widget.getHeight() + getScrollBar(VoiceChannelScreen.this).getScroll() < getScrollBar(VoiceChannelScreen.this).getY();
                        boolean isBelow = widget.getY() + getScrollBar(VoiceChannelScreen.this).getScroll() > getScrollBar(VoiceChannelScreen.this).getY() + getScrollBar(VoiceChannelScreen.this).getHeight();

                        // Example with scroll 0, layout y equal to the panel top, and the bar 36
                        // below it and 179 high as set in initGui: row 8 starts 160 below the bar
                        // top and is drawn, while row 9 starts 180 below, past 179, and is
                        // skipped.
                        if(isAbove || isBelow)
                            continue;

                        widget.draw(mouseX, mouseY, true);
                    }

                    // The scroll bar's content is drawn while clipping is still on, and
                    // drawScrollBar runs after clipping is turned off.
                    getScrollBar(VoiceChannelScreen.this).draw(mouseX, mouseY, true);

                    GL11.glDisable(GL11.GL_SCISSOR_TEST);
                    BridgeAccess.getGlStateManager().bridge$popMatrix();

                    // The hover test shifts the mouse y by the current scroll, so it matches the
                    // scrolled content.
                    getScrollBar(VoiceChannelScreen.this).drawScrollBar(mouseX, mouseY, isUnobstructed(getScrollBar(VoiceChannelScreen.this), mouseX, mouseY - getScrollBar(VoiceChannelScreen.this).getScroll()));
                    // Content height counts 20 per row over every member of the viewed channel, so
                    // 12 members give 240.
                    getScrollBar(VoiceChannelScreen.this).setContentHeight(((List) ((Map) getChannelMembers(VoiceChannelScreen.this)).get(getSelectedChannel(VoiceChannelScreen.this))).size() * 20.0F);

                    // Join is offered while the viewed channel differs from the manager's
                    // selection, and leave once they match.
                    if(getSelectedChannel(VoiceChannelScreen.this) != Audio.getInstance().getChannelManager().getSelectedChannel()) {
                        getJoinButton(VoiceChannelScreen.this).draw(mouseX, mouseY, true);
                    }
                    else {
                        getLeaveButton(VoiceChannelScreen.this).draw(mouseX, mouseY, true);
                    }

                    getDeafenButton(VoiceChannelScreen.this).draw(mouseX, mouseY, true);
                    getExitButton(VoiceChannelScreen.this).draw(mouseX, mouseY, true);
                }
            }

        }, exitButton = new ItemSlot(panel, BridgeAccess.getBridge().initResourceLocation("lunar", "icons/exit-17x17-small.png")));
    }

    @Override
    public void initGui() {

        float panelWidth = 350.0F;
        float panelHeight = 225.0F;
        // The 350 by 225 panel is centred. On an 854 by 480 screen, it starts at x 252 and y
        // 127.5.
        panel.setBounds(getScreenWidth() / 2.0F - panelWidth / 2.0F, getScreenHeight() / 2.0F - panelHeight / 2.0F, panelWidth, panelHeight);
        panel.setVisible(false);
        panel.setActive(false);
        // Both buttons sit 68 in from the panel's right edge in the header row. Their order here
        // does not matter, since only one is used at a time.
        leaveButton.setBounds(panel.getX() + panel.getWidth() - 68.0F, panel.getY() + 12.0F, 34.0F, 14.0F);
        joinButton.setBounds(panel.getX() + panel.getWidth() - 68.0F, panel.getY() + 12.0F, 34.0F, 14.0F);
        deafenButton.setBounds(panel.getX() + 8.0F, panel.getY() + panel.getHeight() - 27.0F, 90.0F, 14.0F);
        // The exit icon is 12 square, 21 in from the right edge and level with the header.
        exitButton.setBounds(panel.getX() + panel.getWidth() - 21.0F, panel.getY() + 14.0F, 12.0F, 12.0F);
        // The scroll bar is a 3-wide strip at the right edge. It starts 36 down and is 179 high
        // for a 225-high panel.
        scrollBar.setBounds(panel.getX() + panel.getWidth() - 16.0F, panel.getY() + 36.0F, 3.0F, panel.getHeight() - 46.0F);
    }


    @Override
    public void updateScreen() {

    }

    @Override
    public void mouseMoved(float mouseX, float mouseY) {}

    @Override
    public void mouseClicked(float posX, float posY, int button) {

        // The scroll bar receives every press before any other widget is hit-tested.
        scrollBar.mousePressed(posX, posY, button);

        // Member rows, join and leave react only while a channel is being viewed, matching what
        // draw shows.
        if(selectedChannel != null) {

            for(ChannelMemberWidget memberWidget : (List<ChannelMemberWidget>) channelMembers.get(selectedChannel)) {

                if(memberWidget.containsPoint(posX, posY)) {
                    memberWidget.mousePressed(posX, posY, button);
                }
            }

            // These two conditions mirror draw, so a click on the shared bounds reaches only the
            // button on screen.
            if(selectedChannel != Audio.getInstance().getChannelManager().getSelectedChannel() &&
                    joinButton.containsPoint(posX, posY)) {
                joinButton.mousePressed(posX, posY, button);
            }

            if(selectedChannel == Audio.getInstance().getChannelManager().getSelectedChannel() &&
                    leaveButton.containsPoint(posX, posY)) {
                leaveButton.mousePressed(posX, posY, button);
            }
        }

        // Deafen and exit are tested whatever channel is viewed.
        if(deafenButton.containsPoint(posX, posY)) {
            deafenButton.mousePressed(posX, posY, button);
        }

        if(exitButton.containsPoint(posX, posY)) {
            exitButton.mousePressed(posX, posY, button);
        }

        // Channel buttons are tested last, so a click that changes selectedChannel does so after
        // the other handlers have run for that click.
        for(TextInputWidget channelWidget : (List<TextInputWidget>) channelButtons) {

            if(channelWidget.containsPoint(posX, posY)) {
                channelWidget.mousePressed(posX, posY, button);
            }
        }
    }

    @Override
    public void mouseReleased(float posX, float posY, int button) {}

    @Override
    public void mouseScrolled(int value) {

        // The wheel goes only to the scroll bar. draw uses its scroll value to cull and shift the
        // member rows.
        scrollBar.mouseScrolled(value);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput keyInput) {}

    @Override
    public void onGuiClosed() {}

    /**
     * These static accessors let the anonymous TitledPanel in getComponents reach this
     * screen's fields.
     */
    public static List getChannelButtons(VoiceChannelScreen voiceChannelGui) {

        return voiceChannelGui.channelButtons;
    }

    public static Map getChannelMembers(VoiceChannelScreen voiceChannelGui) {

        return voiceChannelGui.channelMembers;
    }

    /**
     * The icon draw tints and places at the right end of the manager's selected channel button.
     */
    public static ResourceLocationBridge getMicrophoneIcon() {

        return microphoneIcon;
    }

    public static UuidTracker getSelectedChannel(VoiceChannelScreen voiceChannelGui) {

        return voiceChannelGui.selectedChannel;
    }

    public static ScrollBar getScrollBar(VoiceChannelScreen voiceChannelGui) {

        return voiceChannelGui.scrollBar;
    }

    public static TextField getJoinButton(VoiceChannelScreen voiceChannelGui) {

        return voiceChannelGui.joinButton;
    }

    public static TextField getLeaveButton(VoiceChannelScreen voiceChannelGui) {

        return voiceChannelGui.leaveButton;
    }

    public static LabelButton getDeafenButton(VoiceChannelScreen voiceChannelGui) {

        return voiceChannelGui.deafenButton;
    }

    public static ItemSlot getExitButton(VoiceChannelScreen voiceChannelGui) {
        return voiceChannelGui.exitButton;
    }
}

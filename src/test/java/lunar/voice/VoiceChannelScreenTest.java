/*
 * Drives a running client through text commands to check the voice channel screen. The V key opens
 * it, clicking a channel shows its members, the join button queues a join request, and a member's
 * volume slider queues a volume packet. The deafen button toggles its own label. Audio's channel
 * manager is filled directly before the screen opens, so the screen has a channel and a member to
 * show.
 */
package lunar.voice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.core.Audio;
import lunar.gui2.CustomScreenHolder;
import lunar.hud4.MainMenuScreenTest;
import lunar.packet2.ChannelJoinRequest;
import lunar.packet2.UuidIntPacket;
import lunar.tracking.UuidTracker;
import lunar.widget.TextInputWidget;
import unnamed.Minecraft;

class VoiceChannelScreenTest {
   @TempDir
   Path gameDir;

   @Test
   void theKeyShowsTheChannelsJoiningOrAVolumeChangeIsSentAndDeafenToggles() {
      MainMenuScreenTest.oneClient();
      Minecraft minecraft = new Minecraft(this.gameDir.toFile());
      minecraft.startGame();
      MainMenuScreenTest.run(minecraft, "connect localhost", "packet JoinGamePacket 1 SURVIVAL false 0 NORMAL 20 DEFAULT false",
            "packet PlayerPosLookPacket 10 64 20 0 0 -");
      UUID id = UUID.randomUUID();
      UUID alex = UUID.randomUUID();
      // The channel is added before V is pressed so that the screen's first channel button is this
      // Lobby, which the click below relies on.
      UuidTracker lobby = Audio.getInstance().getChannelManager().addChannel(id, "Lobby");
      lobby.register(alex, "Alex");

      MainMenuScreenTest.run(minecraft, "key V");
      VoiceChannelScreen screen = assertInstanceOf(VoiceChannelScreen.class, ((CustomScreenHolder) minecraft.currentScreen).getCustomScreen());
      TextInputWidget channel = (TextInputWidget) screen.channelButtons.get(0);
      // Clicks 5 pixels inside the widget's corner so the point falls within its bounds.
      MainMenuScreenTest.run(minecraft, "click " + (int) (channel.x + 5) + " " + (int) (channel.y + 5));
      String shown = MainMenuScreenTest.run(minecraft, "render");
      assertTrue(shown.contains("\"L O B B Y\""));
      assertTrue(shown.contains("\"ALEX\""));

      MainMenuScreenTest.run(minecraft, "click " + (int) (screen.joinButton.x + 5) + " " + (int) (screen.joinButton.y + 5));
      // The outgoing list is in send order: index 0 is this join request, and index 1 below is the
      // volume change that follows it.
      ChannelJoinRequest join = (ChannelJoinRequest) Audio.getInstance().getNetwork().getOutgoing().get(0);
      assertEquals(id, join.getChannel());

      // channelMembers is keyed by the channel's tracker, and Alex is the only member registered
      // in it, so Alex is at index 0.
      ChannelMemberWidget member = (ChannelMemberWidget) ((java.util.List) screen.channelMembers.get(lobby)).get(0);
      // Setting the value alone sends the packet, with no click, and 150 is carried unchanged into
      // its value field.
      member.volumeSlider.setting.setValue(150);
      UuidIntPacket volume = (UuidIntPacket) Audio.getInstance().getNetwork().getOutgoing().get(1);
      assertEquals(alex, volume.uuid);
      assertEquals(150, volume.value);

      // DEAFEN puts the player in the deafened tracker, and a second press takes them out
      String deafen = "click " + (int) (screen.deafenButton.x + 5) + " " + (int) (screen.deafenButton.y + 5);
      assertTrue(MainMenuScreenTest.run(minecraft, deafen, "render").contains("\"U N - D E A F E N\""));
      assertTrue(MainMenuScreenTest.run(minecraft, deafen, "render").contains("\"D E A F E N\""));
   }
}

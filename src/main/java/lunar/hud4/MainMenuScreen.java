/*
 * Builds a main menu with singleplayer and multiplayer buttons, a realms button, an account panel
 * and a carousel of server entries taken from the server source. The constructor registers the
 * widgets and press listeners, tries to load servers, and schedules a task every ten seconds that
 * moves the carousel to the next entry. If no servers were available at first, tick keeps retrying
 * loadServers. init lays out every widget from the scaled screen size. destroy stops the carousel
 * executor. selectedIndex is shared by the executor thread and the input handlers.
 */
package lunar.hud4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lunar.core.Audio;
import lunar.bridge3.BridgeAccess;
import lunar.server.ServerInfo;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.client.ButtonSounds;
import lunar.client.ClientUtils;
import lunar.scroll.LabelButton;
import lunar.ui.Panel;
import lunar.ui.RealmsScreen;

public class MainMenuScreen extends DrawUtil {
   public LabelButton singleplayerButton;
   public LabelButton multiplayerButton;
   public RealmsButton realmsButton;
   public Panel accountPanel;
   public List serverEntries;

   public MainMenuScreen() {
      this.widgets.add(this.singleplayerButton = new LabelButton(null, "singleplayer"));
      this.widgets.add(this.multiplayerButton = new LabelButton(null, "multiplayer"));
      this.widgets.add(this.realmsButton = new RealmsButton(null, true, true));
      this.widgets.add(this.accountPanel = new Panel(null));
      // Opens the world-select screen and reports the press as handled.
      this.singleplayerButton.setPressListener((x, y, btn) -> {
         ClientUtils.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initGuiSelectWorld(null));
         return true;
      });
      this.multiplayerButton.setPressListener((x, y, btn) -> {
         // When not logged in, opens a RealmsScreen instead of the multiplayer list and returns
         // false.
         if (!ClientUtils.getLunarInstance().getSettings().isLoggedIn()) {
            ClientUtils.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new RealmsScreen()));
            return false;
         } else {
            ClientUtils.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initGuiMultiplayer(null));
            return true;
         }
      });
      this.loadServers();
      // Moves the highlight to the next server entry every ten seconds.
      Runnable task = () -> {
         if (this.serverEntries != null && !this.serverEntries.isEmpty()) {
            ((AbstractSlotElement)this.serverEntries.get(this.selectedIndex)).getPressAnimation().start();
            ((AbstractSlotElement)this.serverEntries.get(this.selectedIndex)).setForceVisible(false);
            if (this.selectedIndex == this.serverEntries.size() - 1) {
               this.selectedIndex = 0;
            } else {
               this.selectedIndex++;
            }

            ((AbstractSlotElement)this.serverEntries.get(this.selectedIndex)).getHoverAnimation().start();
            ((AbstractSlotElement)this.serverEntries.get(this.selectedIndex)).setForceVisible(true);
         }
      };
      this.carouselExecutor.scheduleAtFixedRate(task, 10L, 10L, TimeUnit.SECONDS);
   }

    /**
     * Java runs field initialisers before the constructor body, so this executor and selectedIndex
     * already exist when the constructor schedules the task.
     */
    public ScheduledExecutorService carouselExecutor = Executors.newScheduledThreadPool(1);
    public int selectedIndex = 0;

   public void loadServers() {
      // Builds entries only when the source has servers and none are loaded yet, so repeated calls
      // from tick add nothing once the list is filled.
      if (!Audio.getInstance().getServerSource().getServers().isEmpty() && (this.serverEntries == null || this.serverEntries.isEmpty())) {
         this.serverEntries = new ArrayList();

         for (ServerInfo server : Audio.getInstance().getServerSource().getServers()) {
            this.serverEntries.add(new AbstractSlotElement(null, this, server));
         }
         this.widgets.addAll(this.serverEntries);

         // Calling init here positions the new entries. The first entry is then shown, matching
         // selectedIndex 0.
         this.init();
         ((AbstractSlotElement)this.serverEntries.get(0)).setForceVisible(true);
         ((AbstractSlotElement)this.serverEntries.get(0)).getHoverAnimation().start();
      }
   }

   @Override
   public void mouseClicked(float mouseX, float mouseY, int button) {
      super.mouseClicked(mouseX, mouseY, button);
      if (this.serverEntries != null) {
         for (AbstractSlotElement slot : (List<AbstractSlotElement>) this.serverEntries) {
            if (slot.containsPoint(mouseX, mouseY)) {
               // Plays the server's sound bank only when the clicked entry is the one currently
               // selected. indexOf finds the first entry equal to the clicked slot.
               if (this.selectedIndex == this.serverEntries.indexOf(slot)) {
                  ButtonSounds.play(slot.getServer().getSoundBank());
               }
            }
         }
      }
   }

   @Override
   public void destroy() {
      super.destroy();
      this.carouselExecutor.shutdownNow();
   }

   @Override
   public void tick() {
      super.tick();
      if (this.serverEntries == null || this.serverEntries.isEmpty()) {
         this.loadServers();
      }
   }

   @Override
   public void init() {
      super.init();
      // The buttons are 200 wide and centred. At a scaled width of 480, startX is 240 - 100 = 140.
      float startX = this.getScaledWidth() / 2.0F - 100.0F;
      float buttonWidth = 200.0F;
      this.singleplayerButton.setBounds(startX, this.getScaledHeight() / 2.0F, buttonWidth, 17.0F);
      this.multiplayerButton.setBounds(startX, this.getScaledHeight() / 2.0F + 23.0F, buttonWidth, 17.0F);
      float logoWidth = 64.0F;
      float logoHeight = 58.5F;
      float realmsX = this.getScaledWidth() / 2.0F;
      // The realms button sits 1.5 logo widths above the centre: 64 × 1.5 = 96.
      float realmsY = this.getScaledHeight() / 2.0F - logoWidth * 1.5F;
      this.realmsButton.setBounds(realmsX - logoWidth / 2.0F, realmsY, logoWidth, logoHeight);
      // The panel height grows with its row count.
      this.accountPanel.setBounds(10.0F, 10.0F, Panel.ROW_WIDTH, this.accountPanel.rows.size() * Panel.ROW_HEIGHT);
      if (this.serverEntries != null && !this.serverEntries.isEmpty()) {
         for (AbstractSlotElement serverEntry : (List<AbstractSlotElement>) this.serverEntries) {
            // Every entry gets the same bounds, anchored 10 from the right edge and 22 from the
            // bottom. The carousel's force-visible flag picks which entry is shown.
            serverEntry.setBounds(this.getScaledWidth() - 100.5F - 10.0F, this.getScaledHeight() - 42.5F - 22.0F, 100.5F, 42.5F);
         }
      }
   }

   @Override
   public void mouseMoved(float mouseX, float mouseY) {
      super.mouseMoved(mouseX, mouseY);
      if (this.serverEntries != null) {
         for (AbstractSlotElement slot : (List<AbstractSlotElement>) this.serverEntries) {
            // Passes each entry the hover state the superclass computes for it at this point.
            slot.updateHover(mouseX, mouseY, this.getHoverState(slot, mouseX, mouseY));
         }
      }

      String string = "LUNAR";
      float stringWidth = Fonts.main.getStringWidth(string);
      // Each word is drawn twice, first one pixel lower in the other colour and then in colour -1
      // on top. "LUNAR" ends 2 units left of centre and "CLIENT" starts 2 units right of it.
      Fonts.main.drawString(string, this.getScaledWidth() / 2.0F - stringWidth - 2.0F, this.getScaledHeight() / 2.0F - 27.0F, 973078528);
      Fonts.main.drawString(string, this.getScaledWidth() / 2.0F - stringWidth - 2.0F, this.getScaledHeight() / 2.0F - 28.0F, -1);
      Fonts.main.drawString("CLIENT", this.getScaledWidth() / 2.0F + 2.0F, this.getScaledHeight() / 2.0F - 27.0F, 973078528);
      Fonts.main.drawString("CLIENT", this.getScaledWidth() / 2.0F + 2.0F, this.getScaledHeight() / 2.0F - 28.0F, -1);
   }
}

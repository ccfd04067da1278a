/*
 * Hosts one settings panel centred on the screen and passes scroll and click input to it. getPages
 * builds the panel and stores it in a field that layout, scroll and onGuiClosed read without a
 * null check, so getPages has to run before them. While no world is loaded, each frame posts the
 * scaled screen size on the event bus, and the toast overlay's subscriber uses that event to draw
 * toasts over this screen. Closing the screen while a render settings page is current refreshes
 * the render manager.
 */
package lunar.settings2;

import com.google.common.collect.ImmutableList;

import java.util.List;

import lunar.animation.EaseOutQuad;
import lunar.client.ClientUtils;
import lunar.gui.DrawUtil;
import lunar.gui.panels.SettingsPanel;
import lunar.gui.panels.RenderSettingsPage;
import lunar.gui2.GuiScreenBridge;
import lunar.keybind.KeyInput;
import lunar.event.EventBus;
import lunar.math.Vec2dImpl;

public class SettingsScreen extends DrawUtil {
   public SettingsPanel settingsPanel;
   public EaseOutQuad timer;
   public final GuiScreenBridge parentScreen;

   public SettingsScreen(GuiScreenBridge parentScreen) {
      this.parentScreen = parentScreen;
      // Five-second ease-out animation, started as soon as the screen is built and exposed through
      // getTimer.
      this.timer = new EaseOutQuad(5000L);
      this.timer.start();
   }

   @Override
   public List getPages() {
      // Builds a new panel on every call and keeps it in settingsPanel as the single page
      // returned.
      return ImmutableList.of(this.settingsPanel = new SettingsPanel(this, null));
   }

   public void scroll(int scrollAmount) {
      this.getSettingsPanel().scroll(scrollAmount);
   }

   @Override
   public void layout() {
      float width = 492.0F;
      float height = 303.0F;
      // Centres a fixed 492 by 303 panel, so a 960 by 540 screen puts its origin at (234, 118.5).
      this.settingsPanel.setBounds(this.getWidth() / 2.0F - width / 2.0F, this.getHeight() / 2.0F - height / 2.0F, width, height);
   }

   @Override
   public void init() {
   }

   @Override
   public void drawScreen(float mouseX, float mouseY) {
      if (ClientUtils.getMinecraft().bridge$getWorld() == null) {
         EventBus.getInstance().post(new Vec2dImpl(this.getResolution().getScaledWidth(), this.getResolution().getScaledHeight()));
      }

   }

   @Override
   public void mouseClicked(float mouseX, float mouseY, int mouseButton) {
      // A page signals that the screen should close by returning true from handleClick.
      if (this.settingsPanel != null && this.settingsPanel.getCurrentPage().handleClick(mouseX, mouseY, mouseButton)) {
         this.close();
      }

   }

   @Override
   public void mouseReleased(float mouseX, float mouseY, int state) {
   }

   @Override
   public void keyTyped(char typedChar, KeyInput input) {
      super.keyTyped(typedChar, input);
   }

   @Override
   public void onGuiClosed() {
      if (this.settingsPanel.getCurrentPage() instanceof RenderSettingsPage) {
         ClientUtils.getLunarInstance().getRenderManager().refresh();
      }

   }

   @Override
   public String getLanguagePath() {
      return super.getLanguagePath() + ".settings";
   }

   public SettingsPanel getSettingsPanel() {
      return this.settingsPanel;
   }

   public EaseOutQuad getTimer() {
      return this.timer;
   }

   public GuiScreenBridge getParentScreen() {
      return this.parentScreen;
   }

}

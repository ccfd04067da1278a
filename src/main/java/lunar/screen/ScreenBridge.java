/*
 * Wraps a GuiSlotBridge in the game's GuiScreen class so the game can show it like any other
 * screen. Calls reach it by two routes: each bridge$ method invokes this screen's own method, and
 * those overrides forward to the wrapped customScreen. Drawing, clicks, releases, updates and
 * closing replace the base behaviour outright. Resizing, key presses and mouse input run the base
 * class first. Key codes and KeyInput values are converted through KeyMapper in each direction.
 */
package lunar.screen;

import java.net.URI;

import lunar.event.EventBus;
import lunar.gui2.CustomScreenHolder;
import lunar.gui2.GuiSlotBridge;
import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;
import lunar.minecraft.MinecraftBridge;
import lunar.wrapper.ScreenEscapeEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.GuiScreen;
import unnamed.Minecraft;

public class ScreenBridge extends GuiScreen implements CustomScreenHolder {
   /**
    * Set once by the constructor; every forwarding override dereferences it, so a null here fails
    * on first use.
    */
   public final GuiSlotBridge customScreen;

   @Override
   public void bridge$drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public void bridge$setWorldAndResolution(MinecraftBridge mc, int width, int height) {
      // The cast needs the passed object to also be a Minecraft, or it throws ClassCastException;
      // setWorldAndResolution casts back the other way.
      this.setWorldAndResolution((Minecraft)mc, width, height);
   }

   @Override
   public void bridge$mouseClicked(int mouseX, int mouseY, int mouseButton) {
      this.mouseClicked(mouseX, mouseY, mouseButton);
   }

   @Override
   public void bridge$mouseReleased(int mouseX, int mouseY, int mouseButton) {
      this.mouseReleased(mouseX, mouseY, mouseButton);
   }

   @Override
   public void bridge$onGuiClosed() {
      this.onGuiClosed();
   }

   @Override
   public void bridge$updateScreen() {
      this.updateScreen();
   }

   @Override
   public void bridge$keyTyped(char typedChar, KeyInput key) {
      // Turns the KeyInput into an int code here; keyTyped converts it back with fromKeyCode
      // before the custom screen receives it.
      this.keyTyped(typedChar, KeyMapper.toKeyCode(key));
   }

   @Override
   public void bridge$handleMouseInput() {
      this.handleMouseInput();
   }

   @Override
   public void bridge$setClickedLinkURI(URI uri) {
   }

   @Override
   public boolean bridge$allowUserInput() {
      return false;
   }

   @Override
   public boolean bridge$doesGuiPauseGame() {
      return true;
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.customScreen.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public void setWorldAndResolution(Minecraft mc, int width, int height) {
      // The base class takes the new values first, and the custom screen then gets the same width
      // and height.
      super.setWorldAndResolution(mc, width, height);
      this.customScreen.setWorldAndResolution((MinecraftBridge)mc, width, height);
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      this.customScreen.mouseClicked(mouseX, mouseY, mouseButton);
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
      this.customScreen.mouseReleased(mouseX, mouseY, mouseButton);
   }

   @Override
   public void onGuiClosed() {
      this.customScreen.onGuiClosed();
   }

   @Override
   public void updateScreen() {
      this.customScreen.updateScreen();
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      // Escape (key code 1) is passed on only if no listener cancelled the posted event
      if (keyCode == Keyboard.KEY_ESCAPE) {
         ScreenEscapeEvent holder = new ScreenEscapeEvent(this.customScreen);
         EventBus.getInstance().post(holder);
         if (!holder.isCancelled()) {
            super.keyTyped(typedChar, keyCode);
         }
      } else {
         super.keyTyped(typedChar, keyCode);
      }

      // Runs whatever the escape event's outcome, so the custom screen sees every key, Escape
      // included, even when the base class was skipped.
      this.customScreen.keyTyped(typedChar, KeyMapper.fromKeyCode(keyCode));
   }

   @Override
   public void handleMouseInput() {
      // getEventDWheel gives the wheel delta of the current LWJGL mouse event and is zero when
      // that event had no scroll. mouseScrolled therefore runs on every mouse event, often with 0.
      super.handleMouseInput();
      this.customScreen.mouseScrolled(Mouse.getEventDWheel());
   }

   @Override
   public GuiSlotBridge getCustomScreen() {
      return this.customScreen;
   }

   public ScreenBridge(GuiSlotBridge customScreen) {
      this.customScreen = customScreen;
   }
}

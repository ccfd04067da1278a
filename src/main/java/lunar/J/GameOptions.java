/*
 * Bridges game settings: perspective mode, graphics quality, render distance, gamma, chat scale,
 * GUI and debug visibility, model parts and resource packs. It also gives accessors for each named
 * KeyBinding and for the whole binding array. Key state can also be set by KeyInput rather than
 * per binding. The VSync update and both option flags have default bodies, so implementers may
 * leave them out.
 */
package lunar.J;

import java.util.List;
import java.util.Set;

import lunar.keybind.KeyInput;

public interface GameOptions {
   void bridge$setThirdPersonView(int value);

   int bridge$getThirdPersonView();

   KeyInput bridge$getScreenshotKey();

   KeyBinding bridge$keyBindForward();

   KeyBinding bridge$keyBindLeft();

   KeyBinding bridge$keyBindBack();

   KeyBinding bridge$keyBindRight();

   KeyBinding bridge$keyBindJump();

   KeyBinding bridge$keyBindAttack();

   KeyBinding bridge$keyBindUseItem();

   KeyBinding bridge$keyBindSprint();

   KeyBinding bridge$keyBindSneak();

   KeyBinding bridge$keyBindTogglePerspective();

   KeyBinding[] bridge$getKeyBindings();

   boolean bridge$isFancyGraphics();

   int bridge$getRenderDistance();

   void bridge$setGamma(float value);

   boolean bridge$showDebugInfo();

   Set bridge$getModelParts();

   boolean bridge$isHideGui();

   float bridge$getChatScale();

   void bridge$setOptionFloatValue(int optionId, float val);

   void bridge$setFancyGraphics(boolean value);

   void bridge$setKeyBindState(KeyInput key, boolean pressed);

   void bridge$unpressAllKeys();

   List getResourcePacks();

   default void bridge$updateVSync() {
   }

   default void setOptionFlagOne(boolean value) {
   }

   default void setOptionFlagTwo(boolean value) {
   }

   /**
    * Returns false by default, whatever setOptionFlagOne was given, until an implementation
    * overrides both methods.
    */
   default boolean isOptionFlagOne() {
      return false;
   }

   default boolean isOptionFlagTwo() {
      return false;
   }
}

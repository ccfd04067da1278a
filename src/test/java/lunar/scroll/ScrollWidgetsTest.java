/*
 * Checks the scroll-area widgets: the hotkey row's clash warning, an expandable settings row with
 * hidden settings, the scroll bar thumbs and the colour an icon button leaves set. Each test first
 * starts a Minecraft instance in a temporary directory. Drawing is observed in three ways. drawn
 * captures the text the harness prints to standard output, shapesDrawn replaces the Tessellator's
 * dispatcher to record each shape's vertical extent, and the last test replaces
 * BridgeAccess.bridge to record colour calls. Every change to shared static state is undone in a
 * finally block, so later tests see the originals.
 */
package lunar.scroll;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.bridge3.BridgeFactory;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.core.Audio;
import lunar.feature.ElementConfig;
import lunar.hud.Anchor;
import lunar.hud.HudElementBase;
import lunar.keybind.KeyInput;
import lunar.math.Vec2d;
import lunar.settings.BooleanSetting2;
import lunar.settings.HotkeySetting;
import lunar.settings.KeyComboSetting;
import unnamed.BufferDispatcher;
import unnamed.GameBridgeFactory;
import unnamed.Minecraft;
import unnamed.Tessellator;
import unnamed.VertexBuffer;

class ScrollWidgetsTest {
   @TempDir
   Path gameDir;

   /**
    * Reused by every drawn call; reset clears the previous capture first.
    */
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   /**
    * The real stream, kept so that drawn and restore can put it back.
    */
   private final PrintStream stdout = System.out;

   @BeforeEach
   void start() {
      new Minecraft(this.gameDir.toFile()).startGame();
   }

   @AfterEach
   void restore() {
      System.setOut(this.stdout);
   }

   /**
    * Returns everything printed while draw runs, decoded as UTF-8; output is restored even if draw
    * throws.
    */
   private String drawn(Runnable draw) {
      this.out.reset();
      System.setOut(new PrintStream(this.out, true));
      try {
         draw.run();
      } finally {
         System.setOut(this.stdout);
      }
      return this.out.toString(StandardCharsets.UTF_8);
   }

   @Test
   void anUnboundHotkeyDrawsNoClashWarning() {
      // Both hotkeys are bound to K, so after updateKeyClashes the second row reports a clash and
      // draws warning text.
      HotkeySetting first = new HotkeySetting("scrollTestFirst", "/first", KeyInput.KEY_K);
      HotkeySetting second = new HotkeySetting("scrollTestSecond", "/second", KeyInput.KEY_K);
      try {
         ClientUtils.updateKeyClashes();
         HotkeyWidget row = new HotkeyWidget(second, null);
         row.render(0.0F, 0.0F, 300.0F);
         assertTrue(this.drawn(() -> row.drawClashWarning(10.0F, 10.0F)).contains("text "));

         // backspace while listening unbinds the key
         row.getBindButton().setListening(true);
         row.keyTyped('\b', KeyInput.KEY_BACK);
         assertEquals(KeyInput.KEY_NONE, second.getKeyBind().getBind().getKey());
         assertFalse(this.drawn(() -> row.drawClashWarning(10.0F, 10.0F)).contains("text "));
      } finally {
         // The settings register themselves in the static KeyComboSetting.instances; removing them
         // stops K from clashing in later tests.
         KeyComboSetting.instances.remove(first.getKeyBind());
         KeyComboSetting.instances.remove(second.getKeyBind());
      }
   }

   /**
    * A minimal HUD element with two checkboxes that can be hidden at runtime, because the
    * suppliers given to BooleanSetting2 read the two flags.
    */
   private static class TestModule extends HudElementBase {
      final BooleanSetting2 first;
      final BooleanSetting2 second;
      boolean firstHidden;
      boolean secondHidden;

      TestModule() {
         // Takes its context from the primary HUD module, so the client must have started before
         // construction, which the BeforeEach method ensures.
         super(Audio.getInstance().getHudManager().getPrimaryModule().context, true, Anchor.TOP_LEFT);
         this.first = new BooleanSetting2("scrollTestFirst", false, () -> this.firstHidden);
         this.second = new BooleanSetting2("scrollTestSecond", false, () -> this.secondHidden);
      }

      @Override
      public List getBaseSettings() {
         return List.of(this.first, this.second);
      }

      @Override
      public void draw(Vec2d screen, float x, float y) {
      }

      @Override
      public ElementConfig getConfig() {
         return new ElementConfig("scrollTest");
      }
   }

   @Test
   void aHiddenSettingInAnExpandedRowTakesNoSpaceNoClickAndIsNotDrawn() {
      TestModule module = new TestModule();
      ExpandableSettingWidget row = new ExpandableSettingWidget(module, null);
      row.setExpanded(true);
      row.render(0.0F, 0.0F, 230.0F);
      // after the scale slider, both checkboxes share one row
      AbstractOptionWidget firstBox = (AbstractOptionWidget) row.children.get(1);
      // A point 4 px inside the first checkbox, kept so a later click can hit the same spot after
      // the layout changes.
      float firstX = firstBox.x + 4.0F;
      float firstY = firstBox.y + 4.0F;
      // The height with both checkboxes shown, to compare with once one is hidden.
      float height = row.expandedHeight;

      // the last checkbox is hidden: the first is then the last shown, and its row still counts
      module.secondHidden = true;
      // render lays the row out again and picks up the hidden flags, so it has to run after each
      // flag change and before checking the height or clicking.
      row.render(0.0F, 0.0F, 230.0F);
      assertEquals(height, row.expandedHeight);
      String frame = this.drawn(() -> row.draw(-100.0F, -100.0F, false));
      assertTrue(frame.contains("scrollTestFirst"), frame);
      assertFalse(frame.contains("scrollTestSecond"), frame);

      // the first is hidden instead: the second moves into its place and takes the click there
      module.secondHidden = false;
      module.firstHidden = true;
      row.render(0.0F, 0.0F, 230.0F);
      // With the first checkbox hidden, a click at its old spot toggles the second from false to
      // true and leaves the first false.
      row.mousePressed(firstX, firstY, 0);
      assertEquals(false, module.first.getValue());
      assertEquals(true, module.second.getValue());
   }

   /**
    * Returns one {top, bottom} pair per shape in draw order by wrapping the current dispatcher;
    * the old dispatcher is restored in finally.
    */
   private static List<float[]> shapesDrawn(Runnable draw) {
      // each finished shape as its top and bottom y
      List<float[]> shapes = new ArrayList<>();
      BufferDispatcher dispatcher = Tessellator.getInstance().dispatcher;
      Tessellator.getInstance().dispatcher = new BufferDispatcher() {
         @Override
         public void draw(VertexBuffer buffer) {
            ByteBuffer bytes = buffer.getByteBuffer();
            // Every vertex in a buffer has the same size, so the byte count divided by the vertex
            // count gives the stride.
            int stride = bytes.limit() / buffer.vertexCount;
            float top = Float.MAX_VALUE;
            float bottom = -Float.MAX_VALUE;
            for (int vertex = 0; vertex < buffer.vertexCount; vertex++) {
               // Reads the float 4 bytes into each vertex, the second position component, which is
               // y.
               float y = bytes.getFloat(vertex * stride + 4);
               top = Math.min(top, y);
               bottom = Math.max(bottom, y);
            }
            shapes.add(new float[] {top, bottom});
            // Passes the buffer on so drawing continues as usual.
            super.draw(buffer);
         }
      };
      try {
         draw.run();
      } finally {
         Tessellator.getInstance().dispatcher = dispatcher;
      }
      return shapes;
   }

   @Test
   void theThumbOfEitherBarLiesInItsTrackWhereItIsHovered() {
      // a 100 px track over 400 px of content gives a 25 px thumb
      ScrollBar bar = new ScrollBar(null);
      bar.setBounds(0.0F, 0.0F, 4.0F, 100.0F);
      bar.setContentHeight(400.0F);
      List<float[]> shapes = shapesDrawn(() -> {
         bar.translateContentUp(-10.0F, -10.0F, true);
         bar.drawScrollBar(-10.0F, -10.0F, false);
      });
      // The first shape spans the whole track height.
      assertArrayEquals(new float[] {0.0F, 100.0F}, shapes.get(0));
      // at offset 0 the hover area is the track's last 25 px
      assertArrayEquals(new float[] {75.0F, 100.0F}, shapes.get(1));
      // A large negative scroll is clamped to -(400 - 100) = -300, the furthest the content can
      // move, and the thumb goes to the top 25 px.
      bar.mouseScrolled(-5000);
      shapes = shapesDrawn(() -> {
         bar.translateContentUp(-10.0F, -10.0F, true);
         bar.drawScrollBar(-10.0F, -10.0F, false);
      });
      assertEquals(-300.0F, bar.getScroll());
      assertArrayEquals(new float[] {0.0F, 25.0F}, shapes.get(1));

      // The inverted bar runs the other way: at offset 0 its thumb is at the top, and scrolling by
      // +5000 also clamps to -300 but moves the thumb to the bottom 25 px.
      ScrollBar inverted = new ScrollBar(null);
      inverted.setBounds(0.0F, 0.0F, 4.0F, 100.0F);
      inverted.setContentHeight(400.0F);
      shapes = shapesDrawn(() -> {
         inverted.translateContentDown(-10.0F, -10.0F, true);
         inverted.drawScrollBarInverted(-10.0F, -10.0F, false);
      });
      assertArrayEquals(new float[] {0.0F, 25.0F}, shapes.get(1));
      inverted.mouseScrolled(5000);
      shapes = shapesDrawn(() -> {
         inverted.translateContentDown(-10.0F, -10.0F, true);
         inverted.drawScrollBarInverted(-10.0F, -10.0F, false);
      });
      assertEquals(-300.0F, inverted.getScroll());
      assertArrayEquals(new float[] {75.0F, 100.0F}, shapes.get(1));
   }

   @Test
   void anIconButtonLeavesTheColourOpaqueWhite() {
      // Holds the last colour set through the bridge, so after draw it shows the state the button
      // left behind.
      float[] colour = new float[4];
      BridgeFactory game = BridgeAccess.bridge;
      // Subclasses the game factory to record colour calls while still forwarding them; the
      // original bridge is restored in finally.
      BridgeAccess.bridge = new GameBridgeFactory() {
         @Override
         public void bridge$color(float red, float green, float blue, float alpha) {
            colour[0] = red;
            colour[1] = green;
            colour[2] = blue;
            colour[3] = alpha;
            super.bridge$color(red, green, blue, alpha);
         }
      };
      try {
         LabelButton button = new LabelButton(null, "mute");
         button.setIcon(BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/speaker.png"));
         button.setBounds(0.0F, 0.0F, 20.0F, 20.0F);
         button.draw(-10.0F, -10.0F, false);
      } finally {
         BridgeAccess.bridge = game;
      }
      assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, colour);
   }
}

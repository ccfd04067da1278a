/*
 * Shows a centred dialog for naming and positioning a waypoint: either a new one at the player's
 * current position, or an existing one passed in. The constructor builds the panel, fills it with
 * the name, X, Y, Z, dimension, save and back widgets, and wires the two listeners. The panel's
 * onLayout places the widgets and, while X is empty, copies the waypoint's coordinates and name
 * into the fields. Saving parses the fields into the same waypoint object and hands it to the
 * waypoint manager, as an update when persistToDisk is set and as an addition otherwise.
 */
package lunar.waypoint;

import com.google.common.collect.ImmutableList;

import java.util.List;

import lunar.animation.ColorTween;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.config.FeatureConfig;
import lunar.config.Fonts;
import lunar.config.WaypointGroup;
import lunar.core.Audio;
import lunar.feature.Features;
import lunar.gui.DrawUtil;
import lunar.gui2.GuiScreenBridge;
import lunar.keybind.KeyInput;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.TitledPanel;
import lunar.scroll.ItemSlot;
import lunar.scroll.LabelButton;
import lunar.scroll.TextField;

public class WaypointEditScreen extends DrawUtil {
   public final GuiScreenBridge parentScreen;
   public Waypoint waypoint;
   public TitledPanel panel;
   public LabelButton saveButton;
   public TextField nameField;
   public TextField xField;
   public TextField yField;
   public TextField zField;
   public ItemSlot backButton;
   public AbstractOptionWidget dimensionSelector;
   /**
    * False only from the no-waypoint constructor, so a new waypoint goes to addWaypoint; the
    * two-argument constructor passes true, giving remove-then-save for an existing one.
    */
   public final boolean persistToDisk;
   /**
    * initGui and onLayout use the literals 350 and 185, and their halves 175 and 92.5, rather than
    * reading these fields.
    */
   public final float panelWidth = 350.0F;
   public final float panelHeight = 185.0F;

   public WaypointEditScreen(GuiScreenBridge parentScreen) {
      // Starts with an empty name at the player's X and Z and the bottom of its bounding box, in
      // the current server and dimension; the last argument is the SERVER_HANDLES_WAYPOINTS
      // setting as read at construction time.
      this(
         parentScreen,
         new Waypoint(
            "",
            BridgeAccess.getBridge()
               .initVec3d(
                  ClientUtils.getPlayer().bridge$getPosX(),
                  ClientUtils.getPlayer().bridge$getBoundingBox().bridge$getMinY(),
                  ClientUtils.getPlayer().bridge$getPosZ()
               ),
            Audio.getInstance().getCurrentServer(),
            ClientUtils.getWorld().bridge$getDimensionId(),
            true,
            false,
            WaypointGroup.getDefault(),
            (Boolean)FeatureConfig.get(Features.SERVER_HANDLES_WAYPOINTS)
         ),
         false
      );
   }

   public WaypointEditScreen(GuiScreenBridge parentScreen, Waypoint waypoint) {
      this(parentScreen, waypoint, true);
   }

   public WaypointEditScreen(GuiScreenBridge parentScreen, Waypoint waypoint, boolean persistToDisk) {
      this.parentScreen = parentScreen;
      this.waypoint = waypoint;
      this.persistToDisk = persistToDisk;
      // panel is only assigned in createComponents, which the screen runs here, once.
      this.buildComponents();
      // Each field is assigned as the list is built; the back button alone gets a null parent,
      // while the rest, including the dimension selector from waypoint.getOption(), are tied to
      // this panel.
      this.panel.setChildren(
         ImmutableList.of(
            this.nameField = new TextField(this.panel, Fonts.getDefault(), "namePlaceholder", 553648127, 905969663),
            this.xField = new TextField(this.panel, Fonts.getDefault(), "X", 553648127, 905969663),
            this.yField = new TextField(this.panel, Fonts.getDefault(), "Y", 553648127, 905969663),
            this.zField = new TextField(this.panel, Fonts.getDefault(), "Z", 553648127, 905969663),
            this.dimensionSelector = waypoint.getOption().createWidget(this.panel),
            this.saveButton = new LabelButton(this.panel, "save"),
            this.backButton = new ItemSlot(
               null, BridgeAccess.getBridge().initResourceLocation("lunar", "icons/cosmetics/back-40x40.png")
            )
         )
      );
      this.backButton.setBaseColor(new ColorTween(553648127, 1358901296));
      this.nameField.setFocused(true);
      this.saveButton.setPressListener((mouseX, mouseY, button) -> {
         try {
            // Any empty field returns false before parsing, leaving both the waypoint and the
            // manager unchanged.
            if (this.nameField.getText().isEmpty()
               || this.xField.getText().isEmpty()
               || this.yField.getText().isEmpty()
               || this.zField.getText().isEmpty()) {
               return false;
            } else {
               String name = this.nameField.getText();
               // Non-numeric input throws NumberFormatException, which the catch turns into a
               // rejected click while the waypoint is still stored.
               float x = Float.parseFloat(this.xField.getText());
               float y = Float.parseFloat(this.yField.getText());
               float z = Float.parseFloat(this.zField.getText());
               // Removal runs before setName and setPosition, so the manager receives the waypoint
               // while it still holds its previous name and position.
               if (persistToDisk) {
                  Audio.getInstance().getWaypointManager().removeWaypoint(waypoint);
               }

               // The waypoint is changed in place, so the instance the caller passed in carries
               // the new name and position.
               waypoint.setName(name);
               waypoint.setPosition(BridgeAccess.getBridge().initVec3d(x, y, z));
               if (persistToDisk) {
                  Audio.getInstance().getWaypointManager().saveWaypoint(waypoint);
               } else {
                  Audio.getInstance().getWaypointManager().addWaypoint(waypoint);
               }

               // A null screen closes the dialog. Only the back button returns to parentScreen.
               ClientUtils.getMinecraft().bridge$displayScreen(null);
               return true;
            }
         } catch (Exception e) {
            // An exception from parsing, the manager calls or the screen change is printed, and
            // the listener returns false.
            e.printStackTrace();
            return false;
         }
      });
      this.backButton.setPressListener((mouseX, mouseY, button) -> {
         // Returns to the opening screen without touching the waypoint, so anything typed into the
         // fields is dropped.
         ClientUtils.getMinecraft().bridge$displayScreen(parentScreen);
         return true;
      });
   }

   @Override
   public List createComponents() {
      return ImmutableList.of(this.panel = new TitledPanel(null, "createAWaypoint") {
         @Override
         public void onLayout(float x, float y, float width, float height) {
            // Three equal boxes share the inner width with 5.5-pixel gaps. At width 350, boxWidth
            // is 334 / 3 - 4 ≈ 107.33, so X spans 8 to 115.33, Y starts at 120.83 and Z at 233.67,
            // ending at 341 with a 9-pixel right margin.
            float boxWidth = (width - 16.0F) / 3.0F - 4.0F;
            WaypointEditScreen.getNameField(WaypointEditScreen.this).setBounds(x + 8.0F, y + 32.0F, width - 16.0F, 16.0F);
            WaypointEditScreen.getXField(WaypointEditScreen.this).setBounds(x + 8.0F, y + 54.0F, boxWidth, 12.0F);
            WaypointEditScreen.getYField(WaypointEditScreen.this).setBounds(x + 13.5F + boxWidth, y + 54.0F, boxWidth, 12.0F);
            WaypointEditScreen.getZField(WaypointEditScreen.this)
               .setBounds(x + 19.0F + boxWidth * 2.0F, y + 54.0F, boxWidth, 12.0F);
            // Both bottom buttons use the fixed height 185 minus 24 rather than the height
            // argument, so an 18-pixel button ends 6 pixels above the panel's bottom.
            WaypointEditScreen.getSaveButton(WaypointEditScreen.this)
               .setBounds(x + width - 56.0F, y + 185.0F - 24.0F, 50.0F, 18.0F);
            WaypointEditScreen.getBackButton(WaypointEditScreen.this).setBounds(x + 6.0F, y + 185.0F - 24.0F, 18.0F, 18.0F);
            // The selector is drawn through render with only x, y and width, instead of being
            // given bounds like the other children.
            WaypointEditScreen.getDimensionSelector(WaypointEditScreen.this).render(x + 8.0F, y + 74.0F, width - 16.0F);
            // An empty X field counts as not yet filled. The fields load from the waypoint on the
            // first layout, and again on any layout after the user clears X, which also replaces
            // what was typed into Y, Z and the name.
            if (WaypointEditScreen.getXField(WaypointEditScreen.this).getText().isEmpty()) {
               // Rounds to two decimals: -3.456 gives Math.round(-345.6) = -346, then -3.46; a
               // whole 64 prints as "64.0".
               WaypointEditScreen.getXField(WaypointEditScreen.this)
                  .setText(Math.round(WaypointEditScreen.getWaypoint(WaypointEditScreen.this).getPosition().bridge$xCoord() * 100.0) / 100.0 + "");
               WaypointEditScreen.getYField(WaypointEditScreen.this)
                  .setText(Math.round(WaypointEditScreen.getWaypoint(WaypointEditScreen.this).getPosition().bridge$yCoord() * 100.0) / 100.0 + "");
               WaypointEditScreen.getZField(WaypointEditScreen.this)
                  .setText(Math.round(WaypointEditScreen.getWaypoint(WaypointEditScreen.this).getPosition().bridge$zCoord() * 100.0) / 100.0 + "");
               // Passes the selector's own position and button 0 to mousePressed, once each time
               // the fields are refilled.
               WaypointEditScreen.getDimensionSelector(WaypointEditScreen.this)
                  .mousePressed(
                     WaypointEditScreen.getDimensionSelector(WaypointEditScreen.this).getX(),
                     WaypointEditScreen.getDimensionSelector(WaypointEditScreen.this).getY(),
                     0
                  );
               WaypointEditScreen.getNameField(WaypointEditScreen.this)
                  .setText(WaypointEditScreen.getWaypoint(WaypointEditScreen.this).getName());
            }
         }
      });
   }

   @Override
   public void initGui() {
      // Centres the panel, since 175 and 92.5 are half of 350 and 185; on a 480 by 270 screen it
      // sits at 65, 42.5.
      float x = this.getWidth() / 2.0F - 175.0F;
      float y = this.getHeight() / 2.0F - 92.5F;
      this.panel.setBounds(x, y, 350.0F, 185.0F);
      // Key repeat is on while the dialog is open and is switched off again in onGuiClosed.
      BridgeAccess.getKeyboard().enableRepeatEvents(true);
   }

   @Override
   public void updateScreen() {
   }

   @Override
   public void drawScreen(float mouseX, float mouseY) {
   }

   @Override
   public void mouseClicked(float mouseX, float mouseY, int mouseButton) {
   }

   @Override
   public void mouseReleased(float mouseX, float mouseY, int mouseButton) {
   }

   @Override
   public void onGuiClosed() {
      BridgeAccess.getKeyboard().enableRepeatEvents(false);
   }

   /**
    * These static accessors let the anonymous panel in createComponents reach this screen's
    * widgets and waypoint.
    */
   public static TextField getNameField(WaypointEditScreen screen) {
      return screen.nameField;
   }

   public static TextField getXField(WaypointEditScreen screen) {
      return screen.xField;
   }

   public static TextField getYField(WaypointEditScreen screen) {
      return screen.yField;
   }

   public static TextField getZField(WaypointEditScreen screen) {
      return screen.zField;
   }

   public static LabelButton getSaveButton(WaypointEditScreen screen) {
      return screen.saveButton;
   }

   public static ItemSlot getBackButton(WaypointEditScreen screen) {
      return screen.backButton;
   }

   public static AbstractOptionWidget getDimensionSelector(WaypointEditScreen screen) {
      return screen.dimensionSelector;
   }

   public static Waypoint getWaypoint(WaypointEditScreen screen) {
      return screen.waypoint;
   }
}

/*
 * Shows a HUD module as a collapsible row: an on/off switch, the module icon and name, and a cog
 * that spins while hovered. When expanded, the module's setting widgets are laid out in a grid
 * below the header. render lays out the children and stores expandedHeight, which getHeight and
 * draw then read, so each frame needs render to run before draw. The press listener routes each
 * click by region: the switch toggles the module, the rest of the header expands or collapses the
 * row, and lower clicks go to the visible child under the cursor.
 */
package lunar.scroll;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import lunar.animation.EaseOutQuad;
import lunar.animation.LinearTween;
import lunar.animation.Tween;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.gui.SyncField.FieldFinder;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.hud.HudElementBase;
import lunar.settings.BooleanSetting;
import lunar.settings.Setting;

public class ExpandableSettingWidget extends AbstractOptionWidget {
   public static final ResourceLocationBridge cogIcon = BridgeAccess.getBridge().initResourceLocation("lunar", "icons/settings/cog-16x16.png");
   public final HudElementBase module;
   /**
    * Spins the cog once per run: 1500 for the primary module and 4000 for any other.
    */
   public final Tween hoverTimer;
   public final EaseOutQuad toggleAnimation;
   public boolean expanded;
   /**
    * Written only by render; it stays 0 until the first layout pass.
    */
   public float expandedHeight;
   public final List children = new ArrayList<>();

   public ExpandableSettingWidget(HudElementBase module, Widget parent) {
      super(module.getToggleSetting(), parent);
      this.module = module;
      this.toggleAnimation = new EaseOutQuad(100L);
      this.toggleAnimation.start();
      this.hoverTimer = new LinearTween(module == ClientUtils.getLunarInstance().getHudManager().getModules().getPrimaryModule() ? 1500L : 4000L);
      this.hoverTimer.reset();

      // Children are built once here, so a setting skipped now never appears later, even if the
      // enabled check changes.
      for(Setting setting : (List<Setting>)this.module.getSettings()) {
         // settings FieldFinder marks are listed only while ClientUtils.isLunarEnabled()
         if(FieldFinder.matchesMarkedField(setting, this.module) && !ClientUtils.isLunarEnabled()) {
            continue;
         }

         this.children.add(setting.createWidget(this));
      }

      this.setPressListener((mouseX, mouseY, button) -> {
         // The 32-wide, 20-high corner covers the 30-wide switch track drawn at x.
         if(mouseX < this.x + 32.0F && mouseY < this.y + 20.0F) {
            // Restarting the tween before flipping the value makes draw slide the knob toward the
            // new state.
            this.toggleAnimation.start();
            this.option.setValue(!(Boolean)this.option.getValue());
         } else if(mouseY < this.y + 20.0F) {
            this.expanded = !this.expanded;
         } else {
            for(AbstractOptionWidget child : (List<AbstractOptionWidget>)this.children) {
               // A visibility supplier returning true means hidden, as it does in render. A null
               // supplier means the child is always shown.
               if(child.isMouseOver(mouseX, mouseY) && (child.getOption().getVisibility() == null || !child.getOption().getVisibility().getAsBoolean())) {
                  return child.mousePressed(mouseX, mouseY, button);
               }
            }
         }

         return true;
      });
   }

   @Override
   public void render(float x, float y, float width) {
      // The height here comes from the previous pass, because expandedHeight is only updated at
      // the end of this method.
      super.setBounds(x, y, width, this.getHeight());
      Set hiddenOptions = new HashSet<>();
      Set activeOptions = new HashSet<>();
      float contentWidth = width - 30.0F;
      float rowHeight = 0.0F;
      int column = 0;
      float currentY = y + 18.0F;

      for(AbstractOptionWidget child : (List<AbstractOptionWidget>)this.children) {
         if(child.getOption().getVisibility() != null && child.getOption().getVisibility().getAsBoolean()) {
            hiddenOptions.add(child.getOption());
            continue;
         }

         if(child instanceof ColorSelector && ((ColorSelector)child).isActive()) {
            activeOptions.add(((ColorSelector)child).getOption());
         }

         boolean compact = child.isCompact();
         boolean isBoolean = child.getOption() instanceof BooleanSetting;
         // The half-width column offset in the render call below matches the compact width, so two
         // compact children split contentWidth evenly.
         float childWidth = compact?contentWidth / 2.0F:contentWidth;
         // two compact widgets share a row
         if(column == 2) {
            column = 0;
            currentY += rowHeight;
            rowHeight = 0.0F;
         }

         // A full-width child closes any open row, even one holding a single compact child, so it
         // always starts on a fresh row.
         if(!compact) {
            column = 0;
            currentY += rowHeight;
            rowHeight = 0.0F;
         }

         if(child.getHeight() > rowHeight) {
            rowHeight = child.getHeight();
         }

         child.render(x + 4.0F + column * (contentWidth / 2.0F), currentY + 4.0F, childWidth);
         if(!compact) {
            currentY += rowHeight;
            rowHeight = 0.0F;
            continue;
         }

         ++column;
      }

      // A compact row still open after the last shown child is closed here so its height is
      // counted.
      currentY += rowHeight;

      // Example: compact children of height 12 and 14, then a full child of height 20. The pair
      // share a row and add 14, then the full child adds 20. currentY ends at y+52, so
      // expandedHeight is 52-10 = 42.
      this.expandedHeight = currentY - this.y - 10.0F;
   }

   @Override
   public float getHeight() {
      // Hidden gives 0, collapsed gives the 18 header, and expanded adds 22 to expandedHeight (42
      // gives 64).
      return this.getOption().getVisibility().getAsBoolean()?0.0F:(this.expanded?22.0F + this.expandedHeight:18.0F);
   }

   @Override
   public boolean isCompact() {
      // Collapsed rows report compact, so a grid that uses render's rules can pair two of them on
      // one row.
      return !this.expanded;
   }

   @Override
   public void draw() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      // The 34 clears the switch; an icon pushes the name 12 further right.
      float textOffset = 34.0F;
      if(this.module.getIcon() != null) {
         BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, 0.4F);
         DrawUtil.drawImage(this.module.getIcon(), this.x + textOffset, this.y + 5.0F, 10.0F, 10.0F);
         textOffset += 12.0F;
      }

      Fonts.getTitleFont().drawString(this.module.getStrings().get("name"), this.x + textOffset, this.y + 4.5F, -4079426);
      float switchOffset = 0.0F;
      DrawUtil.drawRoundedRect(this.x + switchOffset, this.y + 5.0F, 30.0F, 10.0F, 5.0F, (hovered && this.isMouseOver(mouseX, mouseY) && mouseY < this.y + 20.0F && mouseX < this.x + 34.0F)?1088611042:551740130, true, true, true, true);
      DrawUtil.drawInnerRoundedRect(this.x + switchOffset + 1.0F, this.y + 6.0F, 28.0F, 8.0F, 2.5F, 905969663, true, true, true, true);
      boolean enabled = (Boolean)this.option.getValue();
      float knobTravel = 10.0F;
      BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, 1.0F);
      // Progress is inverted when the option is off, so the knob eases left. The 10 of travel is
      // the 30 track minus the 20 knob.
      float progress = enabled?this.toggleAnimation.getProgress():1.0F - this.toggleAnimation.getProgress();
      DrawUtil.drawRoundedRect(this.x + switchOffset + knobTravel * progress, this.y + 5.0F, 20.0F, 10.0F, 5.0F, enabled?-1356212614:-1344396974, true, true, true, true);
      DrawUtil.drawInnerRoundedRect(this.x + switchOffset + 1.0F + knobTravel * progress, this.y + 6.0F, 18.0F, 8.0F, 2.5F, 905969663, true, true, true, true);
      // The label is centred on the knob, 10 being half its width.
      Fonts.getSmallFont().drawCenteredString((Boolean)this.option.getValue()?"ON":"OFF", this.x + switchOffset + knobTravel * progress + 10.0F, this.y + 6.0F, -1);
      boolean cogHovered = hovered && this.isMouseOver(mouseX, mouseY) && mouseY < this.y + 20.0F && mouseX > this.x + 34.0F;
      // Pausing instead of resetting lets the cog resume its turn from the same angle on the next
      // hover.
      if(cogHovered && !this.hoverTimer.isRunning()) {
         this.hoverTimer.start();
      } else if(!cogHovered && this.hoverTimer.isRunning()) {
         this.hoverTimer.pause();
      }

      BridgeAccess.getGlStateManager().bridge$pushMatrix();
      // The cog is rotated about its centre by translating there first and drawing the 8x8 image
      // at -4,-4.
      BridgeAccess.getGlStateManager().bridge$translate(this.x + this.width - 11.0F, this.y + 10.0F, 1.0F);
      BridgeAccess.getGlStateManager().bridge$rotate(360.0F * this.hoverTimer.getProgress(), 0.0F, 0.0F, 1.0F);
      BridgeAccess.getGlStateManager().bridge$color(1.0F, 1.0F, 1.0F, cogHovered?1.0F:0.6F);
      DrawUtil.drawImage(cogIcon, -4.0F, -4.0F, 8.0F, 8.0F);
      BridgeAccess.getGlStateManager().bridge$popMatrix();
      if(this.expanded) {
         DrawUtil.drawRoundedBackground(this.x, this.y + 19.0F, this.width - 2.0F, this.expandedHeight, 6.0F, 548450480);

         for(AbstractOptionWidget child : (List<AbstractOptionWidget>)this.children) {
            // A hidden child is not laid out, so its bounds are stale and it is not drawn.
            if(child.getOption().getVisibility() != null && child.getOption().getVisibility().getAsBoolean()) {
               continue;
            }

            child.draw(mouseX, mouseY, child.isMouseOver(mouseX, mouseY));
            // Each child's own handleClick decides whether its tooltip shows, which for an
            // expandable child means only over its header.
            if(child.handleClick(mouseX, mouseY)) {
               child.drawTooltip(mouseX, mouseY);
            }
         }
      }

   }

   @Override
   public boolean handleClick(float mouseX, float mouseY) {
      // Limited to the 20-high header band, so the description tooltip and header clicks never
      // trigger over the children.
      return super.handleClick(mouseX, mouseY) && mouseY < this.y + 20.0F;
   }

   @Override
   public void drawTooltip(float mouseX, float mouseY) {
      String description = this.module.getStrings().get("description");
      // A value equal to the literal key name or an empty value is treated as having no
      // description.
      if(description != null && !description.equals("description") && !description.equals("")) {
         List lines = Fonts.getSmallFont().wrapText(description, 150.0);
         // Text wrapped onto several lines uses the full 150 width; a single line uses its
         // measured width. The height is 8 per line plus 5, so 3 lines give 29.
         DrawUtil.drawRoundedBox(mouseX + 8.0F, mouseY + 6.0F, (lines.size() > 1?150.0F:Fonts.getTooltipFont().getStringWidth(description)) + 10.0F, 8 * lines.size() + 5, 4.0F, -1879048192);
         int lineIndex = 0;

         for(String line : (List<String>)lines) {
            Fonts.getTooltipFont().drawString(line, mouseX + 12.5F, mouseY + 9.0F + lineIndex * 8, -1);
            ++lineIndex;
         }
      }

   }

   @Override
   public void keyTyped(char typedChar, KeyInput key) {
   }

   @Override
   public void destroy() {
   }

   public HudElementBase getModule() {
      return this.module;
   }

   /**
    * expandedHeight is not recomputed here; the next render pass brings the height up to date.
    */
   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }
}

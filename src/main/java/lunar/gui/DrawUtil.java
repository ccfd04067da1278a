/*
 * Holds static drawing helpers built mostly on one routine, drawRoundedShape, plus arc, texture
 * and scissor calls, and serves as the shared base of the client's screens. A screen keeps its
 * widgets in a list whose order is the drawing order, so later widgets draw on top, win hover
 * tests and get clicks first. The game calls setWorldAndResolution when the screen is shown or
 * resized; that builds the widget list once and then reruns layout. drawScreen, the mouse, key and
 * scroll handlers, updateScreen and onGuiClosed pass each call to every widget and then to empty
 * hooks that subclasses override.
 */
package lunar.gui;

import java.util.ArrayList;
import java.util.List;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.client.GeometryUtil;
import lunar.client.ScaledResolution;
import lunar.config.Fonts;
import lunar.font.FontRenderer;
import lunar.gui2.GuiSlotBridge;
import lunar.keybind.KeyInput;
import lunar.language.Interactive;
import lunar.minecraft.MinecraftBridge;
import lunar.sound.SoundBridge;
import lunar.util.GlStateBridge;
import lunar.util.VertexBufferBridge;

import org.lwjgl.opengl.GL11;

import unnamed.Tessellator;

/**
 * Drawing helpers, and the base of the client's own screens: the game drives a screen through
 * GuiSlotBridge, and each screen overrides the hooks it needs under one of their names.
 */
public abstract class DrawUtil implements GuiSlotBridge, Interactive {
   /**
    * A raw list of Widget; every loop below casts its items, so anything else in it fails with
    * ClassCastException.
    */
   public List widgets = new ArrayList();
   /**
    * Zero until setWorldAndResolution stores the size, which happens before initGui runs.
    */
   public int width;
   public int height;
   public boolean active;
   /**
    * Set by buildComponents, so setWorldAndResolution builds only once and later resizes rerun
    * initGui alone.
    */
   public boolean built;
   /**
    * Taken from Fonts when the screen is constructed.
    */
   public FontRenderer fontRenderer = Fonts.getFont();

   // The box with its flagged corners rounded as arc segments, clockwise from its bottom right back
   // to its first point through the game's tessellator with texturing off: filled when lineWidth is
   // 0, else a line strip that wide; each vertex coloured from topColor at the top to bottomColor at
   // the bottom.
   public static void drawRoundedShape(float lineWidth, float x, float y, float width, float height, float radius, int topColor, int bottomColor, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
      GlStateBridge gl = BridgeAccess.getGlStateManager();
      gl.bridge$enableBlend();
      gl.bridge$disableTexture2D();
      // A fill passes 0, which is raised to 1 here; the width goes back to 1 at the end either
      // way.
      gl.bridge$glLineWidth(Math.max(lineWidth, 1.0F));
      VertexBufferBridge buffer = Tessellator.getInstance();
      buffer.bridge$begin(lineWidth > 0.0F ? 3 : 9, false, true); // GL_LINE_STRIP or GL_POLYGON
      // Corners in drawing order: 0 bottom right, 1 bottom left, 2 top left, 3 top right; pass 4
      // wraps to corner 0 to close the outline.
      boolean[] rounded = {bottomRight, bottomLeft, topLeft, topRight};
      for (int corner = 0; corner <= 4; corner++) {
         float r = rounded[corner % 4] ? radius : 0.0F;
         // Corners 1 and 2 lie on the left edge, 0 and 3 on the right, and corners 0 and 1 are at
         // the bottom; with radius 0 the centre is the box corner itself.
         float centerX = corner % 4 == 1 || corner % 4 == 2 ? x + r : x + width - r;
         float centerY = corner % 4 < 2 ? y + height - r : y + r;
         // Each rounded corner sweeps its own 90 degrees in 5-degree steps, 19 vertices; a square
         // corner and the closing pass 4 add one vertex each at angle corner * 90. Screen y grows
         // downward, so +sin moves down: angle 0 is the right side and 90 the bottom. A box with
         // all four corners rounded has 4 * 19 + 1 = 77 vertices.
         for (int angle = corner * 90; angle <= corner * 90 + (corner < 4 && r > 0.0F ? 90 : 0); angle += 5) {
            float vertexY = centerY + (float) Math.sin(Math.toRadians(angle)) * r;
            // t is 0 at the top edge and 1 at the bottom, so each vertex's colour is mixed by its
            // own height.
            float t = (vertexY - y) / height;
            buffer.bridge$pos(centerX + (float) Math.cos(Math.toRadians(angle)) * r, vertexY, 0.0F).bridge$color(GeometryUtil.lerp(Color2.red(topColor), Color2.red(bottomColor), t), GeometryUtil.lerp(Color2.green(topColor), Color2.green(bottomColor), t), GeometryUtil.lerp(Color2.blue(topColor), Color2.blue(bottomColor), t), GeometryUtil.lerp(Color2.alpha(topColor), Color2.alpha(bottomColor), t)).bridge$endVertex();
         }
      }
      buffer.bridge$end();
      gl.bridge$glLineWidth(1.0F);
      gl.bridge$enableTexture2D();
      gl.bridge$disableBlend();
   }

   // The rectangle's part of the texture, from (minU, minV) to (maxU, maxV), in the current GL colour.
   public static void drawTexturedQuad(float x, float y, float width, float height, float minU, float minV, float maxU, float maxV) {
      VertexBufferBridge buffer = Tessellator.getInstance();
      buffer.bridge$begin(GL11.GL_QUADS, true, false);
      // Vertices go bottom left, bottom right, top right, top left, with minV on the top edge.
      buffer.bridge$pos(x, y + height, 0.0F).bridge$uv(minU, maxV).bridge$endVertex();
      buffer.bridge$pos(x + width, y + height, 0.0F).bridge$uv(maxU, maxV).bridge$endVertex();
      buffer.bridge$pos(x + width, y, 0.0F).bridge$uv(maxU, minV).bridge$endVertex();
      buffer.bridge$pos(x, y, 0.0F).bridge$uv(minU, minV).bridge$endVertex();
      buffer.bridge$end();
   }

   /**
    * Draws the part of the bound texture at (u, v), width by height, at (x, y); the texture is 256
    * by 256, as the game's GUI sheets are.
    */
   public static void drawTexturedRect(float x, float y, int u, int v, int width, int height) {
      GlStateBridge gl = BridgeAccess.getGlStateManager();
      gl.bridge$enableBlend();
      // width and height serve as both the screen size and the texel size; dividing by 256 gives
      // 0..1, so u 16, v 32 and a 16 by 16 rect give U 0.0625 to 0.125 and V 0.125 to 0.1875.
      drawTexturedQuad(x, y, width, height, u / 256.0F, v / 256.0F, (u + width) / 256.0F, (v + height) / 256.0F);
      gl.bridge$disableBlend();
   }

   /**
    * A ring around (x, y) between the two radii, filled for the part of total that remains, in
    * the current GL colour.
    */
   public static void drawCooldownRing(float x, float y, float radius, double innerRadius, float smoothness, int total, double remaining) {
      // remaining / total is the part still shown: total 20 and remaining 5 give 0.25, a quarter
      // ring; because remaining is a double, the division is done in floating point.
      drawCircleOutline(x, y, radius, (float) innerRadius, smoothness, 0, remaining / total);
   }

   public static void drawRect(float x, float y, float width, float height, int color) {
      // Radius 0 gives square corners, one vertex per corner.
      drawRoundedRect(x, y, width, height, 0.0F, color);
   }

   public static void drawRect(float x, float y, float width, float height, float radius, int color) {
      drawRoundedRect(x, y, width, height, radius, color);
   }

   public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
      drawRoundedRect(x, y, width, height, radius, color, true, true, true, true);
   }

   public static void drawRoundedRect(float x, float y, float width, float height, float radius, float outlineWidth, int outlineColor, int color) {
      drawRoundedRectWithBorder(x, y, width, height, radius, outlineWidth, outlineColor, color);
   }

   public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
      drawRoundedShape(0.0F, x, y, width, height, radius, color, color, topLeft, topRight, bottomLeft, bottomRight);
   }

   public static void drawRoundedBox(float x, float y, float width, float height, float radius, int color) {
      drawRoundedRect(x, y, width, height, radius, color);
   }

   public static void drawRoundedBox(float x, float y, float width, float height, float radius, int color, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
      drawRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
   }

   public static void drawRoundedOutline(float x, float y, float width, float height, float radius, int color) {
      drawRoundedOutline(x, y, width, height, radius, color, true, true, true, true);
   }

   public static void drawRoundedOutline(float x, float y, float width, float height, float radius, int color, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
      // A line width of 1 makes this the outline form of drawRoundedShape.
      drawRoundedShape(1.0F, x, y, width, height, radius, color, color, topLeft, topRight, bottomLeft, bottomRight);
   }

   public static void drawRoundedRectOutline(float x, float y, float width, float height, float radius, int color, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
      drawRoundedOutline(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
   }

   public static void drawRoundedRectCorners(float x, float y, float width, float height, float radius, int color, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
      drawRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
   }

   public static void drawInnerRoundedRect(float x, float y, float width, float height, float radius, int color, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
      drawRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
   }

   // From topColor at the top to middleColor halfway down, then to bottomColor at the bottom.
   public static void drawRoundedRectGradient(float x, float y, float width, float height, float radius, int topColor, int middleColor, int bottomColor) {
      // Each half is its own shape, height / 2 tall: the top half rounds only its top corners and
      // the bottom half only its bottom ones, so they meet along a straight middle edge. For
      // height 20, the halves run from y to y + 10 and from y + 10 to y + 20.
      drawRoundedShape(0.0F, x, y, width, height / 2.0F, radius, topColor, middleColor, true, true, false, false);
      drawRoundedShape(0.0F, x, y + height / 2.0F, width, height / 2.0F, radius, middleColor, bottomColor, false, false, true, true);
   }

   // The border is a line strip borderWidth wide along the edge, its inner half under the box.
   public static void drawRoundedRectWithBorder(float x, float y, float width, float height, float radius, float borderWidth, int borderColor, int color) {
      // Order matters: drawn after the fill, the line's inner half would cover the box. A
      // borderWidth of 0 makes this a filled shape in borderColor that the fill then hides
      // completely.
      drawRoundedShape(borderWidth, x, y, width, height, radius, borderColor, borderColor, true, true, true, true);
      drawRoundedRect(x, y, width, height, radius, color);
   }

   public static void drawBorderedRect(float x, float y, float width, float height, float borderWidth, int borderColor, int color) {
      drawRoundedRectWithBorder(x, y, width, height, 0.0F, borderWidth, borderColor, color);
   }

   public static void drawRoundedBackground(float x, float y, float width, float height, float radius, int color) {
      drawRoundedRect(x, y, width, height, radius, color);
   }

   public static void drawOutline(float x, float y, float width, float height, float lineWidth, int color) {
      // Radius 0, so this is a square outline of the given line width.
      drawRoundedShape(lineWidth, x, y, width, height, 0.0F, color, color, true, true, true, true);
   }

   // A band radius wide along the box's rounded edge.
   public static void drawShadow(float x, float y, float width, float height, float radius, int color) {
      drawRoundedShape(radius, x, y, width, height, radius, color, color, true, true, true, true);
   }

   public static void drawCircle(float x, float y, double radius, int color) {
      // A square of side 2 * radius with every corner rounded by radius: for radius 5, a 10 by 10
      // box whose four quarter circles meet.
      drawRoundedRect(x - (float) radius, y - (float) radius, (float) radius * 2.0F, (float) radius * 2.0F, (float) radius, color);
   }

   // The ring between the radii, for the part progress is of a full turn from the top, in the
   // current GL colour (its callers set it).
   public static void drawCircleOutline(float x, float y, float outerRadius, float innerRadius, double lineWidth, int color, double progress) {
      GlStateBridge gl = BridgeAccess.getGlStateManager();
      gl.bridge$enableBlend();
      gl.bridge$disableTexture2D();
      // Starts at 90 degrees, the top, because drawArc subtracts the sine from y; progress 0.25
      // draws from 90 to 180 degrees, from the top to the left side. The arc's width is outer
      // minus inner, so its inner edge sits at innerRadius.
      drawArc(x, y, outerRadius, outerRadius - innerRadius, 90.0F, 90.0F + 360.0F * (float) progress);
      gl.bridge$enableTexture2D();
      gl.bridge$disableBlend();
   }

   // A ring segment of the given width inside radius, from startAngle to endAngle in degrees, in the
   // current GL colour.
   public static void drawArc(float x, float y, float radius, float width, float startAngle, float endAngle) {
      // Uses immediate-mode GL rather than the tessellator, and sets no colour per vertex.
      GL11.glBegin(GL11.GL_QUADS);
      // Steps 5 degrees per quad, with the last one clamped to endAngle; an end not past the start
      // draws nothing. Each quad runs outer edge then inner edge at the start angle, then inner
      // and outer at the end angle.
      for (float angle = startAngle; angle < endAngle; angle += 5.0F) {
         double from = Math.toRadians(angle);
         double to = Math.toRadians(Math.min(angle + 5.0F, endAngle));
         GL11.glVertex3d(x + Math.cos(from) * radius, y - Math.sin(from) * radius, 0.0);
         GL11.glVertex3d(x + Math.cos(from) * (radius - width), y - Math.sin(from) * (radius - width), 0.0);
         GL11.glVertex3d(x + Math.cos(to) * (radius - width), y - Math.sin(to) * (radius - width), 0.0);
         GL11.glVertex3d(x + Math.cos(to) * radius, y - Math.sin(to) * radius, 0.0);
      }
      GL11.glEnd();
   }

   // size is half the side of the square.
   public static void drawTexture(ResourceLocationBridge texture, float size, float x, float y) {
      drawImage(texture, x, y, size * 2.0F, size * 2.0F);
   }

   public static void drawTexture(ResourceLocationBridge texture, float x, float y, float width, float height) {
      drawImage(texture, x, y, width, height);
   }

   // The image, bound through the game's texture manager, on its rectangle in the current GL colour.
   public static void drawImage(ResourceLocationBridge image, float x, float y, float width, float height) {
      GlStateBridge gl = BridgeAccess.getGlStateManager();
      gl.bridge$enableBlend();
      // Maps the whole texture, 0 to 1 in U and V, onto the rectangle.
      BridgeAccess.getMinecraft().bridge$getTextureManager().bridge$bindTexture(image);
      drawTexturedQuad(x, y, width, height, 0.0F, 0.0F, 1.0F, 1.0F);
      gl.bridge$disableBlend();
   }

   // A box of lines beside the pointer.
   public static void drawTooltip(List<String> lines, int x, int y) {
      // The box is as wide as the widest line plus 6, and 10 per line plus 4 tall, starting 9
      // right of and 15 above the pointer; two lines at most 40 wide give a 46 by 24 box. An empty
      // list still draws a 6 by 4 box.
      float width = 0.0F;
      for (String line : lines) {
         width = Math.max(width, Fonts.getFont().getStringWidth(line));
      }
      drawRect(x + 9.0F, y - 15.0F, width + 6.0F, lines.size() * 10.0F + 4.0F, 0xF0100010);
      for (int i = 0; i < lines.size(); i++) {
         // Lines start 3 inside the box and sit 10 apart, in colour -1, which as an ARGB int is
         // opaque white.
         Fonts.getFont().drawString(lines.get(i), x + 12.0F, y - 12.0F + i * 10.0F, -1);
      }
   }

   public static void drawHead(ResourceLocationBridge skin, float size, float x, float y) {
      drawTexture(skin, size, x, y);
   }

   public static void drawThumbnail(ResourceLocationBridge image, float x, float y, float width, float height) {
      drawImage(image, x, y, width, height);
   }

   public static void drawIcon(ResourceLocationBridge icon, float size, float x, float y) {
      drawTexture(icon, size, x, y);
   }

   public static void drawIcon(ResourceLocationBridge icon, float x, float y, float width, float height) {
      drawImage(icon, x, y, width, height);
   }

   /**
    * Clips drawing to the box from (x1, y1) to (x2, y2) in scaled coordinates; the GL scissor box is
    * in pixels from the bottom of the display.
    */
   public static void scissor(int x1, int y1, int x2, int y2, int scale, int offset) {
      MinecraftBridge minecraft = BridgeAccess.getMinecraft();
      // GL's scissor origin is the bottom left, so y is flipped: with scale 2, display height 480,
      // y1 10, y2 50 and offset 0, the box starts at 480 - 100 = 380 and is 80 high. offset moves
      // the box down on screen by that many scaled units, and x has no offset. The box clips only
      // while GL_SCISSOR_TEST is enabled, which this method does not do.
      GL11.glScissor(x1 * scale, minecraft.bridge$displayHeight() - (y2 + offset) * scale, (x2 - x1) * scale, (y2 - y1) * scale);
   }

   public static void applyScissor(int x1, int y1, int x2, int y2, float scale, int offset) {
      // The cast truncates, so a scale of 1.5 is used as 1.
      scissor(x1, y1, x2, y2, (int) scale, offset);
   }

   public static ScaledResolution getScaledResolution() {
      return new ScaledResolution(BridgeAccess.getMinecraft());
   }

   public static ScaledResolution getResolution() {
      return getScaledResolution();
   }

   // The client's own scale on top of the game's GUI scale.
   public static float getGuiScale() {
      return 1.0F;
   }

   public static void playClickSound() {
      SoundBridge sound = BridgeAccess.getMinecraft().bridge$getSoundHandler();
      // Plays nothing when the sound handler or the bridge is missing.
      if (sound != null && BridgeAccess.getBridge() != null) {
         sound.bridge$playSound(BridgeAccess.getBridge().initResourceLocation("minecraft", "gui.button.press"));
      }
   }

   public static void playButtonSound() {
      playClickSound();
   }

   // Child widgets: subclasses override one of these names; by default the widgets a constructor
   // added stay.
   public List getExtraWidgets() {
      return this.getComponents();
   }

   public List getComponents() {
      // buildComponents calls this name, so overriding getExtraWidgets alone does not change what
      // gets built.
      return this.createComponents();
   }

   public List createComponents() {
      return this.getExtraButtons();
   }

   public List getExtraButtons() {
      return this.getWidgets();
   }

   public List getWidgets() {
      return this.getPages();
   }

   public List getPages() {
      return this.widgets;
   }

   // Layout after the size is known.
   public void initGui() {
      // Each level only calls the next, ending in the empty init, so a subclass can take over at
      // any level.
      this.layout();
   }

   public void layout() {
      this.setupPanel();
   }

   public void setupPanel() {
      this.init();
   }

   public void init() {
   }

   public void onTick() {
   }

   public void drawScreen(float mouseX, float mouseY) {
      // The float overload; drawScreen(int, int, float) reaches it through draw.
      this.drawBackground(mouseX, mouseY);
   }

   public void drawBackground(float mouseX, float mouseY) {
   }

   public void mouseClicked(float mouseX, float mouseY, int button) {
   }

   public void mouseReleased(float mouseX, float mouseY, int button) {
   }

   public void mouseMoved(float mouseX, float mouseY) {
   }

   // A press outside a widget reaches it as mouseDragged.
   public void mouseDragged(float mouseX, float mouseY, int button) {
      // A widget under the pointer never gets this call, even if it declined the press in
      // mouseClicked.
      for (Widget widget : (List<Widget>) this.widgets) {
         if (!widget.containsPoint(mouseX, mouseY)) {
            widget.mouseDragged(mouseX, mouseY, button);
         }
      }
   }

   public void draw(MinecraftBridge minecraft, int mouseX, int mouseY) {
      // The screen's own background goes first, then the widgets in list order, each with its
      // hover state.
      this.drawScreen(mouseX, mouseY);
      for (Widget widget : (List<Widget>) this.widgets) {
         widget.draw(mouseX, mouseY, this.getHoverState(widget, mouseX, mouseY));
      }
   }

   public void tick() {
      for (Widget widget : (List<Widget>) this.widgets) {
         widget.draw();
      }
      this.onTick();
   }

   public void destroy() {
      // onClose runs before the widgets are destroyed and onDestroy after, so subclasses can act
      // on either side.
      this.onClose();
      for (Widget widget : (List<Widget>) this.widgets) {
         widget.destroy();
      }
      this.onDestroy();
   }

   // True when the pointer is over the widget and no widget drawn later covers it.
   public boolean getHoverState(Widget widget, float mouseX, float mouseY) {
      // Walks from the topmost widget down to this one; any later widget under the pointer takes
      // the hover. With [A, B] both under the pointer, only B is hovered.
      for (int i = this.widgets.size() - 1; i >= 0; --i) {
         Widget other = (Widget) this.widgets.get(i);
         if (other == widget) {
            break;
         }
         if (other.containsPoint(mouseX, mouseY)) {
            return false;
         }
      }
      return widget.containsPoint(mouseX, mouseY);
   }

   public void onClose() {
   }

   public void onDestroy() {
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   // The screen that holds this one's text settings.
   public DrawUtil getRoot() {
      return this;
   }

   public FontRenderer getFontRenderer() {
      return this.fontRenderer;
   }

   public void close() {
      // Shows no screen in place of this one.
      BridgeAccess.getMinecraft().bridge$displayScreen(null);
   }

   public float getWidth() {
      return this.width;
   }

   public float getHeight() {
      return this.height;
   }

   public float getScreenWidth() {
      return this.width;
   }

   public float getScreenHeight() {
      return this.height;
   }

   public int getScaledWidth() {
      return this.width;
   }

   public int getScaledHeight() {
      return this.height;
   }

   // How far the screen's own content is scrolled; panels correct their scissor box by it.
   public float getScrollOffset() {
      return 0.0F;
   }

   public float getTopInset() {
      return this.getScrollOffset();
   }

   @Override
   public String getLanguagePath() {
      return "gui.screens";
   }

   @Override
   public int getSlotCount() {
      return this.widgets.size();
   }

   @Override
   public int getSlotIndex() {
      return -1;
   }

   // The components are built once: by a constructor that needs them, else when first shown.
   public void buildComponents() {
      // Widgets missing from the new list are destroyed before it replaces the old one; with the
      // default chain, getComponents returns this.widgets itself, so nothing is destroyed.
      List components = this.getComponents();
      for (Widget widget : (List<Widget>) this.widgets) {
         if (!components.contains(widget)) {
            widget.destroy();
         }
      }
      this.widgets = components;
      this.built = true;
   }

   @Override
   public void setWorldAndResolution(MinecraftBridge minecraft, int width, int height) {
      this.width = width;
      this.height = height;
      // Width and height are stored first, so both the build and initGui see the new size.
      if (!this.built) {
         this.buildComponents();
      }
      this.initGui();
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      // mouseMoved sees the pointer before the frame is drawn.
      this.mouseMoved(mouseX, mouseY);
      this.draw(BridgeAccess.getMinecraft(), mouseX, mouseY);
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int button) {
      // Later widgets lie on top, so they get the press first.
      for (int i = this.widgets.size() - 1; i >= 0; --i) {
         Widget widget = (Widget) this.widgets.get(i);
         // Stops at the first widget that contains the pointer and returns true from mousePressed;
         // one that returns false lets the press fall to the widgets below.
         if (widget.containsPoint(mouseX, mouseY) && widget.mousePressed(mouseX, mouseY, button)) {
            break;
         }
      }
      this.mouseDragged(mouseX, mouseY, button);
      // The cast selects the float overload; without it the call would resolve to this int method
      // and recurse.
      this.mouseClicked((float) mouseX, (float) mouseY, button);
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int button) {
      // Every widget gets the release, wherever the pointer is, and then the float hook runs.
      for (Widget widget : (List<Widget>) this.widgets) {
         widget.mouseReleased(mouseX, mouseY, button);
      }
      this.mouseReleased((float) mouseX, (float) mouseY, button);
   }

   @Override
   public void onGuiClosed() {
      this.destroy();
   }

   @Override
   public void updateScreen() {
      this.tick();
   }

   @Override
   public void keyTyped(char typedChar, KeyInput key) {
      // Every widget gets each key, with no focus check here.
      for (Widget widget : (List<Widget>) this.widgets) {
         widget.keyTyped(typedChar, key);
      }
   }

   @Override
   public void handleMouseInput() {
   }

   public void scroll(int amount) {
   }

   @Override
   public void mouseScrolled(int amount) {
      // A zero amount is ignored; otherwise the widgets get it before the screen's scroll hook.
      if (amount != 0) {
         for (Widget widget : (List<Widget>) this.widgets) {
            widget.mouseScrolled(amount);
         }
         this.scroll(amount);
      }
   }

   @Override
   public boolean doesGuiPauseGame() {
      // true asks the game to pause while this screen is open.
      return true;
   }
}

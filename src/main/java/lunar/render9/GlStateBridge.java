/*
 * Implements the GlStateBridge interface by forwarding each render-state, matrix, blend, depth,
 * cull, texture-unit and polygon-offset call to a static method of bfl with its arguments
 * unchanged. A few calls go straight to GL11 instead: the standard-item lighting pair, the float
 * and integer queries, display-list calls, matrix multiplication and line width. The class has no
 * fields, so any state lives in bfl or in the GL context, and the direct GL11 calls need a GL
 * context current on the calling thread.
 */
package lunar.render9;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

import unnamed.bfl;

public class GlStateBridge implements lunar.util.GlStateBridge {

  /**
   * Toggles GL_LIGHTING directly with GL11, not through bfl as bridge$enableLighting and
   * bridge$disableLighting further down do.
   */
  @Override
  public void bridge$enableStandardItemLighting() {
    GL11.glEnable(GL11.GL_LIGHTING);
  }

  @Override
  public void bridge$disableStandardItemLighting() {
    GL11.glDisable(GL11.GL_LIGHTING);
  }

  @Override
  public void bridge$pushMatrix() {
    bfl.sppssppaeeepeahaeepeehees();
  }

  @Override
  public void bridge$popMatrix() {
    bfl.espahaehhpesessheapppssha();
  }

  @Override
  public void bridge$scale(double x, double y, double z) {
    bfl.haepappaspeaapphpephsphhp(x, y, z);
  }

  @Override
  public void bridge$bindTexture(int textureId)
  {
    bfl.sasppepeaehshsapaehapphps(textureId);
  }

  @Override
  public void bridge$color(float red, float green, float blue, float alpha) {
    bfl.sppssepsheeaaeehhaeppaaap(red, green, blue, alpha);
  }
  /**
   * This overload passes three floats to bfl's three-argument overload, so this class picks no
   * alpha value.
   */
  @Override
  public void bridge$color(float red, float green, float blue) {
    bfl.sppssepsheeaaeehhaeppaaap(red, green, blue);
  }

  @Override
  public void bridge$enableBlend() {
    bfl.eepeaephaaspasahesaspsaps();
  }

  @Override
  public void bridge$enableTexture2D() {
    bfl.eahheaspasasphpphapehpsep();
  }

  @Override
  public void bridge$disableBlend() {
    bfl.sepheaeepphaaaehhahshaehh();
  }

  @Override
  public void bridge$disableTexture2D() {
    bfl.psaeasaehseaphhepheeahsph();
  }

  @Override
  public void bridge$blendFunc(int sfactor, int dfactor) {
    bfl.hhhsaeehehepssssshhshpsea(sfactor, dfactor);
  }

  @Override
  public void bridge$disableAlpha() {
    bfl.hepppehspeapaespapssasasa();
  }

  @Override
  public void bridge$alphaFunc(int func, float ref) {
    bfl.shppspepsshpappsapehphase(func, ref);
  }

  @Override
  public void bridge$tryBlendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
    bfl.pahpeeeesahphpashesehhsea(srcRgb, dstRgb, srcAlpha, dstAlpha);
  }

  @Override
  public void bridge$shadeModel(int mode) {
    bfl.psppeheeashapesspsepspsah(mode);
  }

  @Override
  public void bridge$enableAlpha() {
    bfl.ahpapssaahaashseeeasphahs();
  }

  @Override
  public void bridge$translate(float x, float y, float z) {
    bfl.pspeapaapesepphehsspsaeaa(x, y, z);
  }

  @Override
  public void bridge$rotate(float angle, float x, float y, float z) {
    bfl.seshpepehppsshhhshpspphsa(angle, x, y, z);
  }

  @Override
  public void bridge$depthMask(boolean mask) {
    bfl.seeeaespppehssshepsasppee(mask);
  }

  @Override
  public void bridge$depthFunc(int func) {
    bfl.pphhsaphpsahapsppaheshahp(func);
  }

  @Override
  public void bridge$disableLighting() {
    bfl.hpsapesspssphhpahaehhapse();
  }

  @Override
  public void bridge$enableLighting() {
    bfl.eahpsppepsshhppphssheeasa();
  }

  @Override
  public void bridge$matrixMode(int mode) {
    bfl.pspsspsesheahhaspeppaphas(mode);
  }

  @Override
  public void bridge$disableDepth() {
    bfl.pshappeehpheeeeahpeashape();
  }

  @Override
  public void bridge$enableDepth() {
    bfl.hppeshaapphahsappeseahphh();
  }

  @Override
  public void bridge$enableRescaleNormal() {
    bfl.paaeaesahaepaphphpheeeapp();
  }

  @Override
  public void bridge$disableRescaleNormal() {
    bfl.esepappehpaaeeaphpspeehhe();
  }

  @Override
  public void bridge$enableCull() {
    bfl.esaapeshsshhasaeaeapaphps();
  }

  @Override
  public void bridge$disableCull() {
    bfl.pshseapssaesashpphepeppes();
  }

  /**
   * GL writes the value or values for pname into params from its current position, so the buffer
   * needs room for all of them, e.g. 16 floats for GL_MODELVIEW_MATRIX.
   */
  @Override
  public void bridge$getFloat(int pname, FloatBuffer params) {
    GL11.glGetFloat(pname, params);
  }

  @Override
  public void bridge$glGetInteger(int pname, IntBuffer params) {
    GL11.glGetInteger(pname, params);
  }

  /**
   * Runs the display list with this name. bridge$deleteLists below frees range consecutive names
   * from list, e.g. (5, 3) deletes lists 5, 6 and 7, and a negative range is a GL_INVALID_VALUE
   * error.
   */
  @Override
  public void bridge$callList(int list) {
    GL11.glCallList(list);
  }

  @Override
  public void bridge$deleteLists(int list, int range) {
    GL11.glDeleteLists(list, range);
  }

  @Override
  public void bridge$enableColorMaterial() {
    bfl.seeaapahpasesppassheeaass();
  }

  @Override
  public void bridge$setActiveTexture(int texture) {
    bfl.pehsseheehassppheeesepahp(texture);
  }

  @Override
  public void bridge$enablePolygonOffset() {
    bfl.aspaepepaapsepppppaheaesh();
  }

  @Override
  public void bridge$doPolygonOffset(float factor, float units) {
    bfl.appspsepspeshaehsahpsapea(factor, units);
  }

  @Override
  public void bridge$disablePolygonOffset() {
    bfl.sspppsepahahpeeshsehsspeh();
  }

  /**
   * Multiplies the current matrix of the active matrix mode (see bridge$matrixMode) by the 16
   * floats read from the buffer in column-major order.
   */
  @Override
  public void bridge$multMatrix(FloatBuffer matrix) {
    GL11.glMultMatrix(matrix);
  }

  /**
   * OpenGL rejects a width of zero or less with GL_INVALID_VALUE.
   */
  @Override
  public void bridge$glLineWidth(float width) {
    GL11.glLineWidth(width);
  }

}

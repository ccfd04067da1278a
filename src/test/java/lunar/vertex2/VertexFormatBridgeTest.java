/*
 * Checks that each format from VertexFormatBridge, and the shader format from ShaderVertexFormats,
 * starts the shared Tessellator with the expected element list. The begin helper opens a draw,
 * reads the element names and closes it again, so every call leaves the tessellator idle for the
 * next one.
 */
package lunar.vertex2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import lunar.optifine.ShaderVertexFormats;
import lunar.vertex.VertexFlag;
import unnamed.Tessellator;

class VertexFormatBridgeTest {
   static List<String> begin(VertexFlag format) {
      Tessellator tessellator = Tessellator.getInstance();
      // The elements are read between begin and end, while the buffer holds the format just given.
      // Ending before returning keeps the shared instance from being left mid-draw, which the next
      // begin call would meet.
      tessellator.bridge$begin(7, format);
      List<String> elements = tessellator.getBuffer().vertexFormat.elements;
      tessellator.bridge$end();
      assertFalse(tessellator.bridge$isDrawing());
      return elements;
   }

   @Test
   void eachFormatBeginsTheGameTessellatorInIt() {
      VertexFormatBridge formats = new VertexFormatBridge();
      assertEquals(List.of("POSITION", "TEX", "NORMAL", "PADDING"), begin(formats.bridge$position_tex_normal()));
      assertEquals(List.of("POSITION", "COLOR", "TEX", "LIGHTMAP"), begin(formats.bridge$block()));
      assertEquals(List.of("POSITION", "TEX"), begin(formats.bridge$position_tex()));
      assertEquals(List.of("POSITION", "COLOR"), begin(formats.bridge$position_color()));
      assertEquals(List.of("POSITION", "COLOR", "TEX", "LIGHTMAP", "NORMAL", "PADDING", "MID_TEX", "TANGENT", "ENTITY"),
            begin(ShaderVertexFormats.INSTANCE.defaultVertexFormatTextured()));
   }
}

package lunar.vertex2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.VertexFormat;

class VertexFormatBridgeTest {
   @Test
   void eachFormatIsTheGameFormatOfItsName() {
      VertexFormatBridge formats = new VertexFormatBridge();
      assertEquals(List.of("POSITION", "TEX", "NORMAL", "PADDING"), ((VertexFormat) formats.bridge$position_tex_normal()).elements);
      assertEquals(List.of("POSITION", "COLOR", "TEX", "LIGHTMAP"), ((VertexFormat) formats.bridge$block()).elements);
      assertEquals(List.of("POSITION", "TEX"), ((VertexFormat) formats.bridge$position_tex()).elements);
      assertEquals(List.of("POSITION", "COLOR"), ((VertexFormat) formats.bridge$position_color()).elements);
   }
}

package lunar.vertex2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.bmu;

class VertexFormatBridgeTest {
   @Test
   void eachFormatIsTheGameFormatOfItsName() {
      VertexFormatBridge formats = new VertexFormatBridge();
      assertEquals(List.of("POSITION", "TEX", "NORMAL", "PADDING"), ((bmu) formats.bridge$position_tex_normal()).elements);
      assertEquals(List.of("POSITION", "COLOR", "TEX", "LIGHTMAP"), ((bmu) formats.bridge$block()).elements);
      assertEquals(List.of("POSITION", "TEX"), ((bmu) formats.bridge$position_tex()).elements);
      assertEquals(List.of("POSITION", "COLOR"), ((bmu) formats.bridge$position_color()).elements);
   }
}

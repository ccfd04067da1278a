/*
 * Tests the font upload debug groups against the stubbed GL capability flag and the KHRDebug group
 * list. A group is pushed only when KHR_debug is reported, and each pop closes the newest open
 * group.
 */
package lunar.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.opengl.KHRDebug;

class FontDebugTest {
   @AfterEach
   void reset() {
      // The flag, the group list and the id counter are all static, so each test resets them to
      // keep the next one independent.
      GLContext.getCapabilities().GL_KHR_debug = false;
      KHRDebug.groups.clear();
      FontDebug.groupId = 0;
   }

   @Test
   void withoutKhrDebugNothingIsPushed() {
      FontDebug.pushFontUploadGroup("font");
      FontDebug.popFontUploadGroup();
      assertTrue(KHRDebug.groups.isEmpty());
      // With debugging off the counter does not advance, so ids start at 0 once it is switched on.
      assertEquals(0, FontDebug.groupId);
   }

   @Test
   void withKhrDebugEachPushTakesTheNextIdAndEachPopClosesOne() {
      GLContext.getCapabilities().GL_KHR_debug = true;
      FontDebug.pushFontUploadGroup("font");
      FontDebug.pushFontUploadGroup("font");
      // Two pushes open ids 0 and 1; each pop removes the last, leaving [0] and then nothing.
      assertEquals(List.of(0, 1), List.copyOf(KHRDebug.groups));
      FontDebug.popFontUploadGroup();
      assertEquals(List.of(0), List.copyOf(KHRDebug.groups));
      FontDebug.popFontUploadGroup();
      assertTrue(KHRDebug.groups.isEmpty());
   }
}

/*
 * Collects a name's text lines, each paired with a color, in insertion order; the string
 * constructor uses color -1. NameLineData gets value equality from @Data, so adding the same color
 * and text again is ignored.
 */
package lunar.client;

import java.util.LinkedHashSet;
import java.util.Set;
import lombok.AllArgsConstructor;
import lombok.Data;

public class NameLine {
   public Set lines = new LinkedHashSet();

   public NameLine(String text) {
      this.lines.add(new NameLineData(-1, text));
   }

   public NameLine(NameLineData line) {
      this.lines.add(line);
   }

   public void addLine(NameLineData line) {
      this.lines.add(line);
   }

   public Set getLines() {
      // Returns a copy, so callers can change it without affecting this object's set.
      return new LinkedHashSet(this.lines);
   }

   @Data
   @AllArgsConstructor
   public static class NameLineData {
      public int color;
      public String text;
   }
}

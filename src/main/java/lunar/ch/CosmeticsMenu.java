/*
 * Builds one entry per emote from the emote manager, marks those in the manager's list as
 * selected, and places them in an eight-column grid inside a scroll area. getComponents must run
 * before setupPanel, since it creates the scroll bar that setupPanel and setScroll use.
 */
package lunar.ch;

import java.util.ArrayList;
import java.util.List;

import lunar.core.Audio;
import lunar.emote.Emote2;
import lunar.gui.DrawUtil;
import lunar.scroll.ScrollBar;

/**
 * The emote wheel's editor: an entry per emote held, eight to a row; a click moves the emote's id
 * between the available ones and the wheel's list (at most eight).
 */
public class CosmeticsMenu extends DrawUtil {
   public static final int COLUMNS = 8;
   public static final float SIZE = 40;
   public final List<Integer> selectedList;
   public final List<Integer> available = new ArrayList<>();
   public ScrollBar scrollBar;

   public CosmeticsMenu() {
      this.selectedList = Audio.getInstance().getEmoteManager().getCosmetics();
      // available is computed once, from the list's contents at construction.
      for (Emote2 emote : Audio.getInstance().getEmoteManager().getEmotes()) {
         if (!this.selectedList.contains(emote.getId())) {
            this.available.add(emote.getId());
         }
      }
   }

   @Override
   public List getComponents() {
      List components = new ArrayList();
      components.add(this.scrollBar = new ScrollBar(null));
      int index = 0;
      for (Emote2 emote : Audio.getInstance().getEmoteManager().getEmotes()) {
         components.add(new CosmeticEntry(this, this.scrollBar, emote, index++, this.selectedList.contains(emote.getId())));
      }
      return components;
   }

   @Override
   public void setupPanel() {
      // The area is centred, 320 wide (eight entries) and 160 high (four rows of 40).
      this.scrollBar.setBounds(this.width / 2F - SIZE * COLUMNS / 2, this.height / 2F - SIZE * 2, SIZE * COLUMNS, SIZE * 4);
      this.setScroll(this.scrollBar.getScroll());
   }

   /**
    * Lays the entries out in rows, moved up by the scroll offset.
    */
   public void setScroll(float scroll) {
      this.scrollBar.scrollOffset = scroll;
      // The widget count less one leaves out the scroll bar; e.g. 17 emotes give 18 widgets, so
      // ceil(17 / 8) = 3 rows and 120 of content.
      this.scrollBar.setContentHeight((float) Math.ceil((this.widgets.size() - 1) / (double) COLUMNS) * SIZE);
      for (Object widget : this.widgets) {
         if (widget instanceof CosmeticEntry) {
            // An entry's index picks its cell: index 10 sits in column 2, row 1, at 80 and 40 past
            // the area's corner, with the scroll offset added on y.
            int index = ((CosmeticEntry) widget).getIndex();
            ((CosmeticEntry) widget).setBounds(this.scrollBar.x + index % COLUMNS * SIZE, this.scrollBar.y + index / COLUMNS * SIZE + scroll, SIZE, SIZE);
         }
      }
   }
}

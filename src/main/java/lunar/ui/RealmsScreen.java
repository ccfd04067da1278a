/*
 * Shows a centred token field, a sign-in heading above it and, for as long as its time lasts, the
 * status line set by show.
 */
package lunar.ui;

import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.scroll.TextField;

/**
 * The sign-in screen: the account's token field and a status line shown for a while.
 */
public class RealmsScreen extends DrawUtil {
   /**
    * Created with a null parent and added to widgets in the constructor; init only positions it,
    * 200 wide and centred.
    */
   public final TextField tokenField = new TextField(null, "", Fonts.getFont(), false);
   public String status;
   public long statusUntil;

   public RealmsScreen() {
      this.widgets.add(this.tokenField);
   }

   @Override
   public void init() {
      this.tokenField.setBounds(this.getWidth() / 2.0F - 100.0F, this.getHeight() / 2.0F, 200.0F, 17.0F);
   }

   public TextField getTokenField() {
      return this.tokenField;
   }

   public void show(String status, long millis) {
      this.status = status;
      // show("x", 3000) keeps the line up for three seconds; a millis of zero or less never shows
      // it.
      this.statusUntil = System.currentTimeMillis() + millis;
   }

   @Override
   public void drawScreen(float mouseX, float mouseY) {
      Fonts.getFont().drawString(this.get("signIn"), this.getWidth() / 2.0F - 100.0F, this.getHeight() / 2.0F - 30.0F, -1);
      if (this.status != null && System.currentTimeMillis() < this.statusUntil) {
         Fonts.getFont().drawString(this.status, this.getWidth() / 2.0F - 100.0F, this.getHeight() / 2.0F - 15.0F, 0xFFFF5555);
      }
   }
}

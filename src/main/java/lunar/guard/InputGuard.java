/*
 * One static flag, public so any code can set it; isBlocked only reads it.
 */
package lunar.guard;

/**
 * While blocked, hotkeys that honour the guard do nothing.
 */
public class InputGuard {
   public static boolean blocked;

   public static boolean isBlocked() {
      return blocked;
   }
}

/*
 * Kinds of toast, and both shorter Toast constructors use NONE.
 */
package lunar.toast;

public enum ToastType {
   NONE,
   INFO,
   ERROR,
   WARNING;
}

/*
 * Holds one display action constant, SHOW_TEXT, ended by a lone semicolon.
 */
package lunar.bridge;

public enum DisplayAction {
    SHOW_TEXT,
    ;
}

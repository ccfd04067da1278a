/*
 * Declares two client action constants, RUN_COMMAND and OPEN_FILE.
 */
package lunar.bridge;

public enum ClientAction {
    RUN_COMMAND,
    OPEN_FILE,
}

/*
 * Contract for objects advanced by a no-argument update call.
 */
package lunar.render7;

public interface Updatable {

    void update();

}

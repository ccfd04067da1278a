/*
 * Pairs an integer mask with a string id, both read-only here.
 */
package lunar.Q;

public interface IdMask {
   int bridge$getMask();

   String bridge$getId();
}

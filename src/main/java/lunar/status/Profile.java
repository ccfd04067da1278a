/*
 * status stays null until it is assigned, so getStatus may return null.
 */
package lunar.status;

/**
 * The signed-in player's profile on the backend; its status stays unset without the backend.
 */
public class Profile {
   public Status status;

   public Status getStatus() {
      return this.status;
   }
}

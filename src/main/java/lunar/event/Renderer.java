/*
 * Event carrying a policy that consumers may set to ALLOW or DENY; it starts as DEFAULT.
 */
package lunar.event;

public class Renderer extends Event {
   public Policy policy = Policy.DEFAULT;

   public Policy getPolicy() {
      return this.policy;
   }

   public void setPolicy(Policy policy) {
      this.policy = policy;
   }

   public static enum Policy {
      ALLOW,
      DENY,
      DEFAULT;
   }
}

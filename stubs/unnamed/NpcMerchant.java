// Stand-in for the game's client-side merchant (NpcMerchant).
package unnamed;

public class NpcMerchant extends Merchant {
    public final EntityPlayer customer;
    public final ChatComponent name;

    public NpcMerchant(EntityPlayer customer, ChatComponent name) {
        this.customer = customer;
        this.name = name;
    }
}

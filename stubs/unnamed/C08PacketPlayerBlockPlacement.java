// Stand-in for the game's use-item packet (C08): a right click with the held stack, at no block.
package unnamed;

public class C08PacketPlayerBlockPlacement implements Packet<NetHandler> {
    public final ItemStack stack;

    public C08PacketPlayerBlockPlacement(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public String toString() {
        return "C08PacketPlayerBlockPlacement " + (this.stack == null ? "-" : this.stack);
    }
}

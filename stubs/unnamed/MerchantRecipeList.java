// Stand-in for the game's trade list: the trade count read from the buffer.
package unnamed;

import java.io.IOException;

public class MerchantRecipeList {
    public int size;

    public static MerchantRecipeList readFromBuf(PacketBuffer buffer) throws IOException {
        MerchantRecipeList list = new MerchantRecipeList();
        // Only the count is read; the game also reads every trade.
        list.size = buffer.buf.readUnsignedByte();
        return list;
    }
}

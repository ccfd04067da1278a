// Stand-in for the game's block kind: its id; states are looked up by their packed id.
package unnamed;

public class Block implements lunar.state2.Quad {
    public final int id;

    public Block(int id) {
        this.id = id;
    }

    public static BlockState getStateById(int stateId) {
        return new BlockState(Blocks.getById(stateId >> 4), stateId & 15);
    }

    @Override
    public String toString() {
        return "block" + this.id;
    }
}

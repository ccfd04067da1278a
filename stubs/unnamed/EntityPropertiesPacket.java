// Stand-in for the game's entity properties (S20) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntityPropertiesPacket implements Packet<PlayPacketListener> {
    public int entityId;
    public Snapshot[] snapshots;

    public EntityPropertiesPacket(int entityId, Snapshot[] snapshots) {
        this.entityId = entityId;
        this.snapshots = snapshots;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public List<Snapshot> getAttributes() {
        return Arrays.asList(this.snapshots);
    }

    public static class Snapshot {
        public final String name;
        public final double baseValue;
        public final List<AttributeModifier> modifiers = new ArrayList<>();

        /**
         * Takes no modifiers, so each snapshot starts with an empty list that callers must fill;
         * the game's snapshot receives its modifiers when it is built.
         */
        public Snapshot(String name, double baseValue) {
            this.name = name;
            this.baseValue = baseValue;
        }

        public String getName() {
            return this.name;
        }

        public double getBaseValue() {
            return this.baseValue;
        }

        public List<AttributeModifier> getModifiers() {
            return this.modifiers;
        }

        @Override
        public String toString() {
            return this.name + "=" + this.baseValue;
        }
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleEntityProperties(this);
    }

    @Override
    public String toString() {
        return "EntityPropertiesPacket " + this.entityId + " " + Arrays.toString(this.snapshots);
    }
}

/*
 * Describes one setting as a name, a description, four ints and two flags, and moves it through a
 * PacketBuffer. write and read walk the fields in one fixed order: the two strings, then min, max,
 * default and decimals as four-byte ints, then the two booleans. Any field added must go in the
 * same position in both methods. accept routes the packet to visitSettingPacket.
 */
package lunar.packet3;

import lunar.net.buffer.Packet;
import lunar.net.buffer.PacketBuffer;

public final class SettingPacket extends Packet {
   public String name;
   public String description;
   public int minValue;
   public int maxValue;
   public int defaultValue;
   public int decimals;
   public boolean enabled;
   public boolean visible;

   public SettingPacket() {
   }

   public SettingPacket(String name, String description, int min, int max, int defaultValue, int decimals, boolean enabled, boolean visible) {
      this.name = name;
      this.description = description;
      this.minValue = min;
      this.maxValue = max;
      this.defaultValue = defaultValue;
      this.decimals = decimals;
      this.enabled = enabled;
      this.visible = visible;
   }

   /**
    * Values go out exactly as stored; nothing here clamps the default to the min..max range or
    * checks that min does not exceed max.
    */
   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeString(this.name);
      buffer.writeString(this.description);
      buffer.getBuf().writeInt(this.minValue);
      buffer.getBuf().writeInt(this.maxValue);
      buffer.getBuf().writeInt(this.defaultValue);
      buffer.getBuf().writeInt(this.decimals);
      buffer.getBuf().writeBoolean(this.enabled);
      buffer.getBuf().writeBoolean(this.visible);
   }

   /**
    * Fields are overwritten in place. This pairs with the no-argument constructor, which leaves
    * every field at its Java default until read fills it.
    */
   @Override
   public void read(PacketBuffer buffer) {
      this.name = buffer.readString();
      this.description = buffer.readString();
      this.minValue = buffer.getBuf().readInt();
      this.maxValue = buffer.getBuf().readInt();
      this.defaultValue = buffer.getBuf().readInt();
      this.decimals = buffer.getBuf().readInt();
      this.enabled = buffer.getBuf().readBoolean();
      this.visible = buffer.getBuf().readBoolean();
   }

   @Override
   public void accept(PacketVisitor visitor) {
      visitor.visitSettingPacket(this);
   }

   public String getName() {
      return this.name;
   }

   public String getDescription() {
      return this.description;
   }

   public int getMinValue() {
      return this.minValue;
   }

   public int getMaxValue() {
      return this.maxValue;
   }

   public int getDefaultValue() {
      return this.defaultValue;
   }

   public int getDecimals() {
      return this.decimals;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean isVisible() {
      return this.visible;
   }
}

/*
 * Double-dispatch target: each packet's accept calls its matching visit method here.
 */
package lunar.packet3;

public interface PacketVisitor {
   void visitSettingPacket(SettingPacket packet);

   void visitStringPairPacket(StringPairPacket packet);

   void visitIdentifiedValuePacket(IdentifiedValuePacket packet);
}

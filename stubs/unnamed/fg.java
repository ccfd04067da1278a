// Stand-in for the game's packet direction (EnumPacketDirection, fg).
package unnamed;

public enum fg {
    SERVERBOUND, CLIENTBOUND
}

/*
 * Lombok generates accessors, equals, hashCode, toString and a constructor taking every field in
 * declared order.
 */
package lunar.orb;

import lombok.AllArgsConstructor;
import lombok.Data;
import lunar.bridge.ResourceLocationBridge;

@Data
@AllArgsConstructor
public class ActivePowerOrb {

    public int seconds;
    public String display;
    public double healthRegen;
    public double manaRegen;
    public int strength;
    public double healIncrease;
    public ResourceLocationBridge resourceLocationBridge;

    /**
     * Reads no field: 324 passes, 324.5 fails.
     */
    public boolean isWithinCap(double total) {
        return total <= 324;
    }

}

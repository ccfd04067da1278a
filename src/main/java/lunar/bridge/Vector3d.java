/*
 * Mutable three-component double vector whose constructors, accessors, equals, hashCode and
 * toString come from Lombok.
 */
package lunar.bridge;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class Vector3d {
    public double x;
    public double y;
    public double z;

    /**
     * Stores a minus b in result, or in a new vector when result is null; (3,5,7) minus (1,1,1)
     * gives (2,4,6).
     */
    public static Vector3d subtract(Vector3d a, Vector3d b, Vector3d result) {
        if(result == null) {
            result = new Vector3d();
        }
        result.x = a.x - b.x;
        result.y = a.y - b.y;
        result.z = a.z - b.z;
        return result;
    }
}

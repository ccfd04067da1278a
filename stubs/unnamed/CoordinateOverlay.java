// Stand-in for the game's crash-report category: labelled details, each computed when the report is written.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CoordinateOverlay {
    public final String name;
    public final Map<String, Callable<String>> details = new LinkedHashMap<>();

    public CoordinateOverlay(String name) {
        this.name = name;
    }

    /**
     * The detail is stored uncalled; the game calls it at once and records its value or error.
     */
    public void addDetail(String label, Callable<String> detail) {
        this.details.put(label, detail);
    }

    public void addLocation(String label, double x, double y, double z) {
        this.addDetail(label, new CoordinateOverlay$1(this, x, y, z));
    }

    /** The report's lines: its name, then each detail (or the error computing it). */
    public void print() {
        System.out.println("crash " + this.name);
        for (Map.Entry<String, Callable<String>> detail : this.details.entrySet()) {
            String value;
            try {
                value = detail.getValue().call();
            } catch (Exception e) {
                value = "~~ERROR~~ " + e.getClass().getSimpleName();
            }
            System.out.println("crash " + detail.getKey() + ": " + value);
        }
    }
}

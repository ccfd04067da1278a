/*
 * Returns a string built by CoordFormat from the x, y and z values captured at construction, so
 * each call formats those same three doubles however much later it runs.
 */
package unnamed;

import java.util.concurrent.Callable;

class CoordinateOverlay$1 implements Callable<String> {
    public final double yCoord;
    public final double zCoord;
    public final double xCoord;
    public final CoordinateOverlay this$0;

    public CoordinateOverlay$1(CoordinateOverlay this$0, double xCoord, double yCoord, double zCoord) {
        this.this$0 = this$0;
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.zCoord = zCoord;
    }

    @Override
    public String call() throws Exception {
        return CoordFormat.format(this.xCoord, this.yCoord, this.zCoord);
    }
}

/*
 * Animates between two packed ARGB colors, steered by the flag the caller passes to getColor on
 * each call. A change in that flag, tracked through flipped, snapshots the start and end colors
 * into currentFrom and currentTo and restarts the inherited linear timer. Each channel is then
 * blended by progress until time runs out, after which the chosen color is returned as is.
 */
package lunar.animation;

import java.awt.Color;

public class ColorTween extends LinearTween {

    public int fromColor, toColor;
    public boolean flipped;

    /**
     * Captured only at a flip, so setFromColor or setToColor take effect from the next transition.
     */
    public Color currentFrom, currentTo;

    public ColorTween(long duration, int fromColor, int toColor) {
        super(duration);
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    public ColorTween(int fromColor, int toColor) {
        this(125, fromColor, toColor);
    }

    public int getColor(boolean aimColor) {
        int result = aimColor ? toColor : fromColor;

        if (aimColor && !flipped) {
            flipped = true;
            currentFrom = new Color(fromColor, true);
            currentTo = new Color(toColor, true);

            start();
        } else if (flipped && !aimColor) {
            flipped = false;
            // Reversing swaps the endpoints, so the fade back starts from the full target color.
            currentFrom = new Color(toColor, true);
            currentTo = new Color(fromColor, true);

            start();
        }

        if (isAnimating()) {
            float progress = super.getValue();

            // Per-channel linear blend: at progress 0.5 with red going from 0 to 200, newRed is
            // 100.
            int newRed = (int) Math.abs((progress) * currentTo.getRed() + (1 - progress) * currentFrom.getRed());
            int newGreen = (int) Math.abs((progress) * currentTo.getGreen() + (1 - progress) * currentFrom.getGreen());
            int newBlue = (int) Math.abs((progress) * currentTo.getBlue() + (1 - progress) * currentFrom.getBlue());
            int newAlpha = (int) Math.abs((progress) * currentTo.getAlpha() + (1 - progress) * currentFrom.getAlpha());

            // Each channel is masked to 8 bits and repacked as alpha, red, green, blue.
            result = ((newAlpha & 0xFF) << 24) |
                    ((newRed & 0xFF) << 16) |
                    ((newGreen & 0xFF) << 8) |
                    (newBlue & 0xFF);
        }

        return result;
    }

    public void setFromColor(int fromColor) {
        this.fromColor = fromColor;
    }

    public void setToColor(int toColor) {
        this.toColor = toColor;
    }


    public int getToColor() {
        return toColor;
    }
}

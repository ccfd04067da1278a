/*
 * Implements the bridge's math calls by forwarding each argument to a static method on ns. The
 * class keeps no state of its own.
 */
package lunar.gamebridge;

import unnamed.ns;

public final class MathBridge implements lunar.bridge.MathBridge {

    @Override
    public float bridge$cos(double value) {
        // The double is narrowed to float before the call, so precision drops: 3.141592653589793
        // arrives as 3.1415927f. bridge$sin below narrows its argument the same way.
        return ns.eapeehhsheeahapspseahspas((float) value);
    }

    @Override
    public float bridge$sin(double value) {
        return ns.hsaehsehhhapssspsshhpspss((float) value);
    }

    @Override
    public float bridge$floor_float(float input) {
        return ns.phaahaapaaapspeeaaeasshas(input);
    }

    @Override
    public float bridge$wrapAngleTo180_float(float value) {
        return ns.sheappeesesaphaseaespeehs(value);
    }

    @Override
    public double bridge$wrapAngleTo180_double(double value) {
        return ns.espssehppassaesahesppaehh(value);
    }

    @Override
    public float bridge$clamp_float(float num, float min, float max) {
        // The arguments reach ns in the same order: num, min, max.
        return ns.hapeeehesehhhpahhphshehas(num, min, max);
    }

}

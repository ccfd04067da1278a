/*
 * Lets an implementer apply a display transform, and names each transform's left-hand form as a
 * string.
 */
package lunar.model4;

public interface TransformAware {
    void bridge$applyTransform(DisplayTransform transform);

    enum DisplayTransform {
        NONE,
        THIRD_PERSON,
        FIRST_PERSON,
        HEAD,
        GUI,
        GROUND,
        FIXED;

        // First- and third-person transforms map to their left-hand variants
        public String getLeftHandName() {
            // The switch has no default, so the other constants fall through to the final return.
            switch (this) {
                case THIRD_PERSON:
                    return "THIRD_PERSON_LEFT_HAND";
                case FIRST_PERSON:
                    return "FIRST_PERSON_LEFT_HAND";
            }
            // For example, GUI yields "GUI", since the constant names are already upper case and
            // toUpperCase leaves them unchanged.
            return this.name().toUpperCase();
        }
    }
}

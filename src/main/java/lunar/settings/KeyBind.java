/*
 * Lombok value holder for three modifier flags plus a key, with generated accessors.
 */
package lunar.settings;

import lombok.AllArgsConstructor;
import lombok.Data;
import lunar.keybind.KeyInput;

@Data
@AllArgsConstructor
public class KeyBind {
    public boolean alt, shift, control;
    public KeyInput key;
}

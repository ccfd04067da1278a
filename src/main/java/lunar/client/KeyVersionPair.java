/*
 * Bundles one key as a string code, a KeyInput and a legacy integer code.
 */
package lunar.client;

import lombok.AllArgsConstructor;
import lombok.Data;
import lunar.keybind.KeyInput;

@Data
@AllArgsConstructor
public class KeyVersionPair
{
    public String keyCode;
    public KeyInput key;
    public int legacyKeyCode;
}

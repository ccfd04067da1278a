/*
 * Turns a button into a key-capture control. A press toggles listening. While listening, the label
 * is wrapped in markers, and the next non-null typed key is passed to the consumer before
 * listening ends. The supplier is read on every draw, so the label always shows the stored key.
 */
package lunar.scroll;

import java.util.function.Consumer;
import java.util.function.Supplier;

import lunar.config.Fonts;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * The binding button of a key row: a press starts listening, and the next key becomes the bind.
 */
public class KeyBindButton extends LabelButton {
    public final Supplier<KeyInput> keySupplier;
    public final Consumer<KeyInput> keyConsumer;
    public boolean listening;

    public KeyBindButton(Widget parent, Supplier<KeyInput> keySupplier, Consumer<KeyInput> keyConsumer) {
        // Starts with an empty label, because draw rebuilds the text each frame.
        super(parent, "", Fonts.getSmallFont(), false);
        this.keySupplier = keySupplier;
        this.keyConsumer = keyConsumer;
        // A second press cancels listening and keeps the bind.
        this.setPressListener((mouseX, mouseY, button) -> {
            this.setListening(!this.listening);
            return true;
        });
        // A press elsewhere cancels listening.
        this.setDragListener((mouseX, mouseY, button) -> {
            this.setListening(false);
            return false;
        });
    }

    /**
     * The selected look is tied to listening, so the two never disagree.
     */
    public void setListening(boolean listening) {
        this.listening = listening;
        this.setSelected(listening);
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        String name = getKeyName(this.keySupplier.get());
        // While listening, LSHIFT is shown as "> LSHIFT <".
        this.setText(this.listening ? "> " + name + " <" : name, true);
        super.draw(mouseX, mouseY, hovered);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
        // A null key is ignored and listening continues.
        if (this.listening && key != null) {
            // Backspace unbinds.
            this.keyConsumer.accept(key == KeyInput.KEY_BACK ? KeyInput.KEY_NONE : key);
            this.setListening(false);
        }
    }

    public boolean isListening() {
        return this.listening;
    }

    // "KEY_LSHIFT" is shown as "LSHIFT", an unbound key as "NONE".
    public static String getKeyName(KeyInput key) {
        return key == null ? "NONE" : key.name().substring(4);
    }
}

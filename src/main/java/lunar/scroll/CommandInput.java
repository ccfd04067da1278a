/*
 * Implements a one-line command text field that holds no state of its own: its editing flag and
 * text are read and written only through the supplier and consumer hooks, so the owner keeps the
 * real values. A press inside the bounds toggles editing, while button 1 ends editing and writes
 * `prefix` back as the text. Typed keys edit the text only while editing is on. `draw` drops the
 * selection once the external editing flag goes false. Keyboard repeat events are switched on and
 * off to follow that flag.
 */
package lunar.scroll;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;
import lunar.bridge3.BridgeAccess;
import lunar.client.CharUtil;
import lunar.client.ClickHandler;
import lunar.config.Fonts;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

public class CommandInput extends LabelButton {
    /**
     * Defaults to false, so nothing edits and typed keys are ignored until an owner installs a
     * real hook.
     */
    public BooleanSupplier activeSupplier = () -> false;
    public Consumer activeConsumer = value -> {};
    public BooleanSupplier visibleSupplier = () -> true;
    public Supplier textSupplier = () -> "";
    public Consumer textConsumer = text -> {};
    /**
     * Written back through `textConsumer` when button 1 resets the field.
     */
    public String prefix = "/Command";
    /**
     * Optional; it runs only after the editing toggle in the non-reset press path, and null skips
     * it.
     */
    public ClickHandler keyHandler;

    public CommandInput(Widget parent, String title) {
        super(parent, title, Fonts.REGULAR, false);
        this.setCursorBlink(true);
        // Dragging toggles editing only while already selected. activeSupplier is read again after
        // the consumer, so key repeat and selection follow the state it reports back.
        this.setDragListener((mouseX, mouseY, button) -> {
            if (this.getSelected()) {
                this.activeConsumer.accept(!this.activeSupplier.getAsBoolean());
                BridgeAccess.getKeyboard().enableRepeatEvents(this.activeSupplier.getAsBoolean());
                this.setText((String) this.textSupplier.get(), true);
                this.setSelected(this.activeSupplier.getAsBoolean());
            }
            return true;
        });
        this.setPressListener((mouseX, mouseY, button) -> {
            // Button 1 inside the bounds resets the field. Editing is turned off first, and repeat
            // events are changed only if they were already on. They are then set from
            // `activeSupplier`, so they follow whatever state the owner actually holds.
            if (this.containsPoint(mouseX, mouseY) && button == 1) {
                this.activeConsumer.accept(false);
                if (BridgeAccess.getKeyboard().areRepeatEventsEnabled()) {
                    BridgeAccess.getKeyboard().enableRepeatEvents(this.activeSupplier.getAsBoolean());
                }
                this.textConsumer.accept(this.prefix);
                this.setText((String) this.textSupplier.get(), true);
                this.setSelected(this.activeSupplier.getAsBoolean());
                return true;
            }
            // Any other button inside the bounds flips editing, but only while `visibleSupplier`
            // reports true. For example, an inactive field gets `accept(true)`, and repeat events
            // and selection then take the value the supplier reports back.
            if (this.containsPoint(mouseX, mouseY) && this.visibleSupplier.getAsBoolean()) {
                this.activeConsumer.accept(!this.activeSupplier.getAsBoolean());
                BridgeAccess.getKeyboard().enableRepeatEvents(this.activeSupplier.getAsBoolean());
                this.setText((String) this.textSupplier.get(), true);
                this.setSelected(this.activeSupplier.getAsBoolean());
                if (this.keyHandler != null) {
                    this.keyHandler.accept(mouseX, mouseY, button);
                }
                return true;
            }
            // Outside the bounds, or while hidden, the press changes nothing and is reported as
            // unhandled.
            return false;
        });
    }

    @Override
    public void draw() {
        // Editing can be ended from elsewhere, such as by another widget clearing the owner's
        // flag. This check drops the stale selection and repeat events on the next frame, and the
        // text is then refreshed from the supplier each frame.
        if (this.getSelected() && !this.activeSupplier.getAsBoolean()) {
            BridgeAccess.getKeyboard().enableRepeatEvents(false);
            this.setSelected(false);
        }
        this.setText((String) this.textSupplier.get(), true);
        super.draw();
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
        // Every key is ignored unless editing is on. Escape and Return end editing without
        // changing the text.
        if (this.activeSupplier.getAsBoolean()) {
            if (key == KeyInput.KEY_ESCAPE || key == KeyInput.KEY_RETURN) {
                BridgeAccess.getKeyboard().enableRepeatEvents(false);
                this.activeConsumer.accept(false);
                this.setSelected(false);
                return;
            }
            // Backspace trims one character, so "abc" becomes "ab". On empty text it falls through
            // to the character check below.
            if (key == KeyInput.KEY_BACK && ((String) this.textSupplier.get()).length() > 0) {
                this.textConsumer.accept(((String) this.textSupplier.get()).substring(0, ((String) this.textSupplier.get()).length() - 1));
                return;
            }
            // Text is capped at 30 characters: a 29-character text accepts one more, and a
            // 30-character text accepts none.
            if (CharUtil.isAllowedCharacter(typedChar) && ((String) this.textSupplier.get()).length() < 30) {
                this.textConsumer.accept((String) this.textSupplier.get() + typedChar);
            }
        }
    }

    public BooleanSupplier getActiveSupplier() {
        return this.activeSupplier;
    }

    public Consumer getActiveConsumer() {
        return this.activeConsumer;
    }

    public BooleanSupplier getVisibleSupplier() {
        return this.visibleSupplier;
    }

    public Supplier getTextSupplier() {
        return this.textSupplier;
    }

    public Consumer getTextConsumer() {
        return this.textConsumer;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public ClickHandler getKeyHandler() {
        return this.keyHandler;
    }

    /**
     * The setters replace the hooks outright, and the defaults above hold only until each one is
     * set.
     */
    public void setActiveSupplier(BooleanSupplier activeSupplier) {
        this.activeSupplier = activeSupplier;
    }

    public void setActiveConsumer(Consumer activeConsumer) {
        this.activeConsumer = activeConsumer;
    }

    public void setVisibleSupplier(BooleanSupplier supplier) {
        this.visibleSupplier = supplier;
    }

    public void setTextSupplier(Supplier textSupplier) {
        this.textSupplier = textSupplier;
    }

    public void setTextConsumer(Consumer textConsumer) {
        this.textConsumer = textConsumer;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setKeyHandler(ClickHandler keyHandler) {
        this.keyHandler = keyHandler;
    }
}

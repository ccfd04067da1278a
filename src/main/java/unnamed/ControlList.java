/*
 * Builds and renders the scrollable list of key bindings for the controls screen. The constructor
 * sorts a copy of the game's bindings and adds a header entry each time the category changes from
 * the previous binding, so `entries` holds headers and key rows in display order. It also records
 * the widest translated label, which every row uses for alignment. Each KeyEntry shares the owning
 * screen's selectedBinding: clicking its key button stores the binding there, and drawing compares
 * against it to show the capture marker. The key button text is rebuilt on every draw, then
 * marked, then possibly recoloured for clashes.
 */
package unnamed;

import java.util.Arrays;

import lunar.keybind.KeyInput;
import lunar.keymap.KeyMapper;

import org.apache.commons.lang3.ArrayUtils;
import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Rows are 20 pixels high, and the visible band runs from y 63 to 32 pixels above the screen
 * bottom.
 */
public class ControlList extends GuiSlot {
    public final ControlsScreen screen;
    public final GameClient client;
    /**
     * Sized for one slot per binding plus one header per category, filled in order by the
     * constructor.
     */
    public final Entry[] entries;
    /**
     * Widest translated binding label in pixels, used by every KeyEntry so all labels end at the
     * same column.
     */
    public int maxLabelWidth = 0;

    public ControlList(ControlsScreen screen, GameClient client) {
        super(client, screen.width, screen.height, 63, screen.height - 32, 20);
        this.screen = screen;
        this.client = client;

        // A clone is sorted so the order of the settings' own array is left untouched.
        final KeyBinding[] keyBindings = ArrayUtils.clone(client.gameSettings.keyBindings);
        this.entries = new Entry[keyBindings.length + KeyBinding.getCategories().size()];
        Arrays.sort(keyBindings);

        String lastCategory = null;
        int entryIdx = 0;
        for (final KeyBinding binding : keyBindings) {
            final String category = binding.getCategory();
            // A header is emitted whenever the category differs from the previous binding's,
            // including the first binding, where lastCategory is still null.
            if (!category.equals(lastCategory)) {
                lastCategory = category;
                this.entries[entryIdx++] = new CategoryEntry(category);
            }
            final int labelWidth = client.fontRenderer.getStringWidth(Translator.translate(binding.getKeyDescription()));
            if (labelWidth > this.maxLabelWidth) {
                this.maxLabelWidth = labelWidth;
            }
            this.entries[entryIdx++] = new KeyEntry(binding);
        }
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public GuiSlot.Entry getListEntry(int index) {
        return this.entries[index];
    }

    @Override
    public int getScrollBarX() {
        // Moves the scroll bar 15 pixels right to stay clear of the widened rows.
        return super.getScrollBarX() + 15;
    }

    @Override
    public int getListWidth() {
        // Widens rows by 32 pixels over the base width so the label, key button and reset button
        // fit.
        return super.getListWidth() + 32;
    }

    /**
     * Non-interactive header row showing a translated category name.
     */
    public class CategoryEntry implements Entry {
        public final String label;
        public final int labelWidth;

        public CategoryEntry(final String label) {
            // Translated once here, and the width is cached so drawing does not remeasure it each
            // frame.
            this.label = Translator.translate(label);
            this.labelWidth = ControlList.this.client.fontRenderer.getStringWidth(this.label);
        }

        @Override
        public void drawEntry(final int slotIndex, final int x, final int y, final int listWidth, final int slotHeight, final int mouseX, final int mouseY, final boolean isSelected) {
            // Centred on the scaled screen width rather than the row, and placed at the bottom of
            // the slot, one pixel above its lower edge.
            ControlList.this
                    .client
                    .fontRenderer
                    .drawString(
                            this.label,
                            ControlList.this.client.scaledResolution.width / 2 - this.labelWidth / 2,
                            y + slotHeight - ControlList.this.client.fontRenderer.fontHeight - 1,
                            16777215);
        }

        @Override
        public void mouseReleased(
                final int slotIndex, final int x, final int y, final int mouseEvent, final int relativeX, final int relativeY) {
        }

        @Override
        public boolean mouseClicked(
                final int slotIndex, final int x, final int y, final int mouseEvent, final int relativeX, final int relativeY) {
            // Returning false leaves header clicks unconsumed.
            return false;
        }

        @Override
        public void mouseDragged(int slotIndex, int mouseX, int mouseY) {
        }
    }

    /**
     * One row per binding: label, a key button that starts capture, and a reset button for that
     * binding alone.
     */
    public class KeyEntry implements Entry {
        @Final
        public final KeyBinding binding;

        @Final
        public final GuiButton keyButton;
        public final GuiButton resetButton;
        public final String label;

        private KeyEntry(final KeyBinding binding) {
            this.binding = binding;
            this.label = Translator.translate(binding.getKeyDescription());
            // The initial text is replaced on every draw by the key's display string.
            this.keyButton = new GuiButton(0, 0, 0, 75, 20, Translator.translate(binding.getKeyDescription()));
            this.resetButton = new GuiButton(0, 0, 0, 50, 20, Translator.translate("controls.reset"));
        }

        @Override
        public void drawEntry(
                final int slotIndex, final int x, final int y, final int listWidth, final int slotHeight, final int mouseX, final int mouseY, final boolean isSelected) {
            final boolean isSettingKey = ControlList.this.screen.selectedBinding == this.binding;
            ControlList.this
                    .client
                    .fontRenderer
                    .drawString(
                            this.label,
                            x + 90 - ControlList.this.maxLabelWidth,
                            y + slotHeight / 2 - ControlList.this.client.fontRenderer.fontHeight / 2,
                            16777215);
            this.resetButton.xPosition = x + 190;
            this.resetButton.yPosition = y;
            // Reset is only clickable when the binding differs from its default.
            this.resetButton.enabled = this.binding.getKeyCode() != this.binding.getKeyCodeDefault();
            this.resetButton.drawButton(ControlList.this.client, mouseX, mouseY);
            this.keyButton.xPosition = x + 105;
            this.keyButton.yPosition = y;
            this.keyButton.displayString = GameSettings.getKeyDisplayString(this.binding.getKeyCode());
            boolean hasConflict = false;
            // Unbound keys are never checked, so several unbound bindings are not flagged as
            // duplicates.
            if (this.binding.getKeyCode() != Keyboard.KEY_NONE) {
                for (final KeyBinding keyBinding : ControlList.this.client.gameSettings.keyBindings) {
                    if (keyBinding != this.binding && keyBinding.getKeyCode() == this.binding.getKeyCode()) {
                        hasConflict = true;
                        break;
                    }
                }
            }
            // The capture marker takes priority over the red duplicate colour, and its white ">"
            // prefix is what onDrawEntry looks for to leave the text alone.
            if (isSettingKey) {
                this.keyButton.displayString = ChatFormatting.WHITE + "> " + ChatFormatting.YELLOW + this.keyButton.displayString + ChatFormatting.WHITE + " <";
            } else if (hasConflict) {
                this.keyButton.displayString = ChatFormatting.RED + this.keyButton.displayString;
            }
            // Must run after the text is set and before the button is drawn, so its recolouring
            // appears in this frame.
            this.onDrawEntry(slotIndex, x, y, listWidth, slotHeight, mouseX, mouseY, isSelected,
                    new CallbackInfo("drawEntry", false));

            this.keyButton.drawButton(ControlList.this.client, mouseX, mouseY);
        }

        @Override
        public boolean mouseClicked(
                final int slotIndex, final int x, final int y, final int mouseEvent, final int relativeX, final int relativeY) {
            if (this.keyButton.mousePressed(ControlList.this.client, x, y)) {
                // Marks this binding for capture; the screen assigns the next key or mouse press
                // to it.
                ControlList.this.screen.selectedBinding = this.binding;
                return true;
            }
            if (this.resetButton.mousePressed(ControlList.this.client, x, y)) {
                // Restores only this binding's default and consumes the click.
                ControlList.this.client.gameSettings.setOptionKeyBinding(this.binding, this.binding.getKeyCodeDefault());
                KeyBinding.resetKeyBindings();
                return true;
            }
            return false;
        }

        @Override
        public void mouseReleased(
                final int slotIndex, final int x, final int y, final int mouseEvent, final int relativeX, final int relativeY) {
            // Both buttons get the release, since either may have been pressed.
            this.keyButton.mouseReleased(x, y);
            this.resetButton.mouseReleased(x, y);
        }

        @Override
        public void mouseDragged(final int slotIndex, final int mouseX, final int mouseY) {
        }

        // Recolours the key button according to the client's own clash detection before it is drawn.
        private void onDrawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, CallbackInfo info) {
            // A red prefix on an unbound key is reverted to the plain display string.
            if (this.keyButton.displayString.startsWith(ChatFormatting.RED.toString()) && this.binding.getKeyCode() == Keyboard.KEY_NONE) {
                this.keyButton.displayString = GameSettings.getKeyDisplayString(this.binding.getKeyCode());
            }
            // Skips text that is already red or shows the capture marker, so the colour prefix is
            // never added twice.
            if (!this.keyButton.displayString.startsWith(ChatFormatting.RED.toString()) && !this.keyButton.displayString.startsWith(ChatFormatting.WHITE + ">")) {
                // Keys whose code maps to KeyInput.KEY_NONE are never marked as clashing.
                if (KeyMapper.fromKeyCode(this.binding.getKeyCode()) == KeyInput.KEY_NONE) {
                    return;
                }
                if (!((lunar.J.KeyBinding) this.binding).bridge$getClashesWith().isEmpty()) {
                    this.keyButton.displayString = ChatFormatting.RED + this.keyButton.displayString;
                }
            }
        }
    }
}

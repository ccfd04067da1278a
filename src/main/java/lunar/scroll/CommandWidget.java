/*
 * Binds a `CommandSetting` to a `CommandInput`, so the setting's value and editing flag become the
 * input's text and active state. The input reads them back every frame. When this row starts
 * editing, its key handler clears the editing flag on other command settings of the mod shown on
 * the current settings page. Pressing anywhere outside the input ends this setting's edit. The row
 * draws the title on the left and places the input in a fixed 90-wide box at the right edge.
 */
package lunar.scroll;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import lunar.client.ClientUtils;
import lunar.config.Fonts;
import lunar.gui.Widget;
import lunar.gui.panels.ModSettingsPanel;
import lunar.gui2.CustomScreenHolder;
import lunar.gui2.GuiScreenBridge;
import lunar.gui2.GuiSlotBridge;
import lunar.keybind.KeyInput;
import lunar.settings.Setting;
import lunar.settings2.SettingsScreen;

public class CommandWidget extends AbstractOptionWidget {
    public CommandInput input;

    public CommandWidget(CommandSetting option, Widget parent) {
        super(option, parent);
        this.input = new CommandInput(parent, (String) option.getValue());
        this.input.setTextSupplier(option::getValue);
        this.input.setTextConsumer((Consumer<String>) option::setValue);
        this.input.setActiveSupplier(option::isEditing);
        this.input.setActiveConsumer((Consumer<Boolean>) option::setEditing);
        this.input.setVisibleSupplier(() -> true);
        // The prefix is captured once, here, so a button-1 reset restores the value the setting
        // had when the widget was built.
        this.input.setPrefix((String) option.getValue());
        // It reaches the mod's settings only when the current screen is a `CustomScreenHolder`
        // wrapping a `SettingsScreen` whose page is a `ModSettingsPanel`; on any other screen it
        // does nothing.
        this.input.setKeyHandler((mouseX, mouseY, button) -> {
            GuiScreenBridge screen = ClientUtils.getMinecraft().bridge$getCurrentScreen();
            if (screen instanceof CustomScreenHolder) {
                GuiSlotBridge customScreen = ((CustomScreenHolder) screen).getCustomScreen();
                if (customScreen instanceof SettingsScreen) {
                    SettingsScreen settingsScreen = (SettingsScreen) customScreen;
                    if (settingsScreen.getSettingsPanel().getCurrentPage() instanceof ModSettingsPanel) {
                        for (Setting setting : (List<Setting>) ((ModSettingsPanel) settingsScreen.getSettingsPanel().getCurrentPage()).getMod().getSettings()) {
                            // Settings are matched by title, so this one is skipped, and so is any
                            // other command setting that shares its title.
                            if (!(setting instanceof CommandSetting) || setting.getTitle().equals(option.getTitle())) continue;
                            ((CommandSetting) setting).setEditing(false);
                        }
                    }

                }
            }
            return true;
        });
        // Dragging is forwarded to the input as mouseDragged.
        this.setDragListener((mouseX, mouseY, button) -> this.input.mouseDragged(mouseX, mouseY, button));
        // A press outside the input while editing ends the edit. Both branches return false.
        this.setPressListener((mouseX, mouseY, button) -> {
            if (this.input.containsPoint(mouseX, mouseY)) {
                this.input.mousePressed(mouseX, mouseY, button);
            } else if (option.isEditing()) {
                option.setEditing(false);
            }
            return false;
        });
    }

    @Override
    public float getHeight() {
        // A visibility supplier reporting true gives height 0; false gives 14.
        return this.getOption().getVisibility().getAsBoolean() ? 0.0f : 14.0f;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public void draw() {
        this.input.draw();
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean hovered) {
        Fonts.getDefaultRenderer().drawString(this.option.getTitle(), this.x, this.y + 1.5f, -4079426);
        // The bounds are recomputed every draw so the input tracks the row. For example, x 10 and
        // width 200 place the input at x 120, ending at 210.
        this.input.setBounds(this.x + this.width - 90.0f, this.y + 2.0f, 90.0f, 12.0f);
        this.input.draw(mouseX, mouseY, hovered);
    }

    @Override
    public void keyTyped(char typedChar, KeyInput key) {
        this.input.keyTyped(typedChar, key);
    }

    @Override
    public void mouseScrolled(int amount) {
        super.mouseScrolled(amount);
        this.input.mouseScrolled(amount);
    }

    @Override
    public void destroy() {
    }
}

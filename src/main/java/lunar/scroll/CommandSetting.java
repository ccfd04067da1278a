/*
 * A string-valued setting that keeps an editing flag for the one being typed into, and supplies
 * CommandWidget as its row.
 */
package lunar.scroll;

import lunar.gui.Widget;
import lunar.settings.Setting;

/**
 * A line of text, such as a command, edited in place; editing marks the one being typed into.
 */
public class CommandSetting extends Setting {
    public boolean editing;

    public CommandSetting(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void setValue(String string) {
        // The cast selects the superclass's Object overload. Without it the call would resolve
        // back to this method and recurse.
        super.setValue((Object) string);
    }

    @Override
    public AbstractOptionWidget createWidget(Widget category) {
        return new CommandWidget(this, category);
    }

    public boolean isEditing() {
        return this.editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}

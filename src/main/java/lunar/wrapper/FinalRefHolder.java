package lunar.wrapper;

import lunar.event.Component;
import lunar.gui2.GuiSlotBridge;

/**
 * The slot reference is fixed at construction and has no setter.
 */
public class FinalRefHolder extends Component {
    public final GuiSlotBridge target;

    public FinalRefHolder(GuiSlotBridge target) {
        this.target = target;
    }

    public GuiSlotBridge getTarget() {
        return target;
    }
}

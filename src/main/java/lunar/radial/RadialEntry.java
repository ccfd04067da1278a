package lunar.radial;

import lunar.bridge.ResourceLocationBridge;

/**
 * Holds icon, label and stack exactly as passed; nothing is checked for null.
 */
public class RadialEntry {
    public final Object icon;
    public final String label;
    
    public Object getIcon() {
        return icon;
    }
    
    public String getLabel() {
        return label;
    }

	public final ResourceLocationBridge stack;

	public ResourceLocationBridge getStack()
	{
		return stack;
	}

	public RadialEntry(Object icon, String s, ResourceLocationBridge stack)
	{
		this.icon = icon;
		this.label = s;
		this.stack = stack;
	}
    
}

package lunar.radial;

import lunar.bridge.ResourceLocationBridge;

/**
 * Holds value, label and icon exactly as passed; nothing is checked for null.
 */
public class RadialEntry {
    public final Object value;
    public final String label;
    
    public Object getValue() {
        return value;
    }
    
    public String getLabel() {
        return label;
    }

	public final ResourceLocationBridge icon;

	public ResourceLocationBridge getIcon()
	{
		return icon;
	}

	public RadialEntry(Object value, String label, ResourceLocationBridge icon)
	{
		this.value = value;
		this.label = label;
		this.icon = icon;
	}
    
}

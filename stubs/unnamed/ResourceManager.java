// Stand-in for the game's resource manager interface under its own name: the mod's resource manager view.
package unnamed;

public interface ResourceManager extends lunar.resource.ResourceManager {
}

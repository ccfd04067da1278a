// Stand-in for the game's reload listener: told when the resources (re)load.
package unnamed;

public interface ResourceReloadListener {
    void onResourceManagerReload(ResourceManager resourceManager);
}

/*
 * Adds nothing to ReloadableResourceManager and only gives that contract another type name.
 */
package lunar.resource;

public interface ReloadableResources extends ReloadableResourceManager {
}

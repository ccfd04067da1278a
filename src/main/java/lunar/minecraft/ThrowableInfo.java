package lunar.minecraft;

/**
 * Both methods use the bridge$ prefix, matching the naming in MinecraftBridge.
 */
public interface ThrowableInfo {
    String bridge$getTitle();

    Throwable bridge$getCause();
}

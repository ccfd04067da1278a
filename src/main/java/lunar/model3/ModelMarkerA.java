package lunar.model3;

/**
 * Empty here; ModelBridge extends it, so every model bridge carries this type.
 */
public interface ModelMarkerA {
}

package lunar.model3;

/**
 * Adds a cloak part; head defaults to the biped head part.
 */
public interface PlayerModelBridge extends ModelBridge {
	ModelPartBridge bridge$cloak();

	default ModelPartBridge bridge$head() {
		return bridge$bipedHead();
	}
}

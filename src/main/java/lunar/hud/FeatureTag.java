/*
 * Lists the marks a feature card can show; NEW is the only one.
 */
package lunar.hud;

/**
 * Marks shown on a feature's card.
 */
public enum FeatureTag {
   NEW
}

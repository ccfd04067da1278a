/*
 * Declares no methods, so implementing it adds only a type.
 */
package lunar.L;

public interface EntityFeature {
}

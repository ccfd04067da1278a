/*
 * Declares no methods, so implementing it adds only a type.
 */
package lunar.P;

public interface MarkerTag {
}

/*
 * Declares no methods; implementers gain only this type.
 */
package lunar.L;

public interface EntitySubtype {
}

package lunar.lifecycle;

/**
 * Declares no tick method; implementers gain no behaviour callable through this type.
 */
public interface Tickable {
}

package lunar.serial;

/**
 * This is not java.io.Serializable; implementing it alone does not enable Java object streams.
 */
public interface Serializable {
}

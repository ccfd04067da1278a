package lunar.draw;

/**
 * Has no draw method; implementing it adds nothing callable through this type.
 */
public interface Drawable {
}

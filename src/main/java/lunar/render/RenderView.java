package lunar.render;

/**
 * The view the custom screen holder renders from.
 */
public interface RenderView {
}

/*
 * Empty interface that serves as the return type of each VertexFormats accessor.
 */
package lunar.vertex;

public interface VertexFlag {
}

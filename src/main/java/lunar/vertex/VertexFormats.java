/*
 * Returns four vertex format flags, each named by the vertex attributes it combines.
 */
package lunar.vertex;

public interface VertexFormats {
	VertexFlag bridge$position_tex_normal();

	VertexFlag bridge$block();

	VertexFlag bridge$position_tex();

	VertexFlag bridge$position_color();
}

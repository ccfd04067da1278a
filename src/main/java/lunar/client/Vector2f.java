/*
 * A mutable pair of float coordinates whose set assigns both at once.
 */
package lunar.client;

public class Vector2f
{
    public float x;
    public float y;

    public void set(float x, float y)
    {
        this.x = x;
        this.y = y;
    }
}

/*
 * Sets a float uniform with one, two or three components through overloads.
 */
package lunar.K;

public interface ShaderUniform {
   void bridge$set(float value);

   void bridge$set(float x, float y);

   void bridge$set(float x, float y, float z);
}

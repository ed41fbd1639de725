/*
 * Extends Transformer3 with conversions in both directions between float components and a long
 * value.
 */
package unnamed;

public interface ComponentConverter extends Transformer3 {
   long toLongFromFloats(float a, float b, float c);

   float toFloatFromLong(long color, float x, float y, float z);

   float toFloatComponent(float r, float x, float y);

   float toFloatFromLongComponent(long color, float x, float y, float z);
}

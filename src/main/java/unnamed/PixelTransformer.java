/*
 * Turns a width, height and pixel byte array into a resulting byte array.
 */
package unnamed;

public interface PixelTransformer {
    byte[] transform(int width, int height, byte[] pixels);
}

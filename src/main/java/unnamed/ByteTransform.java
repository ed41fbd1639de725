/*
 * Contract for producing a byte array from the slice of src given by offset and length.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int offset, int length, byte[] src);
}

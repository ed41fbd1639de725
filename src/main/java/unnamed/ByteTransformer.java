/*
 * Contract mapping an int and a byte array to a byte array.
 */
package unnamed;

public interface ByteTransformer {
    byte[] transform(int i, byte[] bytes);
}

/*
 * Decodes a byte array into an object and reports the class that decoding targets.
 */
package unnamed;

public interface BytesDecoder {
    Class getTargetClass();

    Object decode(byte[] bArr);
}

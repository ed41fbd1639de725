/*
 * Contract for turning a byte array into encrypted bytes and back.
 */
package unnamed;

public interface ByteCipher
{
    byte[] encrypt(final byte[] p0);

    byte[] decrypt(final byte[] p0);
}

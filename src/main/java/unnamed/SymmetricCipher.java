/*
 * Declares a byte-array transform that takes an input and additional data, in one form that can
 * throw GeneralSecurityException and one that cannot.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    byte[] compute(byte[] input, byte[] additionalData) throws GeneralSecurityException;

    byte[] computeUnchecked(byte[] input, byte[] additionalData);
}

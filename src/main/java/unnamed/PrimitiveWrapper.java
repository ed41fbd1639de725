/*
 * Turns a Tink PrimitiveSet into one object, and reports the primitive class it produces and the
 * class it takes in.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper {
    public Class getPrimitiveClass();

    public Class getInputPrimitiveClass();

    public Object wrap(PrimitiveSet primitiveSet) throws GeneralSecurityException;
}

/*
 * Key management contract: looks up a key manager for a class, gives a primary key manager, the
 * key and primitive classes, and the set of supported key types. getKeyManager can throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface z81 {
    y81 getKeyManager(Class cls) throws GeneralSecurityException;

    y81 getPrimaryKeyManager();

    Class getKeyClass();

    Class getPrimitiveClass();

    Set getSupportedKeyTypes();
}

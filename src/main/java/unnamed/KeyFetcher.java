/*
 * Contract for turning serialized key data into a Tink Key, given a SecretKeyAccess token.
 * Failures surface as GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;

import java.security.GeneralSecurityException;

public interface KeyFetcher {
	Key fetchKey(SerializedKey keyData, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException;
}

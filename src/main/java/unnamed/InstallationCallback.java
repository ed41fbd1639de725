/*
 * Two handlers, one for a failure and one for a persisted installation entry, each returning a
 * boolean.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationCallback {
    boolean onFailure(Exception exc);

    boolean onPersisted(PersistedInstallationEntry persistedInstallationEntry);
}

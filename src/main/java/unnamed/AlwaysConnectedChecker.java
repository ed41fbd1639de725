/*
 * Implements ConnectivityChecker with a check that answers true on every call, reading no network
 * state.
 */
package unnamed;

import coil3.network.ConnectivityChecker;

public final class AlwaysConnectedChecker implements ConnectivityChecker {
    @Override // coil3.network.ConnectivityChecker
    public final boolean a() {
        int i = ConnectivityDefaults.DEFAULT_LEVEL;
        return true;
    }
}

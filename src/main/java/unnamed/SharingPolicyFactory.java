/*
 * Creates a Flow from an ObservableState and exposes the companion of kotlinx SharingStarted as a
 * shared constant.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public interface SharingPolicyFactory {
    public static final SharingStarted.Companion SHARING_STARTED = SharingStarted.Companion.$$INSTANCE;

    Flow create(ObservableState state);
}

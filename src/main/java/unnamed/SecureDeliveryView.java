/*
 * Holds settable reload and progress functions and loads the secure delivery fragment with a
 * handler and an action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SecureDeliveryView {
    ValueFunction getReload();

    ValueFunction getShowProgress();

    void loadSecureDeliveryFragment(ValueFunction resultHandler, Function0 action);

    void setReload(ValueFunction function);

    void setShowProgress(ValueFunction function);
}

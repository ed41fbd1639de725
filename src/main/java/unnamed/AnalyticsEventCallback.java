/*
 * Receives one event as two strings, a Bundle and a long value.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventCallback {

    void onEvent(String first, String second, Bundle bundle, long number);
}

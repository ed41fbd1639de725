/*
 * Receives an integer code together with a Bundle of data.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener2 {
    void onResult(int i, Bundle bundle);
}

/*
 * Binds to a View and accepts an integer state value.
 */
package unnamed;

import android.view.View;

public interface ViewStateListener2 {
    void bind(View view);

    void setState(int i);
}

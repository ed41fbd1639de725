/*
 * Contract with a single bind method that receives the View to bind.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view);
}

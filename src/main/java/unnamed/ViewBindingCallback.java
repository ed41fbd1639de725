/*
 * Binds a view and reports enabled-state changes together with a BackGestureCallback.
 */
package unnamed;

import android.view.View;

public interface ViewBindingCallback {
   void bindView(View view);

   void onViewStateChanged(BackGestureCallback callback, View view, boolean enabled);
}

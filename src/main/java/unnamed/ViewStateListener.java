package unnamed;

import android.view.View;

/**
 * Callback contract reporting shown, hidden and recycled events for a View.
 */
public interface ViewStateListener {
    void onShown(View view);

    void onHidden(View view);

    void onRecycled(View view);
}

package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides or shows whichever FloatingActionButton each call is given.
 */
public interface FabVisibility {
    void hide(FloatingActionButton fab);
    void show(FloatingActionButton fab);
}

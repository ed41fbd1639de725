package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Called with the NestedScrollView that scrolled.
 */
public interface NestedScrollListener {
   void onScroll(NestedScrollView view);
}

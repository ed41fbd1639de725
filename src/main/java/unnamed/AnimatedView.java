package unnamed;

import android.view.View;

/**
 * Exposes a view together with its alpha.
 */
public interface AnimatedView {
   float getAlpha();

   View getView();
}

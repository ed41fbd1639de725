/*
 * Single-method contract taking a View and a float alpha value.
 */
package unnamed;

import android.view.View;

public interface ViewAlphaSetter {
    void applyAlpha(View view, float alpha);
}

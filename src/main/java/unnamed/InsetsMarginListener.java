/*
 * Keeps a view's left and right margins equal to values read from each incoming insets object plus
 * fixed start and end paddings.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class InsetsMarginListener implements WindowInsetsListener {
    public final ViewGroup.MarginLayoutParams baseMarginParams;
    public final int endPadding;
    public final int startPadding;

    public InsetsMarginListener(ViewGroup.MarginLayoutParams marginLayoutParams, int startPadding, int endPadding) {
        this.baseMarginParams = marginLayoutParams;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = SearchView.D;
        // Assigns rather than adds, so repeated inset dispatches do not stack. For example, an i()
        // of 24 and a startPadding of 16 give a leftMargin of 40 every time. The params object is
        // changed in place, and no layout request is made here.
        this.baseMarginParams.leftMargin = windowInsetsCompat.i() + this.startPadding;
        this.baseMarginParams.rightMargin = windowInsetsCompat.j() + this.endPadding;
        // The insets are returned as received, so they stay available to whatever handles them
        // next.
        return windowInsetsCompat;
    }
}

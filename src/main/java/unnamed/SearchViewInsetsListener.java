/*
 * Insets listener for a Material SearchView with two entry points. The relative-padding callback a
 * re-pads the view's g child, adding the insets' i and j values to the side paddings and swapping
 * those sides when ViewUtils.h is true for g. onApplyWindowInsets hands the insets to
 * SearchView.h. Both return the insets unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements com.google.android.material.internal.a, WindowInsetsListener {

    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // com.google.android.material.internal.a
    public WindowInsetsCompat a(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // SearchView.D is read into an unused local; the result does not use it.
        int i = SearchView.D;
        boolean h2 = ViewUtils.h(this.searchView.g);
        // When h is true, c goes to the left and a to the right, else the reverse, so with a=8 and
        // c=16 the left base is 16 when true and 8 when false.
        int i2 = h2 ? relativePadding.c : relativePadding.a;
        int i3 = h2 ? relativePadding.a : relativePadding.c;
        this.searchView.g.setPadding(windowInsetsCompat.i() + i2, relativePadding.b, windowInsetsCompat.j() + i3, relativePadding.d);
        return windowInsetsCompat;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = SearchView.D;
        this.searchView.h(windowInsetsCompat);
        return windowInsetsCompat;
    }
}

// Moved out of AppTouchListener.java unchanged: case 7 of its switch, that no app file builds (material SearchView
// internals: shrunk members D, f(), e()); kept out of the build.
// The case body below is kept as text, exactly as it stood in AppTouchListener.onTouch.
package unnamed;

import com.google.android.material.search.SearchView;

final class AppTouchListenerLibInternals {
}
/*
            case 7:
                {
                    SearchView searchView = (SearchView) target;
                    int marker = SearchView.D;
                    if (searchView.f()) {
                        searchView.e();
                    }
                    // Returns false on every path, so the search view still gets the touch.
                    return false;
                }
*/

/*
 * Click listener for a material SearchView whose kind picks the action: kind 0 sets the text of
 * the view's j member to an empty string and then calls i(), and any other kind calls k().
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.searchView.j.setText("");
                this.searchView.i();
                return;
            default:
                this.searchView.k();
                return;
        }
    }
}

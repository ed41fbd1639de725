/*
 * Shows the current query in a search field on the results screen and uses that field only as an
 * entry point to search. Focusing its text view asks the Listener to open search with that query,
 * while clicking the close button asks to open it with an empty query. init must run first,
 * because it wires the views and stores the query that the focus listener passes on.
 */
package ru.zentevia.fragment.works.handler;

import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import ru.zentevia.R;
import ru.zentevia.fragment.collage.view.SearchViewButton;
import ru.zentevia.MainActivity;

public class WorksAfterSearchMenuHandler {

    private MainActivity owner;
    /**
     * Set by init and read by the focus listener, so a later init changes what gets passed on.
     */
    private String query;
    private Listener listener;

    private final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // при получении фокусa поисковой строкой открываем экран поиска с текущим запросом
            if (hasFocus) {
                listener.onNeedOpenSearchModule(query);
            }
        }
    };
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            listener.onNeedOpenSearchModule("");
        }
    };

    public WorksAfterSearchMenuHandler(MainActivity owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public void init(Menu menu, String query) {
        this.query = query;

        MenuItem menuItem = menu.findItem(R.id.menu_search);
        View view = menuItem.getActionView();
        SearchView searchView;
        // Same lookup as in SearchMenuHandler: either a SearchViewButton wrapper or the SearchView
        // itself.
        if (view instanceof SearchViewButton) {
            searchView = ((SearchViewButton) view).findViewById(R.id.search_view);
        } else {
            searchView = (SearchView) view;
        }

        searchView.setMaxWidth(getDisplayWidth());
        ImageView imageView = searchView.findViewById(R.id.search_close_btn);
        // Replaces the close button's own click handling, so a click only opens search with an
        // empty query and the shown text stays.
        imageView.setOnClickListener(clickListener);

        // Sets the text without submitting. Focus is then cleared before the focus listener is
        // attached below, so the setup itself does not open search.
        searchView.setQuery(query, false);
        searchView.setIconified(false);
        searchView.setFocusable(false);
        searchView.clearFocus();

        View searchText = searchView.findViewById(R.id.search_src_text);
        // The focus listener sits on the inner text view (search_src_text), whose focus events are
        // what open search.
        searchText.setOnFocusChangeListener(focusListener);

        SearchView.SearchAutoComplete complete = searchView.findViewById(R.id.search_src_text);
        complete.setBackgroundResource(R.drawable.search_line);
        complete.setHintTextColor(ContextCompat.getColor(owner, R.color.search_hint_color));
    }

    private int getDisplayWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        owner.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public interface Listener {

        void onNeedOpenSearchModule(String query);
    }
}

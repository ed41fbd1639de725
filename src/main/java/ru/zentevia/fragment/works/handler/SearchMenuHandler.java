/*
 * Configures the search action view in a menu and turns its text events into Listener calls. Each
 * change or submit is first cut to 100 characters, with the shortened text written back into the
 * field, and the clear button is visible only while the text is non-empty. Submitted queries are
 * stored in the auto-suggest database unless the three-argument constructor disabled that. init
 * must run first: clearFocus and the close-button update do nothing until it has found a
 * SearchView and its close button, and the text listeners are attached only there.
 */
package ru.zentevia.fragment.works.handler;

import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase;
import ru.zentevia.fragment.collage.view.SearchViewButton;
import ru.zentevia.MainActivity;

public class SearchMenuHandler {

    /** Максимальная длина поискового запроса */
    private static final int MAX_SEARCH_LENGTH = 100;

    private final View.OnFocusChangeListener focusChangeListener = (view, b) -> changeCloseIconStateWithDelay();
    /**
     * Both callbacks return false, so SearchView still performs its default handling afterwards.
     */
    private final SearchView.OnQueryTextListener queryChangeListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            proceedQuerySubmit(s);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            proceedQueryChanged(s);
            return false;
        }
    };

    private MainActivity owner;
    private Fragment fragment;
    private SearchView searchView;
    private ImageView closeButton;
    private Listener listener;
    /**
     * Set only by the three-argument constructor. It defaults to false, so saving is on.
     */
    private boolean mDisableAutoSuggestSaving;

    public SearchMenuHandler(Fragment fragment, Listener listener,boolean disableAutoSuggestSaving) {
        this(fragment,listener);
        mDisableAutoSuggestSaving = disableAutoSuggestSaving;
    }

    public SearchMenuHandler(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        // The fragment must already be attached to a MainActivity when the handler is built, or
        // this cast fails.
        this.owner = (MainActivity) fragment.getActivity();
        this.listener = listener;
    }

    public void init(Menu menu, String initialQuery) {
        MenuItem menuItem = menu.findItem(R.id.menu_search);
        View view = menuItem.getActionView();
        // The action view is either a SearchViewButton wrapping the SearchView or the SearchView
        // itself. If neither yields one, init returns before touching the view.
        if (view instanceof SearchViewButton) {
            searchView = view.findViewById(R.id.search_view);
        } else {
            searchView = (SearchView) view;
        }
        if (searchView == null) {
            return;
        }

        // Caps the field at the full display width in pixels.
        searchView.setMaxWidth(getDisplayWidth());
        searchView.setOnFocusChangeListener(focusChangeListener);
        SearchView.SearchAutoComplete complete = searchView.findViewById(R.id.search_src_text);
        complete.setBackgroundResource(R.drawable.search_line);
        complete.setHintTextColor(ContextCompat.getColor(owner, R.color.search_hint_color));

        // The initial query is set, and submitted, before the text listener is attached below, so
        // it reaches neither the Listener nor the database.
        searchView.setQuery(initialQuery, true);
        searchView.setIconified(false);
        switchCloseCrossButtonByQuery(initialQuery);
        searchView.setOnQueryTextListener(queryChangeListener);

        // closeButton is looked up last, so on the first init the switch call above sees null and
        // leaves the button as it is.
        closeButton = searchView.findViewById(R.id.search_close_btn);
    }

    public void clearFocus() {
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    private int getDisplayWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        owner.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private void proceedQuerySubmit(String query) {
        String result = limitSearchLengthIfNeed(query);

        if(!mDisableAutoSuggestSaving) {

            // Stored with the current time and the already shortened text.
            AutoSuggestItemsDatabase.addSuggestItem(System.currentTimeMillis(), result);
        }

        listener.onQuerySubmit(result);
    }

    private void proceedQueryChanged(String text) {
        String result = limitSearchLengthIfNeed(text);
        listener.onQueryChanged(result);
        switchCloseCrossButtonByQuery(result);
    }

    private String limitSearchLengthIfNeed(String text) {
        // For example, a 130-character text becomes its first 100 characters. setQuery with false
        // rewrites the field without submitting; if that rewrite is reported back as a change, the
        // text is already within the limit and passes through unchanged.
        if (text.length() > MAX_SEARCH_LENGTH) {
            text = text.substring(0, MAX_SEARCH_LENGTH);
            searchView.setQuery(text, false);
        }
        return text;
    }

    /**
     * Обновляет видимость кнопки очистки по текущему запросу после смены фокуса,
     * откладывая это через post Handler-а.
     */
    private void changeCloseIconStateWithDelay() {
        // Handler() binds to the looper of the calling thread, here the UI thread that delivers
        // focus changes.
        new Handler().post(() -> {
            // код выполняется асинхронно, поэтому проверяем, что фрагмент ещё добавлен
            if (fragment.isAdded()) {
                switchCloseCrossButtonByQuery(searchView.getQuery().toString());
            }
        });
    }

    private void switchCloseCrossButtonByQuery(String query) {
        if (closeButton == null) {
            return;
        }

        // INVISIBLE, unlike GONE, keeps the button's layout space.
        closeButton.setVisibility(TextUtils.isEmpty(query) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Both methods receive text after shortening; submit is called after the optional database
     * save.
     */
    public interface Listener {

        void onQueryChanged(String query);

        void onQuerySubmit(String query);
    }
}

/*
 * Shows a search tab's list: either the stored search history under a delete-history header, or
 * auto-suggestions pushed over the RxBus. A tapped row is saved to the history database with the
 * current time. It is then published under ITEM_PRESSED_AUTOBUS_KEY together with the tab position
 * from the arguments. Three bus keys, heard from onActivityCreated until the view or fragment is
 * destroyed, reload the history, hide the header, or replace the list with suggestions.
 */
package ru.zentevia.fragment.works;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.dao.AutoSuggestItemsDatabase;
import ru.zentevia.dao.EntityDatabaseSuggestItems;
import ru.zentevia.fragment.works.adapter.SearchWorksAdapter;
import ru.zentevia.fragment.works.model.SearchTabAutoSuggestData;
import ru.zentevia.fragment.works.model.SearchTabInitData;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.RxBusSession;

public class SearchTabFragment extends Fragment{

    /**
     * Arguments key for this tab's index; Bundle.getInt gives 0 when it is absent.
     */
    public static final String POSITION = "tab_position";
    public static final String ITEM_PRESSED_AUTOBUS_KEY = "item_pressed_autobus_key";
    private String query;
    private SearchWorksAdapter adapter;
    private View header;
    private final RxBusSession rxBusSession = new RxBusSession();

    public SearchTabFragment() {
    }

    /**
     * The arguments should hold POSITION, which is read back when a row is tapped.
     */
    public static SearchTabFragment newInstance(Bundle arguments) {
        SearchTabFragment fragment = new SearchTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(false);
        final View view = inflater.inflate(R.layout.fragment_works_search_tab, container, false);

        header = view.findViewById(R.id.message);
        header.findViewById(R.id.text_delete_history).setOnClickListener(v -> dropLastRequests());

        ListView list = (ListView) view.findViewById(R.id.works_rubric_search_list);
        adapter = new SearchWorksAdapter(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view1, position, id) -> {
            query = adapter.getItem(position);
            AutoSuggestItemsDatabase.add(adapter.getItem(position), System.currentTimeMillis());
            notifyItemPressed();
        });
        getLastRequests();
        return view;
    }

    private void notifyItemPressed() {

        SearchTabInitData data = new SearchTabInitData();
        data.setPosition(getArguments().getInt(POSITION));
        data.setQuery(query);

        RxBus.INSTANCE.publish(ITEM_PRESSED_AUTOBUS_KEY, data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The handlers touch header and adapter, which onCreateView has already created by the
        // time this runs.
        rxBusSession.listen("need_show_history_autobus_key", () -> {
            getLastRequests();
            return Unit.INSTANCE;
        }).listen("need_remove_header_autobus_key", () -> {
            removeHeader();
            return Unit.INSTANCE;
        }).listen("need_update_search_auto_suggest_autobus_key", (SearchTabAutoSuggestData data) -> {
            updateList(data);
            return Unit.INSTANCE;
        });
    }

    public void getLastRequests() {

        List<String> items = new ArrayList<>();
        for (EntityDatabaseSuggestItems item : AutoSuggestItemsDatabase.getAll()) {
            items.add(item.getQuery());
        }
        // With history, it shows the header and resets the highlight query. An empty query gives a
        // zero-length bold span, so the rows appear plain. Without history, only the header is
        // hidden and the adapter rows stay as they were.
        if(items.size() > 0) {

            addHeader();
            adapter.clear();
            adapter.setQuery("");
            adapter.addAll(items);
        } else {
            removeHeader();
        }
    }

    private void removeHeader() {
        header.setVisibility(View.GONE);
    }

    private void addHeader() {
        header.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the stored history and the visible list, then hides the header.
     */
    private void dropLastRequests() {
        AutoSuggestItemsDatabase.drop();
        adapter.clear();
        removeHeader();
    }

    private void updateList(SearchTabAutoSuggestData data) {

        List<String> items = data.getItems();
        String query = data.getQuery();
        adapter.clear();

        // The adapter is always cleared, so a null or empty suggestion list leaves the tab blank.
        // The query is lowercased because the adapter matches it against lowercased rows; for
        // example, the query "Wood" bolds the first four characters of "Wooden box".
        if(items != null && !items.isEmpty()) {
            adapter.addAll(items);
            adapter.setQuery(query.toLowerCase());
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are added again in onActivityCreated when the view is recreated.
        rxBusSession.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        rxBusSession.dispose();
        super.onDestroy();
    }


}

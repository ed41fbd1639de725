/*
 * Binds the list and the count label inside a given view to all cached server requests, loading
 * them once at construction and again on each updateRequestsList call.
 */
package ru.zentevia.fragment.debug;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;

import server.EntityDatabaseCache;
import server.ServerApi;

abstract class DebugListHandler {
    private final View inflate;
    private DebugAdapter adapter;
    private TextView count;
    private final Activity owner;

    DebugListHandler(final Activity context, final View view) {
        owner = context;
        inflate = view;
        init();

    }

    private void init() {
        count = (TextView) inflate.findViewById(R.id.request_count);
        final ListView item = (ListView) inflate.findViewById(R.id.debug_list);
        item.setAdapter(adapter = new DebugAdapter(owner, item));
        // This runs from the constructor, so onItemsHasLoaded fires once during construction.
        loadAndSetList();
    }

    private void loadAndSetList() {
        final List<EntityDatabaseCache> items = ServerApi.getAllCachedRequest();
        count.setText(String.valueOf(items.size()));
        adapter.updateData(items);
        onItemsHasLoaded();
    }

    public void updateRequestsList() {
        loadAndSetList();
    }
    /**
     * Called after each load, once the count label and the adapter have been updated.
     */
    abstract void onItemsHasLoaded();
}

/*
 * Suggests search strings for works. Typed text is trimmed and debounced in
 * prepareQueryAndTryCall, sent to the server, and the returned strings replace the adapter's rows.
 * On view creation, the list instead shows strings saved in AutoSuggestItemsDatabase, with the
 * header and its delete-history link visible. Picking a row publishes the string on RxBus under
 * QUERY_REQUEST_CODE and saves it to that history. cancel() stops both the pending timer and the
 * stored server call; onDestroy stops only the timer.
 */
package ru.zentevia.fragment.collage.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ru.zentevia.R;
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase;
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems;
import ru.zentevia.server.CallUtils;
import ru.zentevia.core.networking.entities.autocomplete.works.EntityAutoCompleteItems;
import ru.zentevia.server.entities.autocomplete.works.EntityAutoCompleteItemsData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.presentation.view.NoConnectionHolder;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.nullsafety.NullSafety;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class WorksSearch extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * RxBus key whose payload is the picked string itself.
     */
    public static final String QUERY_REQUEST_CODE = "query_request_code";

    /**
     * Set to null by cancelTimer; otherwise replaced on every prepareQueryAndTryCall call.
     */
    private Timer timer;
    /**
     * Starts empty and changes only when a request is scheduled.
     */
    private String previousQuery = "";

    private PrepareCall mRequestCall;

    private SearchWorksAdapter adapter;

    private View header;

    private NoConnectionHolder mNoConnectionHolder;

    public void setNoConnectionHolder(NoConnectionHolder holder) {
        mNoConnectionHolder = holder;
    }

    public static WorksSearch newInstance() {
        return new WorksSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = initializeComponent(inflater, container);
        getLastRequests();

        return view;
    }

    private View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.works_search_collage, container, false);
        // When inflation yields null, the adapter and header stay null.
        if (view != null) {
            ListView listView = view.findViewById(R.id.works_search_list);
            header = view.findViewById(R.id.message);
            // The delete link is inside the header, so it hides along with it.
            header.findViewById(R.id.text_delete_history).setOnClickListener(this);
            listView.setOnItemClickListener(this);
            adapter = new SearchWorksAdapter(getActivity());
            listView.setAdapter(adapter);
        }

        return view;
    }

    /**
     * Trims input and debounces it by 300 ms. A request is sent only when the trimmed text
     * changes and its length is over 2: "ab" is never sent, while "abc" is. previousQuery changes
     * only when a request is scheduled, so "abc", then "ab", then "abc" sends nothing for the last
     * "abc".
     */
    public void prepareQueryAndTryCall(String query) {
        final String trimmedQuery = query.trim();

        if (timer != null) {
            timer.cancel();
        }
        // A cancelled Timer cannot schedule again, so a fresh one is made even when nothing gets
        // scheduled.
        timer = new Timer();

        if (!trimmedQuery.equals(previousQuery)) {
            if (trimmedQuery.length() > 2) {
                previousQuery = trimmedQuery;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread after the 300 ms delay.
                        performRequest(trimmedQuery);
                    }
                }, 300);
            }
        }
    }

    protected void saveSearchStringDatabase(String searchString) {
        AutoSuggestItemsDatabase.addSuggestItem(System.currentTimeMillis(), searchString);
    }

    private void performRequest(final String text) {
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        // This search sends type 0, where MastersSearch sends 1, and the response is read as item
        // data.
        arguments.putInt("type", 0);

        // Only one call is stored, so the previous one is cancelled before it is replaced.
        cancelRequest();

        mRequestCall = ServerApi.request(arguments, new OnServerApiResponseListener<EntityAutoCompleteItemsData>(this) {

            @Override
            public void onResponse(EntityAutoCompleteItemsData entityAutoCompleteItemsData, ResponseType type) {
                updateList(entityAutoCompleteItemsData, text);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onError(ServerApiException e, String message) {
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        }.setShowNoConnectionDialog(false));
    }

    private void cancelRequest() {
        // Copying the field to a local keeps the null check and the cancel on the same call
        // object.
        PrepareCall call = mRequestCall;
        if (call != null) {
            call.cancel();
        }
    }

    private void updateList(EntityAutoCompleteItemsData entityAutoCompleteItemsData, String text) {
        // Assumes both the entity and its item list are non-null.
        EntityAutoCompleteItems entity = entityAutoCompleteItemsData.getEntityItems();
        // Cleared first, so an empty result leaves an empty list instead of the previous
        // suggestions.
        adapter.clear();
        if (entity.getItems().isEmpty()) {
            return;
        }
        adapter.addAll(entity.getItems());
        adapter.setQuery(text.toLowerCase());
    }

    /**
     * Each history row contributes only its query string. The adapter is not null-checked here, so
     * when history exists this must run after initializeComponent.
     */
    public void getLastRequests() {
        List<String> strings = new ArrayList<>();

        List<EntityDatabaseSuggestItems> entity1 = AutoSuggestItemsDatabase.getSuggestItems();
        for (EntityDatabaseSuggestItems entityDatabaseSuggestMaster : entity1) {
            strings.add(entityDatabaseSuggestMaster.getQuery());
        }

        if (strings.size() > 0) {
            addHeader();
            adapter.clear();
            adapter.setQuery("");
            adapter.addAll(strings);
        } else {
            removeHeader();
        }
    }

    public void removeHeader() {
        NullSafety.notNull(header, view -> view.setVisibility(View.GONE));
    }

    private void addHeader() {
        NullSafety.notNull(header, view -> view.setVisibility(View.VISIBLE));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String query = adapter.getItem(position);
        // A null row is not published but is still passed to saveSearchStringDatabase.
        if (query != null) {
            RxBus.INSTANCE.publish(QUERY_REQUEST_CODE, query);
        }
        saveSearchStringDatabase(adapter.getItem(position));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_delete_history:
                dropLastRequests();
                break;
            default:
                break;
        }
    }

    private void dropLastRequests() {
        AutoSuggestItemsDatabase.drop();
        adapter.clear();
        removeHeader();
    }

    /**
     * Unlike cancelTimer alone, this also cancels the stored server call, and it uses CallUtils
     * rather than calling cancel directly.
     */
    public void cancel() {
        CallUtils.cancel(mRequestCall);
        cancelTimer();
    }

    @Override
    public void onDestroy() {
        // Stops a pending task from calling performRequest after the fragment is destroyed.
        cancelTimer();
        super.onDestroy();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Set to null so cancelTimer and prepareQueryAndTryCall skip a Timer that is already
            // cancelled.
            timer = null;
        }
    }

}

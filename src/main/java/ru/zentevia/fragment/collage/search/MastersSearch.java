/*
 * Searches masters by name as the user types, and lists either the server's suggestions or the
 * masters picked earlier and saved in AutoSuggestMasterDatabase. The owning screen passes text to
 * findMasters. That method debounces it on a java.util.Timer and then calls performRequest, whose
 * response refills the adapter and sets the query to highlight. When the view is created,
 * getLastRequests fills the same adapter with saved history, sets an empty query and shows the
 * header. A click saves the row to that history, then either opens the master's shop or publishes
 * the name on RxBus.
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

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.configuration.main.CollageSearchConfiguration;
import ru.zentevia.dao.AutoSuggestMasterDatabase;
import ru.zentevia.dao.EntityDatabaseSuggestMaster;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.mastershop.MasterShopFragment;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.autocomplete.masters.EntityAutoCompleteMasters;
import ru.zentevia.server.entities.autocomplete.masters.EntityAutoCompleteMastersData;
import ru.zentevia.server.entities.autocomplete.masters.EntityMaster;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.common.rxBus.RxBus;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class MastersSearch extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static final String MASTER_CLICK_ACTION = "master_click_action";
    public static final String MASTER_ID = "master_id";

    /**
     * RxBus key used by moveOnMasterSearch, published with a Bundle whose "search_name" holds the
     * picked name.
     */
    public static final String SAVE_QUERY_ACTION = "save_query_action";

    /**
     * Assigned in onCreateView, so it is null until the view exists; moveOnProfile relies on it.
     */
    private MainActivity owner;

    /**
     * Replaced on every findMasters call, because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    private Timer timer;
    /**
     * Starts empty and holds the last text seen by findMasters, whether or not a request followed.
     */
    private String previousRequest = "";
    private SearchMastersAdapter adapter;

    /**
     * Only one call is kept, so performRequest cancels the stored call before storing the next
     * one.
     */
    private PrepareCall mRequestCall;
    /**
     * Shown by getLastRequests when history exists; hidden when there is none or after the history
     * is dropped.
     */
    private View header;

    private NoConnectionHolder mNoConnectionHolder;

    public static MastersSearch newInstance() {
        return CollageSearchConfiguration.newMasterSearchInstance();
    }

    public void setNoConnectionHolder(NoConnectionHolder holder) {
        mNoConnectionHolder = holder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = initializeComponent(inflater, container);

        // Set after inflation; the cast requires the host activity to be a MainActivity.
        owner = (MainActivity) getActivity();
        // Runs after initializeComponent, so the adapter and header exist and history shows at
        // once.
        getLastRequests();

        return view;
    }

    private View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.masters_search_collage, container, false);
        ListView listView = view.findViewById(R.id.masters_search_list);
        header = view.findViewById(R.id.message);
        // The delete link sits inside the header, so it is visible only while the header is.
        header.findViewById(R.id.text_delete_history).setOnClickListener(this);

        listView.setOnItemClickListener(this);
        adapter = new SearchMastersAdapter(getActivity());
        listView.setAdapter(adapter);

        return view;
    }

    /**
     * Debounces input: each call cancels the pending task, so only the last call within 300 ms
     * sends a request. The text is compared with the previous text, so repeating the same text
     * schedules nothing.
     */
    public void findMasters(String text) {
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();

        if (!text.equals(previousRequest)) {
            previousRequest = text;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // An empty string is still stored as previousRequest but sends nothing. So
                    // "abc", then "", then "abc" requests "abc" twice.
                    if (text.length() > 0) {
                        performRequest(text);
                    }
                }
            }, 300);
        }
    }

    protected void saveSearchStringDatabase(String name, String avatar, long masterId) {
        AutoSuggestMasterDatabase.add(name, avatar, masterId, System.currentTimeMillis());
    }


    private void performRequest(final String text) {
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        // This search sends type 1, where WorksSearch sends 0, and the response is read as masters
        // data.
        arguments.putInt("type", 1);

        cancelRequest();

        mRequestCall = ServerApi.request(arguments, new OnServerApiResponseListener<EntityAutoCompleteMastersData>(this) {
            @Override
            public void onResponse(EntityAutoCompleteMastersData entityAutoCompleteMastersData, ResponseType type) {
                EntityAutoCompleteMasters entity = entityAutoCompleteMastersData.getEntityAutoCompleteMasters();
                // A missing entity or masters list clears the rows, so results for an older query
                // do not stay on screen.
                if (entity != null && entity.getMasters() != null) {
                    adapter.clear();
                    // The query is set before addAll, which notifies the list, so the new rows are
                    // drawn with the new highlight.
                    adapter.setQuery(text.toLowerCase());
                    adapter.addAll(entity.getMasters());
                } else {
                    adapter.clear();
                }
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onError(ServerApiException e, String message) {
                // On error the list keeps its current rows; only the no-connection holder may
                // change.
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        }.setShowNoConnectionDialog(false));
    }

    private void cancelRequest() {
        CallUtils.cancel(mRequestCall);
    }

    /**
     * Turns each history row into an EntityMaster: the stored query becomes the name, the photo
     * the avatar and the global id the master id. A later click on a history row then takes the
     * same path as a server result. The adapter check lets this run before the view exists.
     */
    public void getLastRequests() {
        List<EntityMaster> entity = new ArrayList<>();

        List<EntityDatabaseSuggestMaster> entity1 = AutoSuggestMasterDatabase.getAll();
        for (EntityDatabaseSuggestMaster entityDatabaseSuggestMaster : entity1) {
            EntityMaster master = new EntityMaster();
            master.setAvatar(entityDatabaseSuggestMaster.getPhoto());
            master.setMasterId(entityDatabaseSuggestMaster.getGlobalId());
            master.setName(entityDatabaseSuggestMaster.getQuery());
            entity.add(master);
        }

        if (entity.size() > 0) {
            addHeader();
            if (adapter != null) {
                adapter.clear();
                // History rows are shown with an empty query.
                adapter.setQuery("");
                adapter.addAll(entity);
            }
        } else {
            removeHeader();
        }
    }

    public void removeHeader() {
        if (header != null) {
            header.setVisibility(View.GONE);
        }
    }

    private void addHeader() {
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String query = adapter.getItem(position).getName();
        String photo = adapter.getItem(position).getAvatar();
        long masterId = adapter.getItem(position).getMasterId();
        // The pick is saved with the current time before navigating, whichever branch follows.
        saveSearchStringDatabase(query, photo, masterId);
        // A master id of 0 or below cannot open a profile, so the name is published for a name
        // search instead.
        if (masterId > 0) {
            moveOnProfile(masterId);
        } else {
            moveOnMasterSearch(query);
        }
    }

    private void moveOnMasterSearch(String query) {
        Bundle bundle = new Bundle();
        bundle.putString("search_name", query);
        RxBus.INSTANCE.publish(SAVE_QUERY_ACTION, bundle);
    }

    private void moveOnProfile(long masterId) {
        View view = getView();
        // When detached or without a view, the click only saves the pick.
        if (isAdded() && view != null) {
            final View progressBarLoader = view.findViewById(R.id.progress_bar);
            progressBarLoader.setVisibility(View.VISIBLE);

            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            MasterShopFragment.Companion.newInstance(owner, masterId, value -> {
                // If the fragment detached while loading, the result is dropped and nothing is
                // shown.
                if (isAdded()) {
                    progressBarLoader.setVisibility(View.GONE);
                    owner.showFragmentForce(value);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_delete_history:
                dropLastRequests();
                break;
        }
    }

    /**
     * Empties the stored history, the visible rows and the header together, so none of them lags
     * behind the others.
     */
    private void dropLastRequests() {
        AutoSuggestMasterDatabase.drop();
        adapter.clear();
        removeHeader();
    }

    /**
     * Aborts the pending debounced search and the in-flight server call.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        cancelRequest();
    }
}

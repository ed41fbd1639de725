/*
 * Shows paged contact search results for a query taken from the fragment arguments. onCreateView
 * builds the list, header and status views and requests page 0. findContacts cancels any pending
 * call and requests PER_PAGE contacts starting at pageRequest * PER_PAGE, and onDataReceived
 * appends the results, updates the count header and advances pageRequest. Overscrolling the list
 * loads the next page, swipe-to-refresh reloads from page 0 and replaces the rows, and a submitted
 * query resets paging and clears the list first. The toolbar SearchView is set up in
 * onCreateOptionsMenu, with a dimming overlay shown while it has focus.
 */
package ru.zentevia.fragment.contacts.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.ContactsFragment;
import ru.zentevia.fragment.contacts.types.ContactType;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.listeners.OverScrollUpdater;
import ru.zentevia.server.entities.contacts.EntityContactsData;
import ru.zentevia.server.entities.contacts.find.EntityFindContactsData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.ui.view.OverScrollListView;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class SearchResultContacts extends Fragment implements NamedFragmentCallback, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private SearchView searchView;
    private ImageView closeButton, dimmingScreen;
    private OverScrollListView lvContacts;
    private ContactsAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView headerViewText;
    private LinearLayout progress;
    private ContactsProgress requestStatus;
    private NoConnectionHolder mNoConnectionHolder;
    private String query;
    private String shareUrl;
    /**
     * Page size, which also ends paging: a response with fewer than 40 contacts marks the last
     * page.
     */
    private final static int PER_PAGE = 40;
    /**
     * Zero-based index of the next page to request; after two pages it is 2, so the next offset is
     * 80.
     */
    private int pageRequest;
    /**
     * Kept so that a newer request or onDestroy can cancel the call still in flight.
     */
    private PrepareCall mFindContactsCall;

    public static SearchResultContacts newInstance(Bundle args) {
        SearchResultContacts instance = new SearchResultContacts();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Returns an empty string when there are no arguments or no tag.
     */
    public String getOnSearchResultTag() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString(ContactsFragment.ON_SEARCH_RESULT_TAG, "");
    }

    private void getQuery() {
        // If the key is absent, the current value of the field is kept.
        query = getArguments().getString("query", query);
        shareUrl = getArguments().getString("share_url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        getQuery();

        View root = initializeComponent(inflater, container);
        // Paging restarts at zero whenever the view is created, before the first request.
        pageRequest = 0;
        findContacts(false);
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first means only the search menu's items remain after inflation.
        menu.clear();
        inflater.inflate(R.menu.contact_search_menu, menu);
        applySearchParams(menu);
    }

    private void applySearchParams(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        // Letting the SearchView grow to the display width allows the expanded field to span the
        // toolbar.
        searchView.setMaxWidth(getDisplayWidth());

        closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(this);
        SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);

        autoComplete.setBackgroundResource(R.drawable.search_line);
        autoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.search_hint_color));
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setQuery(query, false);
        // The view opens expanded with the current query, but focus is removed afterward so it
        // starts without focus.
        searchView.setIconified(false);
        searchView.setFocusable(false);
        searchView.setOnQueryTextListener(this);
        setOnFocusChangeListener();
        searchView.clearFocus();
        switchCloseCrossButtonByQuery(query);
    }

    private int getDisplayWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    private void setOnFocusChangeListener() {
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The overlay is visible exactly while the search text has focus.
                dimmingScreen.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                // The close-button update is posted so it runs after the current focus-change
                // handling finishes.
                changeCloseIconStateWithDelay();
            }
        });
    }

    protected View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_contact_search_result, container, false);

        mNoConnectionHolder = (NoConnectionHolder) rootView.findViewById(R.id.no_connection_overlay);

        if(rootView != null) {
            progress = (LinearLayout) rootView.findViewById(R.id.progress_footer);
            initList(rootView, inflater);
            createNotFoundAction(rootView);
            dimmingScreen = (ImageView) rootView.findViewById(R.id.dimming_screen);
            dimmingScreen.setOnClickListener(this);

            addRefreshOption(rootView);
        }
        return rootView;
    }

    private void switchCloseCrossButtonByQuery(String query) {
        if (closeButton != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the text field does not
            // shift.
            closeButton.setVisibility(query != null && !query.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void addRefreshOption(View rootView) {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refreshLayout.setColorSchemeResources(R.color.white, R.color.orange_primary);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initList(View rootView, LayoutInflater inflater) {
        lvContacts = (OverScrollListView) rootView.findViewById(R.id.lvContacts);
        adapter = new ContactsAdapter(getActivity(), this, getOnSearchResultTag());
        adapter.setShareUrl(shareUrl);
        adapter.setContactType(ContactType.ALL);
        lvContacts.setUpdateOptions(PER_PAGE, adapter);
        // The header is added before setAdapter, which ListView requires on older platform
        // versions.
        addResultHeader(inflater);
        lvContacts.setAdapter(adapter);
        activateUpdater();
    }


    private void activateUpdater() {
        // The next page is loaded with isSwipe false, so its results are appended to the current
        // rows.
        lvContacts.setOverScrollUpdater(new OverScrollUpdater(progress) {
            @Override
            public void update() {
                findContacts(false);
            }
        });
    }


    private void addResultHeader(LayoutInflater inflater) {
        LinearLayout header = (LinearLayout) inflater.inflate(R.layout.header_view, null);
        headerViewText = (TextView) header.findViewById(R.id.found);
        // Passing false makes the header row unselectable.
        lvContacts.addHeaderView(header, null, false);
    }

    private void createNotFoundAction(View rootView) {
        requestStatus = (ContactsProgress) rootView.findViewById(R.id.contact_progress);
        requestStatus.setImageSrc(R.drawable.contacts_empty_armchair);
        requestStatus.setNotFoundMessage(R.string.contacts_not_found);
        // The ListView shows this panel only while the adapter has no contacts; the header does
        // not count.
        lvContacts.setEmptyView(requestStatus);
    }

    public void findContacts(final boolean isSwipe) {
        Bundle extras = new Bundle();
        // The offset is computed from the page index; page 2 with 40 per page starts at 80.
        extras.putInt("from", pageRequest * PER_PAGE);
        extras.putInt("perpage", PER_PAGE);
        extras.putString("search_text", query);
        // Cancelling first keeps a slower, earlier response from also being appended.
        cancelRequest();

        mFindContactsCall = ServerApi.request(extras,
                ((OnServerApiResponseListener<EntityFindContactsData>) new OnServerApiResponseListener<EntityFindContactsData>(this){
            @Override
            public void onResponse(EntityFindContactsData response, ResponseType type) {
                onDataReceived(response, isSwipe);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onError(ServerApiException exception, String message) {
                // On error both spinners stop, but pageRequest does not advance, so the next
                // attempt asks for the same page.
                refreshLayout.setRefreshing(false);
                requestStatus.stopProgressOnError();
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        }).setShowNoConnectionDialog(true));
    }


    private void cancelRequest() {
        if (mFindContactsCall != null){
            mFindContactsCall.cancel();
        }
    }


    private void onDataReceived(EntityContactsData data, boolean isSwipe) {
        refreshLayout.setRefreshing(false);
        // A swipe clears old rows only once new data has arrived, so they stay visible during the
        // refresh.
        if (isSwipe){
            adapter.clear();
        }
        adapter.addAll(data.getEntityContacts().getContacts());
        // Switched to not-found on every response; being the empty view, it only shows when no
        // contacts were loaded.
        requestStatus.notifyContactsNotFoundIfNeed();
        updateSearchHeader(data);
        // Re-applies the saved first item and its offset so appending does not move the visible
        // rows.
        lvContacts.setSelectionFromTop(lvContacts.getCurrentFirstVisibleItem(), lvContacts.getIndentFromTop());
        // Receiving 40 contacts allows another page, while receiving 12 marks the end.
        lvContacts.getOverScrollUpdater().setEnd(data.getEntityContacts().getContacts().size() < PER_PAGE);
        // Advanced only on success, so the counter always points at the next unreceived page.
        pageRequest++;
    }

    private void updateSearchHeader(EntityContactsData data) {
        // The plural form and the number shown both come from the server's total count, not from
        // the loaded rows.
        headerViewText.setText(getResources().getQuantityString(R.plurals.label_search_contacts,
                data.getEntityContacts().getTotalFound(),
                data.getEntityContacts().getTotalFound()));
    }


    /**
     * Unlike onRefresh, the rows are cleared immediately, so the empty view shows the loader while
     * the query runs.
     */
    public void startNewQuery(){
        lvContacts.clearPositionStartLoad();
        pageRequest = 0;
        requestStatus.showLoader();
        adapter.clear();
        findContacts(false);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Empty submissions are ignored, and returning false leaves the SearchView's default
        // handling in place.
        if (!query.isEmpty()) {
            this.query = query;
            searchView.clearFocus();
            startNewQuery();
        }

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        switchCloseCrossButtonByQuery(newText);
        return false;
    }

    @Override
    public void onRefresh() {
        // Resets paging like startNewQuery but passes isSwipe true, so the rows are replaced only
        // when the response arrives.
        lvContacts.clearPositionStartLoad();
        pageRequest = 0;
        requestStatus.showLoader();
        findContacts(true);
    }

    private void changeCloseIconStateWithDelay() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The posted task can run after the fragment is detached, so it is skipped in that
                // case.
                if (isAdded()) {
                    switchCloseCrossButtonByQuery(searchView.getQuery().toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_close_btn) {
            // Clears the text without submitting it, so the current results stay on screen.
            searchView.setQuery("", false);
            closeButton.setVisibility(View.INVISIBLE);
        } else if (id == R.id.dimming_screen) {
            dimmingScreen.setVisibility(View.GONE);
            searchView.clearFocus();
        } else {
            dimmingScreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.search_result_search_contacts);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.search_contacts_results);
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void onResumeFragment() {
        //do no thing
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void notifyBackPressed() {
        //do no thing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's pending work and the search call so that no response reaches a
        // destroyed fragment.
        adapter.destroy();
        cancelRequest();
    }
}

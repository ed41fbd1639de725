/*
 * Shows paged server results for a text search over messages, listed through the contacts adapter,
 * with a search field in the toolbar. Each request sends an offset built from pageRequest and
 * PER_PAGE. A successful response appends rows, updates the found-count header and advances
 * pageRequest, and overscrolling past the bottom asks for the next page. A new submission or a
 * pull-to-refresh resets pageRequest to zero before requesting again, and every request first
 * cancels the one still pending. Focus on the search field toggles a dimming overlay, and the
 * clear cross shows only while the field holds text.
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
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.server.entities.contacts.EntityContactsData;
import ru.zentevia.server.entities.contacts.search.EntityFindMessagesData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.ui.view.OverScrollListView;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class SearchResultMessages extends Fragment
        implements NamedFragmentCallback,
        SearchView.OnQueryTextListener,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /**
     * Rows per page. It is also the step between page offsets and the size below which a page
     * counts as the last one.
     */
    private static final int PER_PAGE = 40;
    private SearchView searchView;
    private ImageView closeButton;
    private OverScrollListView lvContacts;
    private ContactsAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private PrepareCall mFindContactsCall;
    private LinearLayout progress;
    private ContactsProgress requestStatus;
    private ImageView dimmingScreen;
    private TextView headerViewText;
    private String query;
    private String shareUrl;
    /**
     * Zero-based index of the next page to request. It is advanced only in onDataReceived, so
     * after a failed request the same page is asked for again.
     */
    private int pageRequest;
    private NoConnectionHolder mNoConnectionHolder;

    public static SearchResultMessages newInstance(Bundle bundle) {
        SearchResultMessages resultMessages = new SearchResultMessages();
        resultMessages.setArguments(bundle);
        return resultMessages;
    }

    /**
     * Returns an empty string when there are no arguments or no tag. The value goes to the adapter
     * and, through it, to any chat opened from a row.
     */
    public String getOnSearchResultTag() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString(ContactsFragment.ON_SEARCH_RESULT_TAG, "");
    }

    private void getQuery() {
        // The current query is the default, so a missing "query" key keeps whatever query already
        // holds instead of clearing it.
        query = getArguments().getString("query", query);
        shareUrl = getArguments().getString("share_url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view starts again from the first page of the
        // argument query.
        setHasOptionsMenu(true);
        getQuery();
        View v = initializeComponent(inflater, container);
        pageRequest = 0;
        findContacts(false);
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves only the search menu's items in the toolbar.
        menu.clear();
        inflater.inflate(R.menu.contact_search_menu, menu);
        applySearchParams(menu);
    }

    private void applySearchParams(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        // Using the full display width lets the expanded field span the whole toolbar.
        searchView.setMaxWidth(getDisplayWidth());
        closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(this);
        SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        autoComplete.setBackgroundResource(R.drawable.search_line);
        autoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.search_hint_color));
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setQuery(query, false);
        // Expanding the field and then clearing focus below shows the query without opening the
        // keyboard or the dimming overlay.
        searchView.setIconified(false);
        searchView.setFocusable(false);
        searchView.setOnQueryTextListener(this);
        setOnFocusChangeListener();
        searchView.clearFocus();
        // The cross is set from the initial query here because no text-change callback has fired
        // yet.
        switchCloseCrossButtonByQuery(query);
    }

    private int getDisplayWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    private void setOnFocusChangeListener() {
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                dimmingScreen.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                // The close icon is checked again after focus moves, using the text the field
                // holds at that moment.
                changeCloseIconStateWithDelay();
            }
        });
    }

    protected View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_contact_search_result, container, false);
        mNoConnectionHolder = v.findViewById(R.id.no_connection_overlay);
        if (v != null) {
            progress = (LinearLayout) v.findViewById(R.id.progress_footer);
            initList(v, inflater);
            // The status view becomes the list's empty view, so it shows only while the adapter
            // has no rows.
            createNotFoundAction(v, R.string.messages_with_user_not_found);
            dimmingScreen = (ImageView) v.findViewById(R.id.dimming_screen);
            dimmingScreen.setOnClickListener(this);
            addRefreshOption(v);
        }
        return v;
    }

    private void switchCloseCrossButtonByQuery(String query) {
        if (closeButton != null) {
            boolean statusVisible = query != null && !query.isEmpty();
            // INVISIBLE rather than GONE keeps the cross's space, so the field does not shift
            // width when it toggles.
            closeButton.setVisibility(statusVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void addRefreshOption(View v) {
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refresh);
        refreshLayout.setColorSchemeResources(R.color.green_primary,
                R.color.orange_primary);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initList(View v, LayoutInflater inflater) {
        lvContacts = v.findViewById(R.id.lvContacts);
        adapter = new ContactsAdapter(getActivity(), this, getOnSearchResultTag());
        adapter.setShareUrl(shareUrl);
        adapter.setContactType(ContactType.ALL);
        // Passes the page size and the adapter to the list's paging support.
        lvContacts.setUpdateOptions(PER_PAGE, adapter);
        addResultHeader(inflater);
        // The header is added before setAdapter, which older ListView versions require.
        lvContacts.setAdapter(adapter);
        activateUpdater();
    }

    private void activateUpdater() {
        lvContacts.setOverScrollUpdater(new OverScrollUpdater(progress) {
            @Override
            public void update() {
                findContacts(false);
            }
        });
    }

    private void addResultHeader(LayoutInflater inflater) {
        LinearLayout headerView = (LinearLayout) inflater.inflate(R.layout.header_view, null);
        headerViewText = headerView.findViewById(R.id.found);
        // With isSelectable set to false, the header cannot be tapped or selected like a row.
        lvContacts.addHeaderView(headerView, null, false);
    }

    private void createNotFoundAction(View view, Integer resId) {
        requestStatus = view.findViewById(R.id.contact_progress);
        requestStatus.setImageSrc(R.drawable.messages_empty_bird);
        requestStatus.setNotFoundMessage(resId);
        lvContacts.setEmptyView(requestStatus);
    }

    public void findContacts(final boolean isSwipe) {
        Bundle bundle = new Bundle();
        // The offset is counted in rows: page 0 starts at 0, page 1 at 40 and page 2 at 80.
        bundle.putInt("from", pageRequest * PER_PAGE);
        bundle.putInt("perpage", PER_PAGE);
        bundle.putString("search_text", query);
        // Cancelling first stops a late response for an older query or page from being appended
        // after the new one.
        cancelRequest();
        mFindContactsCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityFindMessagesData>(this) {

            @Override
            public void onResponse(EntityFindMessagesData data, ResponseType responseType) {
                onDataReceived(data, isSwipe);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onError(ServerApiException exception, String errorMessage) {
                // On error the refresh spinner stops and pageRequest stays the same, so the next
                // overscroll or refresh retries the same offset.
                refreshLayout.setRefreshing(false);
                requestStatus.stopProgressOnError();
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        }.setShowNoConnectionDialog(true));
    }

    public void cancelRequest() {
        if (mFindContactsCall != null) {
            mFindContactsCall.cancel();
        }
    }

    private void onDataReceived(EntityContactsData response, boolean isSwipe) {
        refreshLayout.setRefreshing(false);
        if (isSwipe) {
            // On a swipe the old rows stay visible until fresh data arrives, and then they are
            // replaced in one step.
            adapter.clear();
        }
        adapter.addAll(response.getEntityContacts().getContacts());
        requestStatus.notifyContactsNotFoundIfNeed();
        updateSearchHeader(response);
        // Re-applies the first visible row and the offset the list reports, so appending a page
        // does not move the scroll position.
        lvContacts.setSelectionFromTop(lvContacts.getCurrentFirstVisibleItem(), lvContacts.getIndentFromTop());
        // A short page marks the end. For example, 25 rows is fewer than 40 and stops further
        // loading. A full page of 40 leaves loading open, so with exactly 80 results the third
        // request returns 0 rows and only then ends it.
        lvContacts.getOverScrollUpdater().setEnd(response.getEntityContacts().getContacts().size() < PER_PAGE);
        pageRequest++;
    }

    private void updateSearchHeader(EntityContactsData response) {
        // The total found both selects the plural form and fills in the number. For example, 5
        // picks the form for five and prints "5".
        headerViewText.setText(
                getResources().
                        getQuantityString(R.plurals.label_search_messages,
                                response.getEntityContacts().getTotalFound(),
                                response.getEntityContacts().getTotalFound()));
    }

    public void startNewQuery() {
        // Unlike onRefresh, this clears the adapter at once, so the previous query's results
        // disappear while the loader shows.
        lvContacts.clearPositionStartLoad();
        pageRequest = 0;
        requestStatus.showLoader();
        adapter.clear();
        findContacts(false);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.MESSAGE;
    }

    @Override
    public boolean onQueryTextSubmit(String submitQuery) {
        // Empty submissions are ignored. Returning false leaves the SearchView's default submit
        // handling in place.
        if (!submitQuery.isEmpty()) {
            query = submitQuery;
            searchView.clearFocus();
            startNewQuery();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // This only updates the cross. A new search starts only on submit.
        switchCloseCrossButtonByQuery(query);
        return false;
    }

    @Override
    public void onRefresh() {
        // The current rows are kept here, because findContacts(true) replaces them when the answer
        // arrives.
        lvContacts.clearPositionStartLoad();
        pageRequest = 0;
        requestStatus.showLoader();
        findContacts(true);
    }

    private void changeCloseIconStateWithDelay() {
        // Posting to this thread's message queue delays the check until the focus change has
        // finished. The isAdded check skips it if the fragment has been detached by then.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    switchCloseCrossButtonByQuery(searchView.getQuery().toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dimming_screen: {
                dimmingScreen.setVisibility(View.GONE);
                searchView.clearFocus();
                break;
            }
            case R.id.search_close_btn: {
                // Passing false for submit only empties the field, so the last search's results
                // stay listed.
                searchView.setQuery("", false);
                closeButton.setVisibility(View.INVISIBLE);
                break;
            }
            default: {
                // Any other view that routes its click here turns the dimming overlay on.
                dimmingScreen.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.search_in_messages);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.search_messages);
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void notifyBackPressed() {
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is destroyed first, then any pending search request is cancelled.
        adapter.destroy();
        cancelRequest();
    }
}

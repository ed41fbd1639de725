/*
 * Drives a paged search for masters: it asks the server for 40 results at a time, appends each
 * page to a RecyclerView adapter, and shows an empty or progress view when there is nothing to
 * list. Construction builds the list, scroll listener and empty view, and then starts the first
 * request. Scrolling near the end of the list loads the next page, and restartSearch cancels the
 * running call and starts again from page zero with a new query. pageRequest, canUpdate and the
 * single in-flight call are shared by the scroll, response and restart paths, and subclasses
 * decide what a tap on a master does.
 */
package ru.zentevia.fragment.masters;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.works.handler.SearchAppIndexingHandler;
import ru.zentevia.server.entities.masters.EntityMasters;
import ru.zentevia.server.entities.masters.EntityMastersData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.emptyview.EmptyView;
import ru.zentevia.ui.view.list.ListViewDecorator;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

abstract class MastersHandler implements MastersHandlerCallback {

    /**
     * Page size sent as "perpage"; a response with fewer items than this ends paging for the
     * current query.
     */
    private static final int PER_PAGE = 40;
    /**
     * How many rows from the end the last visible row must reach before the next page is
     * requested.
     */
    private static final int UPDATE_POINT = 10;
    private static final Uri BASE_APP_URI_MASTER_SEARCH = Uri.parse("android-app://ru.zentevia/zentevia/www.zentevia.ru/mastersearch/");

    private MainActivity owner;
    private MastersAfterSearchFragment fragment;

    private EmptyView empty;
    private RecyclerView masterList;
    private LinearLayoutManager layoutManager;
    private MastersAdapter adapter;
    private SearchAppIndexingHandler appIndexingHandler;

    private PrepareCall mMasterItemsCall;
    private String query;
    /**
     * Zero-based index of the next page to fetch, multiplied by PER_PAGE to give the "from"
     * offset.
     */
    private int pageRequest;
    /**
     * Guards against duplicate page requests: false until a full page arrives, and set back to
     * false as soon as a new request starts.
     */
    private boolean canUpdate;

    public void onDestroy(FragmentActivity activity) {
        if(appIndexingHandler != null){
            appIndexingHandler.onDestroy(activity);
        }
    }

    /**
     * The first server request is sent from here through init, so the handler starts loading as
     * soon as it is built.
     */
    protected MastersHandler(MainActivity owner, MastersAfterSearchFragment fragment, View mainView, String query) {
        this.owner = owner;
        this.fragment = fragment;
        this.query = query;
        appIndexingHandler = new SearchAppIndexingHandler(owner);
        init(mainView);
    }

    /**
     * The order matters: the adapter must exist before the scroll listener can use it, and the
     * empty view must exist before getMasterItems, whose callbacks update both.
     */
    private void init(View mainView) {
        masterList = mainView.findViewById(R.id.master_recycler);

        layoutManager = new LinearLayoutManager(owner);
        masterList.setLayoutManager(layoutManager);
        masterList.addItemDecoration(new ListViewDecorator(owner));

        initAdapter();
        masterList.setAdapter(adapter);

        setListeners();
        setProgressPanel(mainView);
        getMasterItems();
    }

    private void initAdapter() {
        // The lambda reads the adapter field when a tap happens, not when it is built, so it sees
        // the assigned adapter; the position it gets is an index into the items, already shifted
        // by the view holder.
        adapter = new MastersAdapter(owner, (view, position) -> onMoveClick(adapter.getItemByPosition(position).getUserId()));
    }

    private void setProgressPanel(View mainView) {
        RelativeLayout masterLayout = mainView.findViewById(R.id.master_page);

        empty = new EmptyView(owner, R.string.search_masters_not_found, 0, R.drawable.search_not_found, R.dimen.guideline_one_third_margin);
        // Inserted as child index 1 with full width and height, so it lies over the first child of
        // the page layout while it is shown.
        masterLayout.addView(empty.getView(),1,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

    }

    private void setListeners() {
        masterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                toggleImageLoaderMode(newState);
            }
        });
    }

    protected abstract void onMoveClick(long userId);

    private void toggleImageLoaderMode(int scrollState) {
        // Image loading is paused only during a fling (SETTLING) and resumes on IDLE and on
        // DRAGGING.
        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            adapter.setPauseLoadingImages();
        } else {
            adapter.setResumeLoadingImages();
        }
    }

    private void checkPosition() {
        int position = layoutManager.findLastVisibleItemPosition();
        // Example: with 41 rows in the adapter, a load starts once the last visible row reaches
        // position 31; canUpdate stops onScrolled from firing a second request before this one
        // answers.
        if (position >= adapter.getItemCount() - UPDATE_POINT && canUpdate) {
            canUpdate = false;
            adapter.showBottomProgress(true);
            getMasterItems();
        }
    }

    private void getMasterItems() {
        Bundle params = new Bundle();

        params.putString("search_name", query);
        // Example: on the third page pageRequest is 2, so the request asks for 40 items starting
        // at offset 80.
        params.putInt("from", PER_PAGE * pageRequest);
        params.putInt("perpage", PER_PAGE);
        // Only the latest call is kept, so cancel and restartSearch can stop it before a stale
        // response is appended.
        mMasterItemsCall = ServerApi.request(params, new OnServerApiResponseListener<EntityMastersData>(fragment) {

            @Override
            public void onResponse(EntityMastersData response, ResponseType type) {
                proceedResponse(response);
            }

            @Override
            public void onError(ServerApiException exception, String course) {
                // canUpdate stays false after an error, so scrolling will not retry; only
                // restartSearch sends a new request.
                adapter.showBottomProgress(false);
                empty.stopProgressOnError();
            }
        });
    }

    private void proceedResponse(EntityMastersData response) {
        appIndexingHandler.performIndexing(BASE_APP_URI_MASTER_SEARCH, query);

        EntityMasters entity = response.getEntityMasters();

        int totalFound = entity.getTotalFound();
        adapter.setTotalFound(totalFound);
        adapter.addAll(entity.getMasters());
        // The page counter advances only on success, so a failed page is not skipped on the next
        // request.
        pageRequest++;
        adapter.showBottomProgress(false);
        // A short page, for example 12 items, means the server has no more results, so loading
        // stops.
        canUpdate = ((entity.getMasters().size()) == PER_PAGE);

        if (adapter.isEmpty()) {
            empty.stopProgress();
        } else {
            empty.hide();
        }
    }

    @Override
    public void restartSearch(String query) {
        // The old call is cancelled first so its results cannot be mixed into the list for the new
        // query.
        cancel();
        canUpdate = false;
        this.query = query;
        adapter.clear();
        pageRequest = 0;
        empty.show();
        empty.startProgress();
        getMasterItems();
    }

    public void cancel() {
        if (mMasterItemsCall != null) {
            mMasterItemsCall.cancel();
        }
    }

    public String getQuery() {
        return query;
    }
}

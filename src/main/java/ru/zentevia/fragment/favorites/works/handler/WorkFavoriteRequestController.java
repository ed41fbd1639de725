/*
 * Loads favorite works from the server page by page, sends remove requests, and reports results
 * through a Listener. Filter state lives in bundleFilter, written by the applyFilter overloads.
 * The search query comes from the fragment arguments or setSearchQuery. getFavoriteItems copies
 * both into a fresh request bundle along with the paging fields. pageRequest counts pages loaded
 * so far: a filter change resets it to 0 and reloads, a success at 0 reports a first load, a later
 * one reports an appended page, and each success increments it.
 */
package ru.zentevia.fragment.favorites.works.handler;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import ru.zentevia.fragment.favorites.FavoriteFragment;
import ru.zentevia.fragment.filters.entities.RubricParams;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;
import ru.zentevia.server.entities.favorites.EntityFavoriteData;
import ru.zentevia.server.entities.favorites.EntityFavoriteItem;
import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class WorkFavoriteRequestController {

    /**
     * Page size, also used to work out the offset as pageRequest * PER_PAGE.
     */
    public static final int PER_PAGE = 40;

    private final Fragment fragment;
    private final WorkFavoriteRequestController.Listener listener;

    /**
     * Zero-based index of the next page to request; it goes up only on a successful response.
     */
    private int pageRequest;

    private PrepareCall mFavoriteItemsCall;
    private PrepareCall mRemoveRequestCall;
    private String mSearchQuery;

    private Bundle bundleFilter;

    /**
     * Replaces sort, discount, online-sale and category in one step; a missing sort falls back to
     * "added", and missing numeric keys read as 0.
     */
    public void applyFilter(Bundle filterData) {
        pageRequest = 0;
        String sortType = filterData.getString("sort_type");
        int saleFilter = filterData.getInt("filter_discount");
        long productFilter = filterData.getLong("catsectionId");
        int onlineSaleFilter = filterData.getInt("filter_online_sale");

        if(bundleFilter == null) {
            bundleFilter = new Bundle();
        }

        sortType = TextUtils.isEmpty(sortType) ? "added" : sortType;
        bundleFilter.putString("order",sortType);
        bundleFilter.putInt("filter_discount",saleFilter);
        bundleFilter.putInt("filter_online_sale",onlineSaleFilter);
        bundleFilter.putLong("category",productFilter);
        refreshList();
    }

    public boolean isSearchApplied() {
        return !TextUtils.isEmpty(mSearchQuery);
    }

    /**
     * Only stores the query; it takes effect on the next request, such as refreshList.
     */
    public void setSearchQuery(String query) {
        mSearchQuery = query;
    }

    /**
     * Changes only the category and keeps any sort or flag filters already stored.
     */
    public void applyFilter(RubricParams rubricFilter) {
        pageRequest = 0;
        if(bundleFilter == null) {
            bundleFilter = new Bundle();
        }
        long rubric = rubricFilter.getParentId();
        bundleFilter.putLong("category",rubric);
        refreshList();
    }

    /**
     * Changes only the sort order and keeps the category and flag filters.
     */
    public void applyFilter(String sort) {
        pageRequest = 0;
        if(bundleFilter == null) {
            bundleFilter = new Bundle();
        }

        String sortType = TextUtils.isEmpty(sort) ? "added" : sort;
        bundleFilter.putString("order",sortType);

        refreshList();
    }

    public boolean isFilterApplied() {
        if(bundleFilter == null) {
            return false;
        }
        if(bundleFilter.isEmpty()) {
            return false;
        }

        // The defaults match the ones getFavoriteItems sends, so a bundle holding only default
        // values counts as no filter.
        String sort = bundleFilter.getString("order","added");

        int discountFilter = bundleFilter.getInt("filter_discount", 0);

        long productFilter = bundleFilter.getLong("category", 0);
        int onlineSaleFilter = bundleFilter.getInt("filter_online_sale",0);
        int filterLoyalty = bundleFilter.getInt("filter_loyalty",0);

        // Example: order "added" with discount, online sale and category all 0 returns false;
        // changing any one of them returns true.
        return (!TextUtils.isEmpty(sort) && !sort.equals("added")) || discountFilter != 0 || onlineSaleFilter != 0 || productFilter != 0;
    }

    public boolean isRubricSelected() {
        return bundleFilter != null && bundleFilter.getLong("category", 0) != 0;
    }

    public Bundle getFilterBundle() {
        return bundleFilter;
    }

    public interface Listener {
        void onFirstLoadingCompleted(EntityFavoriteData favoriteData, boolean needRefreshing);

        void onUploadingCompleted(EntityFavoriteData loadMoreFavoriteData);

        void onFirstLoadingError();

        void onRemoved(EntityFavoriteItem favoriteItem);

        void onRemovingError();

        void onCommonEntitiesReceived(EntityNew entityNew, EntityWarningData warningData, ResponseType type);
    }

    public WorkFavoriteRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // When the arguments are missing the query is left empty, so no searchString is sent.
        mSearchQuery = fragment.getArguments() != null ?  fragment.getArguments().getString(FavoriteFragment.SEARCH_QUERY, "") : "";
        getFavoriteItems(false);
    }

    public void refreshList() {
        // Cancelling before the reset stops a pending earlier page request, whose response would
        // otherwise be handled with pageRequest back at 0.
        cancelFavoriteCall();
        pageRequest = 0;
        getFavoriteItems(true);
    }

    public void getFavoriteItems(boolean needRefreshing) {
        final Bundle internalBundle = new Bundle();
        if(bundleFilter != null) {
            if(bundleFilter.containsKey("category")) {
                internalBundle.putLong("category",bundleFilter.getLong("category"));
            }
            if(bundleFilter.containsKey("order")) {
                internalBundle.putString("order",bundleFilter.getString("order"));
            }
            if(bundleFilter.containsKey("filter_discount")) {
                internalBundle.putInt("filter_discount",bundleFilter.getInt("filter_discount"));
            }
            if(bundleFilter.containsKey("filter_online_sale")) {
                internalBundle.putInt("filter_online_sale",bundleFilter.getInt("filter_online_sale"));
            }
        }
        // These defaults make sure order and both flags are sent even with no filter; category is
        // sent only once a filter has set it.
        if (!internalBundle.containsKey("order")) {
            internalBundle.putString("order", "added");
        }
        if (!internalBundle.containsKey("filter_discount")) {
            internalBundle.putInt("filter_discount", 0);
        }
        if (!internalBundle.containsKey("filter_online_sale")) {
            internalBundle.putInt("filter_online_sale", 0);
        }
        if(!TextUtils.isEmpty(mSearchQuery)) {
            internalBundle.putString("searchString",mSearchQuery);
        }

        // Example: pageRequest 2 gives from = 80 with perpage = 40.
        internalBundle.putInt("from", pageRequest * PER_PAGE);
        internalBundle.putInt("perpage", PER_PAGE);
        internalBundle.putString("type", "items");

        mFavoriteItemsCall = ServerApi.request(internalBundle, new OnServerApiResponseListener<EntityFavoriteData>(fragment) {
            @Override
            public void onResponse(EntityFavoriteData favoriteData, ResponseType response) {
                listener.onCommonEntitiesReceived(favoriteData.getEntityNew(), favoriteData.getWarningData(), response);
                // pageRequest is read when the response arrives, not when the request is made;
                // needRefreshing is passed on only for first loads.
                if (pageRequest == 0) {
                    listener.onFirstLoadingCompleted(favoriteData, needRefreshing);
                } else {
                    listener.onUploadingCompleted(favoriteData);
                }
                pageRequest++;
            }
            @Override
            public void onError(ServerApiException exception, String errorMessage) {
                // Every failure, a later page included, is reported as onFirstLoadingError and
                // leaves pageRequest unchanged, so the next request asks for the same page again.
                listener.onFirstLoadingError();
            }
        }.setShowNoConnectionDialog(true), true);
    }

    public void cancelFavoriteCall() {
        if (mFavoriteItemsCall != null) mFavoriteItemsCall.cancel();
    }

    public void performRemoveRequest(final EntityFavoriteItem favorite) {
        final Bundle bundle = new Bundle();
        // Only the item id is sent; the item object is captured so it can be passed to onRemoved.
        bundle.putLong("item_id", favorite.getItemId());

        mRemoveRequestCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityRemoveFavoriteData>(fragment) {

            @Override
            public void onResponse(EntityRemoveFavoriteData response, ResponseType responseType) {
                listener.onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
                // Common entities are reported before onRemoved, in the same order used for page
                // loads.
                listener.onRemoved(favorite);
            }

            @Override
            public void onError(ServerApiException exception, String errorMessage) {
                listener.onRemovingError();
            }
        });
    }

    public void cancel() {
        // Cancels both request kinds, unlike cancelFavoriteCall, which leaves a remove request
        // running.
        if (mRemoveRequestCall != null) mRemoveRequestCall.cancel();
        if (mFavoriteItemsCall != null) mFavoriteItemsCall.cancel();
    }
}

/*
 * Loads a favorites list from the server in pages of 40 and removes single topics from favorites,
 * reporting every outcome to the listener given at construction. The handler holds the current
 * type, order, search query and next page index. Each successful list response advances the page
 * index, while refreshList and clear reset it to zero. The constructor reads the search query from
 * the fragment arguments and at once requests the first page for the ALL type. The total for the
 * ALL type is kept apart, so it keeps its value while other types are shown.
 */
package ru.zentevia.fragment.favorites.journal;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import ru.zentevia.fragment.favorites.FavoriteFragment;
import ru.zentevia.fragment.favorites.journal.filter.JournalFavoriteFilterType;
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicData;
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.server.entities.topic.EntityUpdateFavoriteTopicData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

class JournalFavoriteRequestHandler {

    private final Fragment fragment;

    private final JournalFavoriteRequestListener listener;

    /**
     * Type sent as "type" in the list request; the response callback also hands this field to the
     * listener.
     */
    private int mType;

    private String mOrder;

    private String mSearchQuery;

    /**
     * Zero-based index of the next page to fetch; the request offset is pageRequest * PER_PAGE.
     */
    private int pageRequest;

    /**
     * Total reported for the ALL type only; other types leave it unchanged, and the caller can
     * overwrite it with updateTotalFoundAll.
     */
    private int totalFoundAll;

    public static final int PER_PAGE = 40;

    /**
     * Kept so cancel and cancelFavoriteCall can stop the list request; each new request replaces
     * the reference.
     */
    private PrepareCall mJournalFavoriteCall;

    /**
     * Holds only the latest removal call, so cancel stops the most recent one.
     */
    private PrepareCall mUpdateFavoriteTopicCall;

    public void setCategoryType(int type) {
        mType = type;
    }

    public void setOrder(String order) {
        mOrder = order;
    }

    public boolean isSearchApplied() {
        return !TextUtils.isEmpty(mSearchQuery);
    }

    public boolean isFilterApplied() {
        // Because && binds tighter than ||, this is true when the type is not 1, or when a
        // non-empty order other than "added" is set; type 1 with a null order gives false.
        return mType != 1 || !TextUtils.isEmpty(mOrder) && !mOrder.equals("added");
    }

    public boolean isThemeSelected() {
        return mType != JournalFavoriteFilterType.ALL.getType();
    }

    interface JournalFavoriteRequestListener {

        void onJournalFavoriteDataReceived(EntityFavoriteTopicData result, int type, ResponseType responseType, boolean needRefreshing);

        void onRequestError();

        void onUpdateFavoriteResponse(EntityFavoriteTopicItem favorite, ResponseType type, boolean multiRemoving);

        void onUpdateFavoriteError(EntityFavoriteTopicItem favorite, boolean multiRemoving);
    }

    protected JournalFavoriteRequestHandler(Fragment fragment,
                                         JournalFavoriteRequestListener listener) {
        this.fragment = fragment;
        this.listener = listener;

        // Both missing arguments and a missing key give an empty query, so no search string is
        // sent.
        mSearchQuery = fragment.getArguments() != null ? fragment.getArguments().getString(FavoriteFragment.SEARCH_QUERY, "") : "";

        // The first request starts during construction with needRefreshing false, so its result
        // goes straight to the listener that was just passed in.
        getJournalFavorite(JournalFavoriteFilterType.ALL.getType(), false);
    }

    private void saveTotalFoundAll(int type, int found) {
        if (type == JournalFavoriteFilterType.ALL.getType()) {
            totalFoundAll = found;
        }
    }

    /**
     * Resetting the page index makes the request ask for offset 0, and the listener is told to
     * refresh rather than append.
     */
    public void refreshList(int type) {
        pageRequest = 0;
        getJournalFavorite(type, true);
    }

    public void setSearchQuery(String query) {
        mSearchQuery = query;
    }

    /**
     * Reuses the stored type, so later pages keep the filter chosen last.
     */
    public void getJournalFavorite(boolean needRefreshing) {
        getJournalFavorite(mType, needRefreshing);
    }

    public void getJournalFavorite(int type, boolean needRefreshing) {
        // Stored before building the request so later paging calls and the response callback see
        // the same type.
        mType = type;

        Bundle params = new Bundle();

        params.putInt("type", mType);

        // With pageRequest 2 this sends "from" 80 and "perpage" 40.
        params.putInt("from", pageRequest * PER_PAGE);
        params.putInt("perpage", PER_PAGE);

        // An empty order falls back to "added", the same default that isFilterApplied treats as
        // unfiltered.
        if (!TextUtils.isEmpty(mOrder)) {
            params.putString("order", mOrder);
        } else {
            params.putString("order", "added");
        }

        // The search key is sent only for a non-empty query.
        if (!TextUtils.isEmpty(mSearchQuery)) {
            params.putString("searchString", mSearchQuery);
        }

        mJournalFavoriteCall = ServerApi.request(params,
                new OnServerApiResponseListener<EntityFavoriteTopicData>(fragment) {

                    @Override
                    public void onResponse(EntityFavoriteTopicData result,
                                           final ResponseType type) {

                        // The page index moves only on success, so after a failure the next call
                        // asks for the same offset again.
                        pageRequest++;

                        saveTotalFoundAll(mType, result.getEntityFavoriteTopic().getTotalFound());
                        listener.onJournalFavoriteDataReceived(result, mType, type, needRefreshing);
                    }

                    @Override
                    public void onError(ServerApiException exception,
                                        String errorCode) {
                        // The listener gets no error detail, only the notice that the request
                        // failed.
                        listener.onRequestError();
                    }

                }.setShowNoConnectionDialog(true), true);
    }

    public void performUpdateFavoriteTopic(final EntityFavoriteTopicItem favorite,
                                           final boolean multiRemoving) {

        // An item that is already marked is skipped, so repeated taps send at most one removal
        // while the mark stands.
        if (favorite.isDeleted()) {
            return;
        }

        // Marked before the request is sent. The mark is cleared again if the request fails.
        favorite.markAsDeleted(true);

        final Bundle params = new Bundle();
        // Only the topic id is sent.
        params.putLong("topic_id", favorite.getTopicId());

        mUpdateFavoriteTopicCall = ServerApi.request(params,
                new OnServerApiResponseListener<EntityUpdateFavoriteTopicData>(fragment) {

                    @Override
                    public void onResponse(EntityUpdateFavoriteTopicData result, final ResponseType type) {
                        // This request only removes, so no added-to-favorites event is sent.
                        listener.onUpdateFavoriteResponse(favorite, type, multiRemoving);
                    }

                    @Override
                    public void onError(ServerApiException exception,
                                        String errorCode) {

                        // Every failure clears the deleted mark and reaches the listener.
                        favorite.markAsDeleted(false);
                        listener.onUpdateFavoriteError(favorite, multiRemoving);
                    }
                });
    }

    public int getTotalFoundAll() {
        return totalFoundAll;
    }

    public void updateTotalFoundAll(int found) {
        totalFoundAll = found;
    }

    /**
     * Resets paging only; the type, order and search query stay as they are.
     */
    public void clear() {
        pageRequest = 0;
    }

    /**
     * Stops the latest removal and the latest list request; either reference may still be null if
     * no call was made.
     */
    public void cancel() {
        if (mUpdateFavoriteTopicCall != null) {
            mUpdateFavoriteTopicCall.cancel();
        }
        if (mJournalFavoriteCall != null) {
            mJournalFavoriteCall.cancel();
        }
    }

    public void cancelFavoriteCall() {
        if (mJournalFavoriteCall != null) {
            mJournalFavoriteCall.cancel();
        }
    }

}

/*
 * Drives the work page's favourite and share menu items and holds a WorkInfo snapshot of the shown
 * work. updateCurrentWorkInfo must fill that snapshot before any share or favourite toggle, since
 * both read the item id, URLs and favourite state from it. Favourite changes are optimistic: the
 * heart icon and a toast update at once, the server request follows, and a failed request flips
 * the state back. Subclasses learn of confirmed changes through onFavoriteChanged.
 */
package ru.zentevia.fragment.workpage.handler;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.authorization.AuthRegFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.workpage.dialog.ShareWorkDialog;
import ru.zentevia.fragment.workpage.model.WorkInfo;
import ru.zentevia.persisted.User;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.entities.item.EntityItem;
import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData;
import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.ext.ContextExtKt;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public abstract class WorkMenuHandler {

    private Fragment fragment;
    private MainActivity owner;

    /**
     * Starts empty; performShare does nothing until isReady reports it filled.
     */
    private WorkInfo workInfo = new WorkInfo();
    private MenuItem favoriteHeart;
    private MenuItem mShareItem;

    public WorkMenuHandler(Fragment fragment){
        this.fragment = fragment;
        this.owner = (MainActivity)fragment.getActivity();
    }

    public void setFavoriteHeart(MenuItem favoriteHeart, boolean isSelfWork, boolean inFavorite){
        this.favoriteHeart = favoriteHeart;

        // A user's own work cannot be favourited, so its heart is hidden. Otherwise the heart is
        // shown and drawn for inFavorite.
        if (!isSelfWork){
            setFavourite(inFavorite);
        }else {
            changeHeartVisibility(false);
        }
    }

    public void changeHeartVisibility(boolean visible){
        if (favoriteHeart != null){
            favoriteHeart.setVisible(visible);
        }
    }

    public void changeShareVisibility(boolean visible){
        if (mShareItem != null){
            mShareItem.setVisible(visible);
        }
    }

    public void changeFavoriteShareMenuVisibility(boolean visible) {
        changeHeartVisibility(visible);
        changeShareVisibility(visible);
    }

    public void performShare(){
        // Sharing is skipped silently while the work data is not ready.
        if (workInfo.isReady()){
            new ShareWorkDialog(owner, workInfo).show();
        }
    }

    public void updateCurrentWorkInfo(EntityItem currentWork){
        workInfo.setItemId(currentWork.getItemId());
        // The entity reports favourite status as an int, and only 1 means in favourites.
        workInfo.setInFavorite(currentWork.getInFavorites() == 1);
        workInfo.setMasterName(currentWork.getUserName());
        workInfo.setAvatar(currentWork.getUserAvatar());
        workInfo.setTitle(currentWork.getTitle());
        // Images are keyed by integer, with key 0 preferred and key 1 as the fallback. URLs are
        // set only when at least one image exists, so a work without images keeps its earlier or
        // empty URLs.
        if (currentWork.getImages().size() > 0){
            if (currentWork.getImages().containsKey(0)){
                workInfo.setImage(currentWork.getImages().get(0).getFullImgUrl());
            }else if (currentWork.getImages().containsKey(1)){
                workInfo.setImage(currentWork.getImages().get(1).getFullImgUrl());
            }
            workInfo.setShortUrl(currentWork.getWorkShortUrl());
            workInfo.setLongUrl(currentWork.getWorkLongUrl());
        }
    }

    public boolean performFavoriteAction(){
        // Returns true only when the tap adds the work to favourites. Without a user id it opens
        // the authorisation screen and returns false.
        if (User.hasUserId()){
            return makeFavouriteAction();
        }else {
            moveOnAuthorize();
        }
        return false;
    }

    private void moveOnAuthorize() {
        AuthRegFragment fragment = AuthRegFragment.Companion.newInstance();
        owner.openFragmentForce(fragment);
    }


    private boolean makeFavouriteAction(){
        // The toggle is based on the cached state in workInfo, not on a fresh server value, and
        // the return value is the new state.
        if (isInFavourite()){
            deleteWorkFromFavorite();
            return false;
        }else {
            appendWorkToFavorite();
            return true;
        }
    }

    public void deleteWorkFromFavorite(){
        // The heart flips before the request is sent, and onError sets it back to favourite.
        setFavourite(false);
        ContextExtKt.toastShort(owner, R.string.remove_from_favorites);

        Bundle data = new Bundle();
        data.putLong("item_id", workInfo.getItemId());
        ServerApi.request(data, new OnServerApiResponseListener<EntityRemoveFavoriteData>(fragment) {
            @Override
            public void onResponse(EntityRemoveFavoriteData response, ResponseType responseType) {
                User.removePositiveActionFavorite();
                notifyFavoriteStateChanged(false);
                // Publishes the removed item id under this topic for any RxBus subscriber.
                RxBus.INSTANCE.publish("favorite_work_was_removed", workInfo.getItemId());
            }

            @Override
            public void onError(ServerApiException exception, String query) {
                WorkMenuHandler.this.setFavourite(true);
            }
        });
    }

    public void appendWorkToFavorite(){
        setFavourite(true);
        ContextExtKt.toastShort(owner, R.string.appended_favorite_label);

        Bundle data = new Bundle();
        data.putLong("item_id", workInfo.getItemId());

        ServerApi.request(data, new OnServerApiResponseListener<EntityAppendFavoriteData>(fragment) {
            @Override
            public void onResponse(EntityAppendFavoriteData response, ResponseType responseType) {
                // The context passed is null when the fragment reference is null.
                AnalyticsActions.sendWorkAddedToFavorites(fragment != null ? fragment.getContext() : null);
                User.addPositiveActionFavorite();
                notifyFavoriteStateChanged(true);
            }

            @Override
            public void onError(final ServerApiException exception, String query) {
                // A failed request reverts the optimistic add.
                WorkMenuHandler.this.setFavourite(false);
            }
        });
    }

    private void notifyFavoriteStateChanged(boolean isFavorite) {
        onFavoriteChanged(isFavorite);
    }

    protected abstract void onFavoriteChanged(boolean isFavorite);


    private void setFavourite(boolean favourite){
        // Forces the heart visible whenever the state is set, even if it was hidden earlier.
        favoriteHeart.setVisible(true);
        workInfo.setInFavorite(favourite);
        applyRotation();
    }

    public void applyRotation() {
        // Does nothing until setFavoriteHeart supplies a menu item.
        if (favoriteHeart == null)
            return;

        // Icon and title both follow the state: an active heart offers removal, and a normal heart
        // offers adding.
        if (isInFavourite()) {
            favoriteHeart.setIcon(R.drawable.ic_menu_like_button_active);
            favoriteHeart.setTitle(R.string.remove_from_favorite_menu_label);
        }else {
            favoriteHeart.setIcon(R.drawable.ic_menu_like_button_normal);
            favoriteHeart.setTitle(R.string.add_to_favorite_menu_label);
        }
    }

    private boolean isInFavourite() {
        return workInfo.isInFavorite();
    }

    public void setShareItem(MenuItem mShareItem) {
        this.mShareItem = mShareItem;
    }
}

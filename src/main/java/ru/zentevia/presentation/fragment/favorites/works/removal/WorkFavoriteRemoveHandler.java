/*
 * Manages the selection of favorite works and the opening of a work page. startSelection opens the
 * action mode seeded with the long-pressed item. While the mode is open, onItemClicked toggles
 * items; otherwise it builds IndexingInfo for every favorite and opens a WorkPageFragment at the
 * tapped position. finishSelection clears the list and closes the mode. Each selection change asks
 * the fragment's adapter to redraw, so the fragment must be a WorkFavoriteFragment. The list lives
 * in actions and is handed by reference to the MultiActionsHandler that the confirm listener
 * creates.
 */
package ru.zentevia.presentation.fragment.favorites.works.removal;

import android.os.Bundle;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem;
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment;
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler;
import ru.zentevia.presentation.fragment.shop.shop.ItemType;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

import unnamed.WorkRemoveHost;

/* Handler of the selection in the favorite works. */
public class WorkFavoriteRemoveHandler {

    public final WorkFavoriteActions actions;
    public final Fragment fragment;
    public final WorkRemoveHost listener;
    public final MainActivity activity;
    public ActionMode actionMode;
    public MultiActionsHandler multiActionsHandler;

    public WorkFavoriteRemoveHandler(Fragment fragment, WorkRemoveHost listener) {
        this.fragment = fragment;
        this.listener = listener;
        // The fragment must already be attached to a MainActivity when this runs; the reference is
        // kept afterwards.
        activity = (MainActivity) fragment.getActivity();
        actions = new WorkFavoriteActions(new WorkFavoriteRemoveHandler$1(this));
    }


    /* Getters */

    public final ArrayList getSelectedItems() {
        return actions.selectedItems;
    }

    /* Methods */

    public final void finishSelection() {
        if (actionMode != null) {
            actions.selectedItems.clear();
            ActionMode mode = actionMode;
            // Nulled before finish so that the onDestroyActionMode callback re-entering this
            // method stops at the guard.
            actionMode = null;
            mode.finish();
            WorkFavoriteUiHandler uiHandler = ((WorkFavoriteFragment) fragment).uiHandler;
            if (uiHandler != null) {
                uiHandler.adapter.notifyDataSetChanged();
            }
        }
    }

    public final void finishRemoval() {
        // multiActionsHandler stays null until the confirm listener sets it.
        multiActionsHandler.finishRemoval();
    }

    /* Actions */

    public final void onItemClicked(int position, EntityFavoriteItem item) {
        if (actionMode != null) {
            // Membership uses the list's equals-based contains, unlike the journal handler's match
            // by topic id.
            if (!actions.selectedItems.contains(item)) {
                actions.selectedItems.add(item);
            } else {
                actions.selectedItems.remove(item);
            }
            WorkFavoriteUiHandler uiHandler = ((WorkFavoriteFragment) fragment).uiHandler;
            if (uiHandler != null) {
                uiHandler.adapter.notifyDataSetChanged();
            }
            final int size = actions.selectedItems.size();
            actionMode.setTitle(String.format(fragment.getActivity().getString(R.string.selection_action_mode_title), size));
            // Deselecting the last item closes the mode.
            if (actions.selectedItems.isEmpty()) {
                finishSelection();
            }
        } else {
            WorkFavoriteFragment workFragment = ((WorkFavoriteFragment) fragment);
            // This branch reads uiHandler without a null check, so it must exist when a tap
            // arrives outside selection mode.
            ArrayList items = workFragment.uiHandler.adapter.getFavorites();

            // Builds the indexing info of every favorite for the work page.
            ArrayList list = new ArrayList();
            for (EntityFavoriteItem favorite : (ArrayList<EntityFavoriteItem>) items) {
                IndexingInfo info = new IndexingInfo();
                info.setUnavailable(favorite.getIsUnavailable());
                info.setUserId(favorite.getUserId());
                info.setItemId(favorite.getItemId());
                info.setTitle(favorite.getTitle());
                info.setDiscount(favorite.getDiscount());
                info.setOldPrice(favorite.getOldPrice());
                String price = favorite.getPrice();
                // Nulls get defaults: price becomes an empty string, show time 0 and source price
                // 0.
                if (price == null) {
                    price = "";
                }
                info.setPrice(price);
                Long timeShow = favorite.getTimeShow();
                info.setTimeShow(timeShow != null ? timeShow.longValue() : 0L);
                Float sourcePrice = favorite.getSourcePrice();
                info.setSourcePrice(sourcePrice != null ? sourcePrice.floatValue() : 0.0F);
                info.setFileType(favorite.getFileType());
                info.setInBasket(favorite.getInBasket());
                info.setItemType(ItemType.codeOf(favorite.getItemType()));
                info.setSmallImgUrl(favorite.getSmallImgUrl());
                info.setUserName(favorite.getUserName());
                info.setUserAddress(favorite.getUserAddress());
                info.setOwnItem(favorite.isOwnItem());
                info.setRating(favorite.getRating());
                info.setContainsAdultContent(favorite.getContainsAdultImage());
                info.setBadge(favorite.getBadge());
                info.setPurchasedDG(favorite.isPurchasedDG());
                list.add(info);
            }
            // Out-of-range positions open nothing: with 5 favorites, position 5 or -1 is ignored,
            // while 2 opens the third entry.
            if (position >= 0 && position < list.size()) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("event_key", workFragment.toString());
                MainActivity mainActivity = (MainActivity) workFragment.getActivity();
                // A detached fragment has no activity, so no page is added.
                if (mainActivity != null) {
                    // The whole list is built, but only the entry at position is passed to the
                    // page.
                    IndexingInfo info = (IndexingInfo) list.get(position);
                    mainActivity.addFragment(WorkPageFragment.Companion.newInstance(info, bundle));
                }
            }
        }
    }

    public final void startSelection(EntityFavoriteItem item) {
        // A long press while a mode is open is ignored.
        if (actionMode != null) {
            return;
        }
        actionMode = activity.startSupportActionMode(actions);
        // The list is cleared, then seeded with the pressed item, so the title's count starts at
        // 1.
        actions.selectedItems.clear();
        actions.selectedItems.add(item);
        actionMode.setTitle(String.format(fragment.getActivity().getString(R.string.selection_action_mode_title), 1));
        WorkFavoriteUiHandler uiHandler = ((WorkFavoriteFragment) fragment).uiHandler;
        if (uiHandler != null) {
            uiHandler.adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Drives the contextual selection of journal favorites and relays removal progress. startSelection
 * opens the action mode seeded with one item, and toggleSelection adds or drops items while the
 * mode is open; outside the mode it calls the listener's updateCount instead. finishSelection
 * clears the list and closes the mode. The list lives in actions, while multiActionsHandler,
 * created by the confirm listener, runs the removal that removeFavorite advances and finishRemoval
 * ends.
 */
package ru.zentevia.presentation.fragment.favorites.journal.removal;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;

import unnamed.FavoriteTopicListener;

/* Handler of the selection in the favorite journal. */
public class ObjectFavoriteRemoveHandler {

    public final JournalFavoriteActions actions;
    public final Fragment fragment;
    public final FavoriteTopicListener listener;
    public final MainActivity activity;
    public ActionMode actionMode;
    public JournalFavoriteMultiActionsHandler multiActionsHandler;

    public ObjectFavoriteRemoveHandler(Fragment fragment, FavoriteTopicListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        activity = (MainActivity) fragment.getActivity();
        actions = new JournalFavoriteActions(new ObjectFavoriteRemoveHandler$1(this));
    }

    /* Methods */

    public final void finishSelection() {
        if (actionMode == null) {
            return;
        }
        actions.selectedItems.clear();
        ActionMode mode = actionMode;
        // Nulled before finish so that the onDestroyActionMode callback, which calls back into
        // this method, stops at the null check instead of running twice.
        actionMode = null;
        mode.finish();
        listener.onError();
    }

    public final void removeFavorite(EntityFavoriteTopicItem item) {
        listener.removeFavorite(item);
        // multiActionsHandler is null until the confirm listener sets it, so this may only run
        // during a removal; each call advances the run by one item.
        multiActionsHandler.removeNext();
    }

    public final void finishRemoval() {
        // Ends the run without the success message.
        multiActionsHandler.finishRemoval();
    }

    /* Getters */

    public final ArrayList<EntityFavoriteTopicItem> getSelectedItems() {
        return actions.selectedItems;
    }

    /* Actions */

    public final void toggleSelection(EntityFavoriteTopicItem i) {
        if (actionMode != null) {
            boolean alreadySelected = false;
            for (Object it1 : actions.selectedItems) {
                // Items are matched by topic id, not identity: with ids 4 and 7 selected, an item
                // with id 7 drops the stored entry, and one with id 9 is appended.
                if (((EntityFavoriteTopicItem) it1).getTopicId() == i.getTopicId()) {
                    alreadySelected = true;
                    break;
                }
            }
            if (!alreadySelected) {
                actions.selectedItems.add(i);
            } else {
                EntityFavoriteTopicItem it1 = null;
                for (Object it2 : actions.selectedItems) {
                    if (((EntityFavoriteTopicItem) it2).getTopicId() == i.getTopicId()) {
                        it1 = (EntityFavoriteTopicItem) it2;
                        break;
                    }
                }
                if (it1 != null) {
                    actions.selectedItems.remove(it1);
                }
            }

            listener.onLoading();
            final int size = actions.selectedItems.size();
            actionMode.setTitle(String.format(fragment.getActivity().getString(R.string.selection_action_mode_title), size));
            // Dropping the last item closes the mode.
            if (actions.selectedItems.isEmpty()) {
                finishSelection();
            }
        } else {
            long topicId = i.getTopicId();
            listener.updateCount(i.getContentType(), topicId);
        }
    }

    public final void startSelection(EntityFavoriteTopicItem i) {
        if (actionMode != null) {
            return;
        }
        actionMode = activity.startSupportActionMode(actions);
        actions.selectedItems.clear();
        actions.selectedItems.add(i);
        actionMode.setTitle(String.format(fragment.getActivity().getString(R.string.selection_action_mode_title), 1));
        listener.onEmpty();
    }
}

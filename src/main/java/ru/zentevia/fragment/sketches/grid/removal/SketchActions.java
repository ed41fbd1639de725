/*
 * Keeps the selected sketches in a list and acts as the contextual action-mode callback, which
 * reports delete taps and mode exits to a listener. getItems returns the list itself, so callers
 * share the live selection rather than a copy.
 */
package ru.zentevia.fragment.sketches.grid.removal;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

class SketchActions implements ActionMode.Callback, SketchActionsCallback {

    private final SketchActionModeListener listener;
    /**
     * addItem does not skip duplicates. contains and removeItem rely on EntitySketch equality, and
     * removeItem drops only the first match.
     */
    private final List<EntitySketch> items;

    protected SketchActions(SketchActionModeListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public List<EntitySketch> getItems() {
        return items;
    }

    @Override
    public void addItem(EntitySketch item) {
        items.add(item);
    }

    @Override
    public void removeItem(EntitySketch item) {
        items.remove(item);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public boolean contains(EntitySketch item) {
        return items.contains(item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.favourites_context_menu, menu);
        // Returning true lets the action mode start with the inflated menu.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework that the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.delete:
                listener.onRemoveSketchItemClick();
                return true;
            default:
                // Any item other than delete ends the selection and is reported as not handled.
                listener.onActionModeFinished();
                return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Runs whenever the mode exits, including through ActionMode.finish, so every exit reaches
        // the listener.
        listener.onActionModeFinished();
    }

    @Override
    public SketchActions get() {
        // Lets code that holds only the interface pass this object to startSupportActionMode.
        return this;
    }



    interface SketchActionModeListener {
        void onRemoveSketchItemClick();

        void onActionModeFinished();
    }
}

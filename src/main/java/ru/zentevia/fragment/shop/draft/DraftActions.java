/*
 * Holds the drafts selected during a contextual action mode and also serves as that mode's
 * callback. The selection is a plain list exposed through DraftActionsCallback, and
 * getRemovalString joins the selected ids with commas. The menu's delete entry reports to
 * DraftActionModeListener.onRemoveDraftItemClick; any other entry, and the mode's destruction,
 * report onActionModeFinished.
 */
package ru.zentevia.fragment.shop.draft;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.EntityItem;

class DraftActions implements ActionMode.Callback, DraftActionsCallback {

    interface DraftActionModeListener {
        void onActionModeFinished();
        void onRemoveDraftItemClick();
    }

    private List<EntityItem> items;
    private DraftActionModeListener listener;

    public DraftActions(DraftActionModeListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public List<EntityItem> getItems() {
        return items;
    }

    @Override
    public void addItem(EntityItem item) {
        // There is no duplicate check: adding an item twice lists it twice, and removeItem drops
        // only the first copy.
        this.items.add(item);
    }

    @Override
    public void removeItem(EntityItem item) {
        this.items.remove(item);
    }

    @Override
    public void clear() {
        this.items.clear();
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
    public boolean contains(EntityItem item) {
        return items.contains(item);
    }

    @Override
    public String getRemovalString() {
        StringBuilder builder = new StringBuilder();
        for (EntityItem item : items) {
            builder.append(item.getItemId());
            builder.append(",");
        }
        // Example: ids 5 and 9 build "5,9," and the trailing comma is cut, giving "5,9". An empty
        // selection gives an empty string.
        return !builder.toString().isEmpty() ? builder.toString().substring(0, builder.length() - 1) : "";
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.favourites_context_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu did not change.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            listener.onRemoveDraftItemClick();
            return true;
        }
        // Any entry other than delete ends the mode, and returning false marks the click as
        // unhandled.
        listener.onActionModeFinished();
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        listener.onActionModeFinished();
    }

    @Override
    public DraftActions get() {
        // Returns this object as DraftActions for callers that hold only the interface.
        return this;
    }
}

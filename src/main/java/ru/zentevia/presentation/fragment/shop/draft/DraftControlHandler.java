/*
 * Popup-menu listener for a single draft that sends publish, remove or edit to abstract hooks,
 * passing the draft id held in selectedId.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.view.MenuItem;

import ru.zentevia.MainActivity;
import ru.zentevia.R;

import androidx.appcompat.widget.PopupMenu;

abstract class DraftControlHandler implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;
    /**
     * Id handed to the hooks; it is 0 until assigned.
     */
    public int selectedId;

    public DraftControlHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_publish) {
            onPublishClick(selectedId);
        } else if (itemId == R.id.action_remove) {
            onRemoveClick(selectedId);
        } else if (itemId == R.id.action_edit) {
            onEditClick(selectedId);
        }
        // Returns false in every case, so the click is reported as unhandled; ids other than the
        // three are ignored.
        return false;
    }

    public abstract void onPublishClick(int id);

    public abstract void onRemoveClick(int id);

    public abstract void onEditClick(int id);
}

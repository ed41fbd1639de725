/*
 * Shows the per-draft popup menu (remove, copy, publish) anchored to the tapped view and turns the
 * chosen entry into a call to one of three abstract hooks, passing the draft's position. buildMenu
 * stores that position and onMenuItemClick later passes it on, so a menu acts on the row it was
 * opened for until buildMenu is called again.
 */
package ru.zentevia.fragment.shop.draft;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;

abstract class DraftControlHandler implements PopupMenu.OnMenuItemClickListener {
    private MainActivity owner;
    private int position;

    protected DraftControlHandler(MainActivity owner) {
        this.owner = owner;
    }

    public void buildMenu(View view, int position) {
        this.position = position;

        // The wrapper applies the PopupMenu style to this menu only, leaving the activity theme
        // unchanged.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(owner, R.style.PopupMenu);
        final PopupMenu popupMenu = new PopupMenu(wrapper, view);

        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.popup_menu_draft);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.remove_draft_item:
                onRemoveDraftSelected(position);
                break;
            case R.id.copy_draft_item:
                onCopyDraftSelected(position);
                break;
            case R.id.publish_draft_item:
                onPublishDraftSelected(position);
                break;
        }
        return false;
    }

    protected abstract void onRemoveDraftSelected(int position);
    protected abstract void onCopyDraftSelected(int position);
    protected abstract void onPublishDraftSelected(int position);
}

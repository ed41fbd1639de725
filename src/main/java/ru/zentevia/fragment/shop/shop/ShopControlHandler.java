/*
 * Shows the per-item popup menu for a shop row and turns the chosen entry into a call to one of
 * three abstract actions, passing the row's position. buildMenu stores the position in a field
 * that onMenuItemClick reads later, so the position from the most recent buildMenu call is the one
 * passed to the action.
 */
package ru.zentevia.fragment.shop.shop;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;

abstract class ShopControlHandler implements PopupMenu.OnMenuItemClickListener, ShopControlHandlerCallback {

    private MainActivity owner;
    private int position;

    protected ShopControlHandler(MainActivity owner) {this.owner = owner;}

    @Override
    public void buildMenu(View view, int position, boolean onlyDelete) {
        this.position = position;
        ContextThemeWrapper wrapper = new ContextThemeWrapper(owner, R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);
        popupMenu.setOnMenuItemClickListener(this);
        // onlyDelete selects the menu resource that offers deletion only.
        popupMenu.inflate(onlyDelete ? R.menu.menu_own_shop_only_delete : R.menu.menu_own_shop);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copy_work_item:
                onCopyWorkSelected(position);
                break;
            case R.id.replace_draft_item:
                onMoveToDraftSelected(position);
                break;
            case R.id.remove_work_item:
                onRemoveWorkSelected(position);
                break;
        }
        // Returning false reports the click as not handled to PopupMenu. Any menu id other than
        // the three listed does nothing.
        return false;
    }

    protected abstract void onRemoveWorkSelected(int position);

    protected abstract void onMoveToDraftSelected(int position);

    protected abstract void onCopyWorkSelected(int position);
}

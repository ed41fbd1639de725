/*
 * Routes popup menu item clicks to the publish, edit or delete callback, passing the row position
 * stored in the shared position field.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import ru.zentevia.MainActivity;
import ru.zentevia.R;

import androidx.appcompat.widget.PopupMenu;

abstract class ShopControlHandler implements PopupMenu.OnMenuItemClickListener {

    public final @NonNull MainActivity activity;
    /**
     * Written by OwnShopMenuClickListener just before a menu is shown and read when an item is
     * clicked, so it must be set first.
     */
    public int position;

    public ShopControlHandler(final @NonNull MainActivity activity) {
        this.activity = activity;
    }

    public abstract void onPublishClick(int pos);

    public abstract void onEditClick(int pos);

    public abstract void onDeleteClick(int pos);

    @Override public final boolean onMenuItemClick(final @NonNull MenuItem item) {
        var id = item.getItemId();

        if (id == R.id.item_publish) this.onPublishClick(this.position);
        else if (id == R.id.item_edit) this.onEditClick(this.position);
        else if (id == R.id.item_delete) this.onDeleteClick(this.position);

        // Returns false for every item, whether handled or not; ids other than the three menu
        // items are ignored.
        return false;
    }
}

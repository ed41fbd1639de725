/*
 * Opens a shop row's popup menu when the row is tapped. It reaches the shared popup handler
 * through the holder's click target and records the tapped row's position on that handler. It then
 * shows a themed menu whose item clicks go back to the same handler.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import ru.zentevia.R;

public final class OwnShopMenuClickListener implements View.OnClickListener {

    // Allocated resources
    public final @NonNull ViewHolderOwnShop holder;

    public OwnShopMenuClickListener(final @NonNull ViewHolderOwnShop holder) {
        this.holder = holder;
    }

    @Override public final void onClick(@NonNull View v) {
        ViewHolderOwnShop holder = this.holder;
        var listener = holder.clickListener;

        var pos = holder.position;
        // The cast only works while the holder's click target is an
        // OwnShopUiHandler$createAdapter$1; any other OwnShopClickTarget throws ClassCastException
        // here.
        var handler = ((OwnShopUiHandler$createAdapter$1)listener).handler.popupMenuHandler;

        // This must be set before the menu is shown. One handler serves every row and
        // onMenuItemClick reads this field, so the most recently opened menu decides which row an
        // action applies to.
        handler.position = pos;
        var wrapper = new ContextThemeWrapper(
                handler.activity,
                R.style.PopupMenuStyle
        );
        PopupMenu menu = new PopupMenu(wrapper, v);

        menu.setOnMenuItemClickListener(handler);
        menu.inflate(R.menu.shop_item_menu);
        menu.show();
    }
}

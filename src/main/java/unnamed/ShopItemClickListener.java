/*
 * Dialog click listener for a shop item. It calls the UI handler's open action for code 0 and its
 * delete action for any other code. The dialog and the button index are ignored, so only the code
 * and the item captured at construction decide the result.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopUiHandler;

public final class ShopItemClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final EntityItem item;
    public final OwnShopUiHandler shopUiHandler;

    public ShopItemClickListener(OwnShopUiHandler ownShopUiHandler, EntityItem entityItem, int i) {
        this.action = i;
        this.shopUiHandler = ownShopUiHandler;
        this.item = entityItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        EntityItem entityItem = this.item;
        OwnShopUiHandler ownShopUiHandler = this.shopUiHandler;
        switch (action) {
            case 0:
                ownShopUiHandler.onItemOpen(entityItem);
                break;
            default:
                // Any nonzero code, not only 1, deletes the item.
                ownShopUiHandler.onItemDelete(entityItem);
                break;
        }
    }
}

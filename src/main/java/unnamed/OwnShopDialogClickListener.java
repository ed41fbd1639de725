/*
 * A dialog click listener that stores an item position when it is created and, on click, asks
 * OwnShopUiHandler to confirm removal of that item.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.shop.shop.OwnShopUiHandler;

public final class OwnShopDialogClickListener implements DialogInterface.OnClickListener {
    public final OwnShopUiHandler handler;
    public final int position;

    public OwnShopDialogClickListener(OwnShopUiHandler ownShopUiHandler, int i) {
        this.handler = ownShopUiHandler;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is ignored, so any button this listener is attached to
        // triggers removal of the stored position.
        this.handler.confirmRemoveItem(this.position);
    }
}

/*
 * Handles a long press on a recycler row, choosing between two holder and payload pairs by the id
 * fixed at construction. Id 0 treats them as an auto-pay card holder and a callback: it runs the
 * callback and marks the selection view, but only if the view is not already selected. Any other
 * id passes the payload, as an entity item, to the shop holder's listener handler. Both paths
 * consume the event by returning true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.clubcard.list.AutoPayCardHolder;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopUiHandler$createAdapter$1;
import ru.zentevia.presentation.fragment.shop.shop.ViewHolderOwnShop;

public final class ViewLongClickAction implements View.OnLongClickListener {
    public final int actionId;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public ViewLongClickAction(RecyclerView.ViewHolder viewHolder, Object object, int actionId) {
        this.actionId = actionId;
        this.holder = viewHolder;
        this.payload = object;
    }

    @Override
    public final boolean onLongClick(View view) {
        int id = this.actionId;
        Object object = this.payload;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (id) {
            case 0: {
                // Id 0 requires an AutoPayCardHolder and a Function0 payload; any other types
                // throw ClassCastException.
                AutoPayCardHolder cardHolder = (AutoPayCardHolder)viewHolder;
                Function0 action = (Function0)object;
                View selectionView = cardHolder.selectionView;
                // Repeated long presses do nothing while the view stays selected, so the callback
                // runs once until the selection is cleared elsewhere.
                if (!selectionView.isSelected()) {
                    action.invoke();
                    selectionView.setSelected(true);
                }
                return true;
            }
            default:
        }
        // Other ids need a ViewHolderOwnShop, a payload that is an EntityItem, and a listener of
        // type OwnShopUiHandler$createAdapter$1; any other types throw ClassCastException.
        ViewHolderOwnShop shopHolder = (ViewHolderOwnShop)viewHolder;
        OwnAdapterData data = (OwnAdapterData)object;
        OwnShopClickTarget ownShopClickTarget = shopHolder.clickListener;
        EntityItem item = (EntityItem)data;
        OwnShopUiHandler$createAdapter$1 listener = (OwnShopUiHandler$createAdapter$1)ownShopClickTarget;
        listener.handler.onItemLongClick(item);
        return true;
    }
}

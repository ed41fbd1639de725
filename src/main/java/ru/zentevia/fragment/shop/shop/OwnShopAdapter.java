/*
 * Renders the seller's own shop items as list rows and forwards row clicks to an
 * OwnShopClickListener, either as items or as positions. Each inflated row keeps a
 * ViewHolderOwnShop in its tag and reuses it when the view is recycled. getView refreshes the
 * holder from the current item, then hands both to an OwnShopItemBuilder. The builder draws the
 * title, type, price, image, selection background and control state. Action-mode start and finish
 * are passed on to the builder, so rows bound afterwards change how their control looks and
 * whether it can be tapped.
 */
package ru.zentevia.fragment.shop.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.EntityItem;

class OwnShopAdapter extends ArrayAdapter<EntityItem> {

    private OwnShopClickListener listener;

    private OwnShopItemBuilder itemBuilder;

    private LayoutInflater inflater;

    protected OwnShopAdapter(Context context, List<EntityItem> entities, OwnShopClickListener listener) {
        super(context, R.layout.item_own_shop);
        this.listener = listener;
        // The list passed as entities becomes the builder's selection set, and rows whose item it
        // contains get the selected background. Row data comes from ArrayAdapter's own storage,
        // which this constructor leaves empty.
        this.itemBuilder = new OwnShopItemBuilder(entities);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected void notifyActionModeStarted() {
        itemBuilder.notifyActionModeStarted();
    }

    protected void notifyActionModeFinished() {
        itemBuilder.notifyActionModeFinished();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EntityItem rowItem = getItem(position);
        final ViewHolderOwnShop holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_own_shop, parent, false);
            // These callbacks receive a position and look up the item with getItem at click time,
            // so they act on the adapter's current data rather than on the row's item captured
            // when the view was created.
            holder = new ViewHolderOwnShop(getContext(), rowItem, convertView, new ViewHolderOwnShop.OwnShopClickListener() {
                @Override
                public void onMoveClick(int position) {
                    listener.onMoveClick(getItem(position));
                }

                @Override
                public void onLongClick(int position) {
                    listener.onLongClick(getItem(position));
                }

                @Override
                public void onShopControlClick(View view, int position) {
                    // onlyDelete is true when the item cannot be fixed, and ShopControlHandler
                    // then shows the delete-only menu.
                    listener.onShopControlClick(view, position, !getItem(position).isCanFix());
                }

                @Override
                public void onUplistClick(View view, int position) {
                    listener.onUplistClick(view, position);
                }

                @Override
                public void onUplistDateClick(View view, int position) {
                    listener.onUplistDateClick(view, position);
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderOwnShop) convertView.getTag();
        }
        holder.setDiscount(rowItem.getDiscount());
        holder.setModeratorLabel(rowItem.getModeratorLabel());
        // The position is set on every bind, because a recycled holder otherwise still holds the
        // position of the row it last showed.
        holder.setPosition(position);
        holder.updateUplistData(rowItem);

        // The builder runs after the holder setters and draws from the current action-mode flag
        // and selection list.
        itemBuilder.buildOwnShopItem(rowItem, holder);
        return convertView;
    }

    interface OwnShopClickListener {

        void onShopControlClick(View view, int position, boolean onlyDelete);

        void onMoveClick(EntityItem item);

        void onLongClick(EntityItem item);

        void onUplistClick(View view, int position);

        void onUplistDateClick(View view, int position);
    }

}

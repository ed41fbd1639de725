package ru.zentevia.fragment.feed.adapter;

import android.app.Activity;

import ru.zentevia.R;
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed;

/**
 * Sets the cart button and favorite icon of a work row from the item's additional data. The owner
 * activity is used to look up the button labels.
 */
class FeedWorkFooterBuilder {

    /**
     * Item type that marks an example work. Such items get the "to order" label instead of the
     * cart labels.
     */
    private static final int WORK_TYPE_EXAMPLE = 2;

    private final int drawableDefaultPadding;
    private Activity owner;

    protected FeedWorkFooterBuilder(Activity owner) {
        this.owner = owner;
        this.drawableDefaultPadding = owner.getResources()
                .getDimensionPixelOffset(R.dimen.topic_footer_drawable_default_padding);
    }

    /**
     * Call on every bind. Both controls are fully reset from the item, so a recycled holder keeps
     * nothing from the item it showed before.
     */
    protected void buildWorkFooter(ViewHolderWork viewHolder, EntityNewFeed item) {
        buildBasketButton(viewHolder, item);
        buildFavoriteButton(viewHolder, item);
    }

    private void buildBasketButton(ViewHolderWork viewHolder, EntityNewFeed item) {
        boolean isInBasket = item.getAdditional().isInBasket();
        int itemType = item.getAdditional().getItemType();

        //меняем текст на кнопке в корзину в зависимости от типа ворка
        if (itemType != WORK_TYPE_EXAMPLE) {
            int buttonTextResId = isInBasket ? R.string.in_the_cart : R.string.add_to_cart;
            viewHolder.addToCartButton.setText(owner.getString(buttonTextResId));
        } else {
            // если образец проверка isInBasket() не нужна потому что кнопка всегда будет активной
            viewHolder.addToCartButton.setText(owner.getString(R.string.to_order));
        }

        // если образец - проверка isInBasket() не нужна потому что кнопка всегда будет активной
        boolean isDisabled = (itemType != WORK_TYPE_EXAMPLE) && isInBasket;
        // Set on every bind in both branches, so a button disabled for one item is re-enabled when
        // the holder is reused for another.
        viewHolder.addToCartButton.setEnabled(!isDisabled);
    }

    private void buildFavoriteButton(ViewHolderWork viewHolder, EntityNewFeed item){
        viewHolder.setFavorite(item.getAdditional().isInFavorite());
    }
}

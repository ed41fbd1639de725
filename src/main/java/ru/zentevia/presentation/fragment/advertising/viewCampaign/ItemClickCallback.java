/*
 * Binds a ValueFunction to one CampaignItem so that a row view can fire it with no arguments.
 * ItemsAdapter gives these objects to ItemRecyclerView as its work and remove click actions.
 * Invoke passes the stored item to the wrapped callback and returns Unit.INSTANCE.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class ItemClickCallback implements Function0 {
    public final int kind;

    public final ValueFunction callback;

    public final CampaignItem item;

    public ItemClickCallback(ValueFunction callback, CampaignItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        CampaignItem callbackItem;
        ItemActionCallback callbackTarget;

        switch (kind) {
            case 0: {
                int index = ItemsViewHolder.VIEW_TYPE;
                callbackItem = item;
                // Both kinds treat callback as an ItemActionCallback, so wrapping any other
                // ValueFunction fails with ClassCastException on the first invoke.
                callbackTarget = (ItemActionCallback) callback;

                callbackTarget.invoke(callbackItem);

                Unit unit = Unit.INSTANCE;

                return unit;
            }

            default: {
                int index = ItemsViewHolder.VIEW_TYPE;
                callbackItem = item;
                callbackTarget = (ItemActionCallback) callback;

                callbackTarget.invoke(callbackItem);

                Unit unit = Unit.INSTANCE;

                return unit;
            }

        }
    }
}

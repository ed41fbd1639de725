/*
 * Passes a campaign item from a row to one of two ItemsAdapter handlers, chosen by kind.
 * ItemsAdapter creates one callback of each kind on every bind, and ItemClickCallback calls invoke
 * with the row's item. A value that is not a CampaignItem fails the cast. A null value throws
 * NullPointerException at getClass before any handler runs.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign;

import kotlin.Unit;

import unnamed.ValueFunction;

public final class ItemActionCallback implements ValueFunction {
    // 0 forwards to onWorkClick, anything else to onWorkRemoveClick
    public final int kind;

    public final ItemsAdapter adapter;

    public ItemActionCallback(ItemsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object item) {
        ItemsAdapter itemsAdapter;
        CampaignItem campaignItem;

        switch (kind) {
            case 0: {
                campaignItem = (CampaignItem) item;
                itemsAdapter = adapter;

                campaignItem.getClass();

                itemsAdapter.onWorkClick.invoke(campaignItem);

                Unit unit = Unit.INSTANCE;

                return unit;
            }

            default: {

                campaignItem = (CampaignItem) item;

                itemsAdapter = adapter;

                campaignItem.getClass();

                itemsAdapter.onWorkRemoveClick.invoke(campaignItem);

                Unit unit = Unit.INSTANCE;

                return unit;
            }

        }
    }
}

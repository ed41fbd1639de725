package ru.zentevia.presentation.fragment.shop.edit.delivery;

import unnamed.Titled;

/**
 * Written from its callers (CreateWorkDeliveryStepFragment, DeliveryGeoSaver, DeliverySubmitClickListener):
 * a spinner option with a numeric id and its shown title.
 */
public final class SimpleAdapterItem implements Titled {
    public final long id;
    public final String title;

    public SimpleAdapterItem(long id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}

/*
 * Lists the purchase deal actions, each holding a fixed integer id returned by getId, while
 * getEntries hands out one EnumEntries list built once from values() in declaration order.
 */
package ru.zentevia.data.cart.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PurchaseDealStatus {
    ACTION_TYPE_ACCEPT(1),
    ACTION_TYPE_DECLINE(2),
    ACTION_TYPE_FINISH(3),
    ACTION_TYPE_FINISH_WITHOUT_FEEDBACKS(4),
    ACTION_TYPE_CHANGES_ACCEPT(5),
    ACTION_TYPE_SHIPPED(7);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    PurchaseDealStatus(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}

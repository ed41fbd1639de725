/*
 * Names the two kinds of deal, each with a fixed integer id that DealsMapperKt copies into the
 * EntityDeal objects it builds from purchase lists.
 */
package ru.zentevia.core.networking.entities.deals;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** @noinspection unused*/
@SuppressWarnings("unused")
public enum  TypesOfDeals {

    SALES(1),
    PURCHASES(2);

    /**
     * Built once at class load from values(); getEntries returns this same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int id;

    TypesOfDeals(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}

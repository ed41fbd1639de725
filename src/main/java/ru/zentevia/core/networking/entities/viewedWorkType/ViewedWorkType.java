/*
 * Lists three kinds of viewed works. getEntries returns a list of all the constants, built once
 * from values() when the class loads.
 */
package ru.zentevia.core.networking.entities.viewedWorkType;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ViewedWorkType {
    BASKET,
    FAVORITES,
    AFTER_SEARCH;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

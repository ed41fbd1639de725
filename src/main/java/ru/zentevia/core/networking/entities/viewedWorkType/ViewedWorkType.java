package ru.zentevia.core.networking.entities.viewedWorkType;

import kotlin.enums.a;

import unnamed.ValueList;

public enum ViewedWorkType {
    BASKET,
    FAVORITES,
    AFTER_SEARCH;

    public static ValueList getEntries() {
        return $ENTRIES;
    }

    /**
     * Declared after the three constants, so values() already holds all of them when this runs.
     */
    private static final ValueList $ENTRIES = a.a(values());
}

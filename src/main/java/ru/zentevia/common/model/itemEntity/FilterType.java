package ru.zentevia.common.model.itemEntity;

import kotlin.enums.EnumEntriesKt;

import unnamed.ValueList;

public enum FilterType {
    RADIO_BUTTON,
    RIGHT_ARROW,
    EXPAND_ARROW;

    /**
     * Built once from values() and shared. getEntries returns the same instance on every call.
     */
    private static final ValueList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ValueList getEntries() {
        return $ENTRIES;
    }
}

package ru.zentevia.data.common.models;

import kotlin.enums.EnumEntriesKt;

import unnamed.ValueList;

public enum SearchTypeData {
    /**
     * getType returns these codes. They equal the ordinals only while this order is kept.
     */
    Works(0),
    Masters(1);
    private static final ValueList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    SearchTypeData(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static ValueList getEntries() {
        return $ENTRIES;
    }
}

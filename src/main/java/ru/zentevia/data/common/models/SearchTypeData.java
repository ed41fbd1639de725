/*
 * Two search kinds, Works and Masters, with integer codes 0 and 1 returned by getType; getEntries
 * exposes a Kotlin EnumEntries built once from values().
 */
package ru.zentevia.data.common.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchTypeData {
    Works(0),
    Masters(1);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    SearchTypeData(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Three display styles for a filter entry, exposed through a cached EnumEntries list kept in
 * declaration order.
 */
package ru.zentevia.common.model.itemEntity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilterType {
    RADIO_BUTTON,
    RIGHT_ARROW,
    EXPAND_ARROW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

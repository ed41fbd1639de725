/*
 * Three layout positions, each paired with the lowercase string the backend uses; getBackendId
 * returns that string, and getEntries exposes all constants as an EnumEntries list built once from
 * values().
 */
package ru.zentevia.core.networking.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Position {
    START("start"),
    CENTER("center"),
    END("end");

    private final String backendId;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private Position(String backendId) {
        this.backendId = backendId;
    }

    public final String getBackendId() {
        return this.backendId;
    }
}

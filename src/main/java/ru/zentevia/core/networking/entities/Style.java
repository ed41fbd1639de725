/*
 * Two visual styles, each tied to the backend string returned by getBackendId, with getEntries
 * giving a list of both constants built once at class load.
 */
package ru.zentevia.core.networking.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Style {
    TRANSPARENT("transparent"),
    ORANGE_FILL("orange_fill");
    
    /**
     * Static fields initialize after the enum constants, so values() already holds both entries
     * here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    private final String backendId;
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    private Style(String backendId) {
        this.backendId = backendId;
    }
    
    public final String getBackendId() {
        return this.backendId;
    }
}

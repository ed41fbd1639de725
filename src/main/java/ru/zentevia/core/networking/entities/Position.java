package ru.zentevia.core.networking.entities;

import kotlin.enums.a;

import unnamed.ValueList;

public enum Position {
    START("start"),
    CENTER("center"),
    END("end");

    /**
     * Lower-case wire value, distinct from name(): CENTER gives "center".
     */
    private final String backendId;

    private static final ValueList $ENTRIES = a.a(values());

    /**
     * Returns the same shared instance on every call.
     */
    public static ValueList getEntries() {
        return $ENTRIES;
    }

    private Position(String backendId) {
        this.backendId = backendId;
    }

    public final String getBackendId() {
        return this.backendId;
    }
}

/*
 * Lists two payment kinds and exposes them as a Kotlin `EnumEntries`, built once from `values()`.
 */
package ru.zentevia.core.networking.entities.payments;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BlitzType {

    PAYPAL,
    WALLETONE;

    /**
     * Built once when the class loads and shared by every `getEntries()` call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

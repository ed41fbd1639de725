package ru.zentevia.core.networking.entities.payments;

import kotlin.enums.a;

import unnamed.ValueList;

public enum BlitzType {

    PAYPAL,
    WALLETONE;

    /**
     * Built once at class load from values(), so it lists the constants in declaration order.
     */
    private static final ValueList $ENTRIES = a.a(values());

    public static ValueList getEntries() {
        return $ENTRIES;
    }
}

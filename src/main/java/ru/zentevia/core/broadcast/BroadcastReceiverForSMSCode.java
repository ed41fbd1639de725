package ru.zentevia.core.broadcast;

/**
 * Holds no members; INSTANCE is its only instance because the constructor is private.
 */
public final class BroadcastReceiverForSMSCode {

    public final static BroadcastReceiverForSMSCode INSTANCE = new BroadcastReceiverForSMSCode();

    private BroadcastReceiverForSMSCode() {
    }
}

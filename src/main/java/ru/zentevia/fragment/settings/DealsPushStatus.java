/*
 * Deal push modes, each paired with an integer code from 0 to 3 returned by getStatus.
 */
package ru.zentevia.fragment.settings;

public enum DealsPushStatus {
    DISABLE_ALL(0),
    ENABLE_ALL(1),
    ENABLE_PURCHASE(2),
    ENABLE_SALE(3);

    private int status;

    DealsPushStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

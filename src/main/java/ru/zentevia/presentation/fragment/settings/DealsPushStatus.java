/*
 * Lists the deal push choices: all disabled, all enabled, purchases only or sales only.
 */
package ru.zentevia.presentation.fragment.settings;

public enum DealsPushStatus {
    DISABLE_ALL(0),
    ENABLE_ALL(1),
    ENABLE_PURCHASE(2),
    ENABLE_SALE(3);

    DealsPushStatus(int integer) {
    }

}

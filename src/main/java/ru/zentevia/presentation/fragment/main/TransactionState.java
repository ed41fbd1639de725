/*
 * FragmentLauncher lets its gated transactions run only in ENABLED.
 */
package ru.zentevia.presentation.fragment.main;

public enum TransactionState {
    ENABLED, DISABLED
}

/*
 * Flag for whether fragment transactions are allowed; only ENABLED reports true.
 */
package ru.zentevia.fragment.main;

public enum TransactionState {
    ENABLED,
    DISABLED;

    protected static boolean isFragmentTransactionEnabled(TransactionState state) {
        return state == TransactionState.ENABLED;
    }
}

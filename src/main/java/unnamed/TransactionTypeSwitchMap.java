/*
 * Holds a lookup table from Transactor.SQLiteTransactionType ordinals to the case numbers 1 to 3,
 * which a switch over that enum can use. Each entry is set inside its own try block, so a constant
 * missing at runtime is skipped and its slot stays 0, which matches no case.
 */
package unnamed;

import androidx.room.Transactor;

public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        // Sized from the runtime enum. For example, IMMEDIATE's ordinal maps to 2.
        int[] mappings = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            mappings[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = mappings;
    }
}

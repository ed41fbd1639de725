package unnamed;

import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;

public abstract class PurchaseStatusSwitchMap {
    /**
     * Maps each PurchaseStatus ordinal to a case number from 1 to 5. Statuses not listed stay 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus = new int[PurchaseStatus.values().length];

    // Constants missing at runtime are left unmapped.
    static {
        try {
            // Indexing by ordinal keeps the table correct if the enum constants are reordered.
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.BUYER_CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.MODERATOR_CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.MASTER_CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.TRANSACTION_CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.CHANGED_WAITING_BUYER_DECISION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

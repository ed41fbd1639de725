/*
 * Maps sixteen PurchaseStatus constants, by ordinal, to case numbers from 1 to 16 in one static
 * table. Code can then switch on these fixed numbers instead of on the enum's ordinals directly.
 */
package unnamed;

import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;

public abstract class PurchaseStatusSwitchMap3 {
    /**
     * Sized from PurchaseStatus.values().length in the field initializer, which runs before the
     * static block. Any constant not listed below keeps 0, and no case number uses 0.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus = new int[PurchaseStatus.values().length];

    static {
        // Each assignment is guarded on its own. If a constant has been removed from the enum,
        // NoSuchFieldError is caught and only that constant's slot stays 0, while the remaining
        // entries are still filled.
        try {
            // Case numbers come from the order written here, not from the ordinals; e.g. if
            // SENDING_OVERDUE had ordinal 4, slot 4 would hold 1.
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.SENDING_OVERDUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.SENT_AWAITING_REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.MODERATOR_CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.WAITING_MASTER_ACCEPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.ACCEPTED_MASTER_WAITING_YOUR_REVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.BUYER_CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.MASTER_CANCELED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.SENT_TO_YANDEX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.DELIVERED_TO_USER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.COMPLETED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Neighbouring numbers only reflect listing order; COMPLETED is 10 and WAITING_COMPLETION
        // is 11 for that reason alone.
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.WAITING_COMPLETION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.CHANGED_WAITING_BUYER_DECISION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.WAITING_TO_BE_SENT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.TRANSACTION_CANCELED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.WAIT_TO_PAY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // PURCHASE_NOT_PAY ends the run at 16. A status added to the enum without its own
            // entry here reads as 0.
            $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus[PurchaseStatus.PURCHASE_NOT_PAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}

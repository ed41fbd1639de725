/*
 * Maps eleven listed PurchaseStatus constants to case numbers 1 through 11 in the order written,
 * from SENDING_OVERDUE as 1 to WAIT_TO_PAY as 11, so switches over purchase status branch on fixed
 * numbers.
 */
package unnamed;

import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;

public abstract class PurchaseStatusSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus;

    static {
        // Sized by the runtime constant count, so a constant not listed below keeps slot 0, which
        // no case number uses.
        int[] is = new int[PurchaseStatus.values().length];
        // Each entry has its own try, so a constant absent at run time only leaves its own slot 0;
        // for example, COMPLETED reads 8 and DELIVERED_TO_USER reads 9.
        try {
            is[PurchaseStatus.SENDING_OVERDUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.SENT_AWAITING_REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.ACCEPTED_MASTER_WAITING_YOUR_REVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.SENT_TO_YANDEX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.WAITING_TO_BE_SENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.WAITING_MASTER_ACCEPT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.WAITING_COMPLETION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.DELIVERED_TO_USER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.PURCHASE_NOT_PAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseStatus.WAIT_TO_PAY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus = is;
    }
}

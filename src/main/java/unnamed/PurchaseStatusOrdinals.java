/*
 * Maps each listed PurchaseStatus to a case number from 1 to 6, so code can switch on a status
 * through a plain int array indexed by ordinal().
 */
package unnamed;

import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;

public abstract class PurchaseStatusOrdinals {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus;

    static {
        // Sized to the enum's length at run time, so every ordinal has a slot; statuses without an
        // entry below keep 0.
        int[] ordinals = new int[PurchaseStatus.values().length];
        try {
            ordinals[PurchaseStatus.WAITING_MASTER_ACCEPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseStatus.ACCEPTED_MASTER_WAITING_YOUR_REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseStatus.WAITING_TO_BE_SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseStatus.SENT_AWAITING_REVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseStatus.SENT_TO_YANDEX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseStatus.DELIVERED_TO_USER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$trades$purchases$page$PurchaseStatus = ordinals;
    }
}

/*
 * Lookup table indexed by TypeOfPurchase ordinal that gives ONLINE_PAYMENT the case number 1,
 * BY_AGREEMENT 2 and DIGITAL_ITEM 3, while any other constant keeps 0. Each store is guarded, so a
 * constant absent at run time leaves its slot at 0.
 */
package unnamed;

import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase;

public abstract class PurchaseTypeMapping {
    public static final int[] $SwitchMap$ru$zentevia$features$basket$logic$purchaseResult$model$TypeOfPurchase;

    static {
        int[] mapping = new int[TypeOfPurchase.values().length];
        try {
            mapping[TypeOfPurchase.ONLINE_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeOfPurchase.BY_AGREEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeOfPurchase.DIGITAL_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been written.
        $SwitchMap$ru$zentevia$features$basket$logic$purchaseResult$model$TypeOfPurchase = mapping;
    }
}

/*
 * Builds, once at class initialization, a table from an ItemType ordinal to a case number. Seven
 * ItemType constants get 1 through 7 in the order listed, and any ItemType not listed keeps 0. For
 * example, the slot at SECURE_DELIVERY_SERVICE.ordinal() holds 1 and the slot for TEXT holds 7,
 * whatever their ordinals are.
 */
package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

public abstract class SecureDeliveryItemTypeMappings {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$shopsettings$securedelivery$SecureDeliveryFragmentContract$View$ItemType;

    static {
        int[] is = new int[SecureDeliveryFragmentContract.View.ItemType.values().length];
        // Each assignment sits in its own try. If a constant is missing at run time, its
        // NoSuchFieldError is caught and skipped, that slot stays 0, and the remaining slots still
        // fill in.
        try {
            is[SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_DIVIDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureDeliveryFragmentContract.View.ItemType.SAFE_DEAL_SERVICE_OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureDeliveryFragmentContract.View.ItemType.DELIVERY_PROVIDER_BLOCK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureDeliveryFragmentContract.View.ItemType.RADIO_BTN_ROW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureDeliveryFragmentContract.View.ItemType.DELIVERY_BY_AGREEMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecureDeliveryFragmentContract.View.ItemType.TEXT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$shopsettings$securedelivery$SecureDeliveryFragmentContract$View$ItemType = is;
    }
}

/*
 * Maps service-chat item types to switch case numbers. The array is indexed by ordinal and holds 1
 * for IMAGE, 2 for TEXT, 3 for LINK and 0 for any other constant.
 */
package unnamed;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

public abstract class ItemTypeSwitchMap3 {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$serviceChat$Contract$View$ItemType;

    static {
        int[] iArr = new int[Contract.View.ItemType.values().length];
        // Each assignment has its own guard, so a constant absent at run time leaves only its own
        // slot at 0.
        try {
            iArr[Contract.View.ItemType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Contract.View.ItemType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Contract.View.ItemType.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$serviceChat$Contract$View$ItemType = iArr;
    }
}

/*
 * Gives each account kind an integer code and looks constants up by that code through a map that
 * the static block fills once.
 */
package ru.zentevia.drawer;

import java.util.HashMap;
import java.util.Map;

public enum AccountTypes {
    UNAUTHORIZED(-1),
    AUTHORIZED(0),
    SELLER(1),
    COMPANY(2),
    SELLER_ANOTHER_LOCALE(3);

    private static Map<Integer, AccountTypes> allTypes = new HashMap<>();
    private int type;

    static {
        for (AccountTypes typeEnum : AccountTypes.values()) {
            allTypes.put(typeEnum.type, typeEnum);
        }
    }

    AccountTypes(int type) {
        this.type = type;
    }

    /**
     * Returns null for any code that has no constant; for example, 4 gives null.
     */
    public static AccountTypes valueOf(int value) {
        return allTypes.get(value);
    }

    public int getValue() {
        return type;
    }
}

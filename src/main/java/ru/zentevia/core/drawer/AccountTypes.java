/*
 * Account kinds, each carrying an integer code from -1 to 3; typesByValue is filled once at class
 * load so a kind can be looked up by its code.
 */
package ru.zentevia.core.drawer;

import java.util.HashMap;

public enum AccountTypes {
    UNAUTHORIZED(-1),
    AUTHORIZED(0),
    SELLER(1),
    COMPANY(2),
    SELLER_ANOTHER_LOCALE(3);
    
    public static final HashMap<Integer, AccountTypes> typesByValue = new HashMap<>();
    public final int value;

    static {
        for (AccountTypes type : values()) {
            typesByValue.put(Integer.valueOf(type.value), type);
        }
    }

    private AccountTypes(int value) {
        this.value = value;
    }
}

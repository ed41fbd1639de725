/*
 * Lists the disclaimer kinds with fixed integer codes used in fragment arguments. A static map
 * built from values() turns a code back into its constant, and getByType returns RIGHTS for any
 * code not in the map, such as 0 or 5.
 */
package ru.zentevia.fragment.disclaimers;

import java.util.HashMap;
import java.util.Map;

public enum DisclaimerType {

    RIGHTS(1), RULES(2), TERMS(3), LOYALTY_LICENSE(4);

    private final int type;

    DisclaimerType(int type) {
        this.type = type;
    }

    private static final Map<Integer, DisclaimerType> map = new HashMap<>();
    static {
        for (DisclaimerType disclaimerType : DisclaimerType.values()) {
            map.put(disclaimerType.type, disclaimerType);
        }
    }

    public int getType() {
        return type;
    }

    public static DisclaimerType getByType(int type) {
        return map.containsKey(type) ? map.get(type) : RIGHTS;
    }
}

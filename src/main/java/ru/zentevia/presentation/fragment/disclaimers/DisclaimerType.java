/*
 * Disclaimer kinds, each tied to a fixed numeric code, with byCode mapping a code back to its
 * constant.
 */
package ru.zentevia.presentation.fragment.disclaimers;

import java.util.HashMap;

public enum DisclaimerType {

    RIGHTS(1),
    RULES(2),
    TERMS(3),
    LOYALTY_LICENSE(4),
    PUBLISH(5),
    PERSONAL_RULES(6);

    public static final HashMap<Integer, DisclaimerType> byCode = new HashMap<>();

    public final int code;

    static {
        for (DisclaimerType dt : DisclaimerType.values()) {
            byCode.put(dt.code, dt);
        }
    }

    DisclaimerType(int code) {
        this.code = code;
    }
}

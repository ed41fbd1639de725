/*
 * Lists review filters, each with a numeric code, a display order and a title string resource. A
 * map filled at class load resolves codes back to constants.
 */
package ru.zentevia.core.configuration.feedback;

import java.util.HashMap;

import ru.zentevia.R;

public enum ReviewType {

    ALL(-1, 0, R.string.review_type_all),
    FROM_BUYERS(0, 1, R.string.review_type_from_buyers),
    FROM_MASTERS(1, 2, R.string.review_type_from_masters),
    SELF(2, 3, R.string.review_type_self);

    public final int code;
    public final int order;
    public final int titleRes;

    public static final HashMap<Integer, ReviewType> byCode = new HashMap<>();

    // Заполняем хэш
    static {
        // Every constant is put into byCode under its code; two constants sharing a code would
        // leave only the later one.
        for (ReviewType e : ReviewType.values()) {
            byCode.put(e.code, e);
        }
    }

    ReviewType(int code1, int order, int titleRes) {
        this.code = code1;
        this.order = order;
        this.titleRes = titleRes;
    }

    /**
     * Unknown codes fall back to code 0, so fromCode(5) returns FROM_BUYERS, not ALL, whose code
     * is -1.
     */
    public static ReviewType fromCode(int index) {
        if (!byCode.containsKey(index))
            index = 0;

        return byCode.get(index);
    }
}

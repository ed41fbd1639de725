/*
 * Enumerates work types, each with a string code, and fills a static code-to-constant lookup map
 * once at class load. NOT_FOUND's empty code maps back to NOT_FOUND.
 */
package ru.zentevia.presentation.fragment.mastershop;

import androidx.collection.ArrayMap;

@SuppressWarnings("MagicNumber")
public enum WorkType {
    READY("ready", 2131953931),
    ORDER("order", 2131953930),
    EXAMPLE("example", 2131953928),
    DIGITAL("digital_goods", 2131953927),
    NOT_FOUND("", 0);


    public final String code;

    public static final ArrayMap<String, WorkType> codeToType = new ArrayMap<>();

    static {
        for (WorkType workType : values()) {
            codeToType.put(workType.code, workType);
        }
    }


    WorkType(String code, int value) {
        this.code = code;
    }

}

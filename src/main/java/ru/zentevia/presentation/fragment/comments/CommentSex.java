/*
 * Two codes for a comment author's sex, each paired with a label resource. byCode maps a code
 * string back to its constant and is filled once, in the static block.
 */
package ru.zentevia.presentation.fragment.comments;

import androidx.collection.ArrayMap;

enum CommentSex {
    MEN("m", 2131952110),
    WOMEN("w", 2131952111);

    public static final ArrayMap byCode = new ArrayMap();
    public final String code;

    static {
        for (CommentSex sex : values()) {
            byCode.put(sex.code, sex);
        }
    }

    CommentSex(String code, int label) {
        this.code = code;
    }
}

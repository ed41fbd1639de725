/*
 * Maps the integer mood codes of feedback to constants that carry a drawable, with NONE as the
 * fallback for unknown codes.
 */
package ru.zentevia.fragment.feedback.list.types;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum FeedbackType {

    POSITIVE(1, R.drawable.smile_positive),
    NEUTRAL(0, R.drawable.smile_neutral),
    NEGATIVE(-1, R.drawable.smile_negative),
    NONE(2, 0);

    /**
     * Filled once in the static block, keyed by each constant's code.
     */
    private static final Map<Integer, FeedbackType> map = new ArrayMap<>();

    private final int type;
    private final int image;

    static {
        for (FeedbackType it : FeedbackType.values()) {
            map.put(it.type, it);
        }
    }

    FeedbackType(int type, int image) {
        this.type = type;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public int getImage() {
        return image;
    }

    @NonNull
    public static FeedbackType getByType(int type) {
        // For example, 1 gives POSITIVE, -1 gives NEGATIVE and 5 gives NONE.
        return map.containsKey(type) ? map.get(type) : NONE;
    }
}

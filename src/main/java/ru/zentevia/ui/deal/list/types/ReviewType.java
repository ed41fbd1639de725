/*
 * Review ratings, each pairing an int code with a smiley drawable. getByInt maps a code back to
 * its constant through a static map filled from values() when the class loads.
 */
package ru.zentevia.ui.deal.list.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum  ReviewType {
    POSITIVE(3, R.drawable.smile_positive),
    NEGATIVE(1, R.drawable.smile_negative),
    NEUTRAL(2, R.drawable.smile_neutral),
    NONE(0, R.drawable.smile_empty);

    private static final Map<Integer, ReviewType> map = new ArrayMap<>();

    static {
        for (ReviewType type : ReviewType.values()) {
            map.put(type.getType(), type);
        }
    }

    private final int type;

    private final int image;

    ReviewType(int type, int image) {
        this.type = type;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public int getImage() {
        return image;
    }

    public static ReviewType getByInt(int type) {
        if (map.containsKey(type)) {
            return map.get(type);
        }
        // Codes with no constant fall back to NONE: getByInt(3) gives POSITIVE, getByInt(7) gives
        // NONE.
        return ReviewType.NONE;
    }
}

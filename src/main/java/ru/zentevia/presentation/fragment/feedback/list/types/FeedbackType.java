/*
 * Maps each numeric feedback mood code to an enum constant. Each constant keeps its code in value,
 * and the static block fills typesByValue once, so a stored code can be turned back into its
 * constant.
 */
package ru.zentevia.presentation.fragment.feedback.list.types;

import android.annotation.SuppressLint;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

public enum FeedbackType {
    POSITIVE(1, R.drawable.item_feedback_positive),
    NEUTRAL(0, R.drawable.item_feedback_neutral),
    NEGATIVE(-1, R.drawable.item_feedback_negative),
    NONE(2, 0);

    public final int value;

    @SuppressLint("ResourceType")
    private FeedbackType(int val, final int drawableResourceId) {
        this.value = val;
    }

    /**
     * Looking up a code with no constant, such as 3, returns null.
     */
    public static final ArrayMap<Integer, FeedbackType> typesByValue = new ArrayMap<>();

    static {
        for (FeedbackType type : FeedbackType.values()) {
            typesByValue.put(type.value, type);
        }
    }

}

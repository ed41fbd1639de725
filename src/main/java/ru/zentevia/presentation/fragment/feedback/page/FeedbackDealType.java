/*
 * Numbers the deal kinds; code 0 means no transition, and higher codes are compared against it.
 */
package ru.zentevia.presentation.fragment.feedback.page;

/**
 * Тип сделки.
 */
public enum FeedbackDealType {
    NO_TRANSITION(0),
    PURCHASE_FEEDBACK(1),
    SALE_FEEDBACK(2);

    public final int value;

    FeedbackDealType(int value) {
        this.value = value;
    }
}

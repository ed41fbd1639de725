/*
 * Deal codes for the page's transition type; only codes above zero make the deal title clickable.
 */
package ru.zentevia.fragment.feedback.page;

public enum FeedbackDealType {
    NO_TRANSITION(0),

    PURCHASE_FEEDBACK(1),

    SALE_FEEDBACK(2);

    private int type;

    FeedbackDealType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

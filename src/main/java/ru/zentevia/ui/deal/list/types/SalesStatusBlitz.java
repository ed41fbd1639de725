/*
 * Maps an integer sale status code to a title string resource and a status icon drawable. A static
 * map is filled from every constant when the class initializes, and getSaleStatusBlitzByIntStatus
 * looks codes up in it, returning STATUS_NOT_FOUND on a miss. The codes are 0, 1, 5, 6 and 8 to
 * 11. Unlike the purchase blitz enum, this set includes 1.
 */
package ru.zentevia.ui.deal.list.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum SalesStatusBlitz {
    CANCELED_MODERATOR(0, R.string.order_sale_status_canceled_moderator, R.drawable.ic_declined_status),

    WAITING_YOUR_DECISION(1, R.string.blitz_sale_status_waiting_your_decision, R.drawable.ic_wait),

    WAITING_TO_BE_SENT(8, R.string.blitz_sale_status_waiting_to_be_sent, R.drawable.ic_wait),

    SENDING_NOT_CONFIRMED(11, R.string.blitz_sale_status_sending_not_confirmed, R.drawable.ic_declined_status),

    PAYMENT_RETURNED_TRANSACTION_CANCELED(10, R.string.blitz_sale_status_payment_returned_transaction_canceled, R.drawable.ic_declined_status),

    SENT_EXPECT_YOUR_REVIEW(9, R.string.blitz_sale_status_sent_expect_your_review, R.drawable.ic_confirm_status),

    WAITING_COMPLETION(6, R.string.blitz_sale_status_waiting_completion, R.drawable.ic_wait),

    COMPLETED(5, R.string.blitz_sale_status_completed, R.drawable.ic_complete_status),

    STATUS_NOT_FOUND(-1, R.string.type_not_found, R.drawable.smile_empty);

    private final int status;
    private final int statusTitleId;
    private final int statusImageId;

    /**
     * Order of insertion does not matter for lookups; a duplicated code would keep only the
     * constant declared last.
     */
    private static final Map<Integer, SalesStatusBlitz> map = new ArrayMap<>();

    static {
        for (SalesStatusBlitz type : SalesStatusBlitz.values()) {
            map.put(type.status, type);
        }
    }

    SalesStatusBlitz(int intType, int titleId, int imageId) {
        status = intType;
        statusTitleId = titleId;
        statusImageId = imageId;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusTitleId() {
        return statusTitleId;
    }

    public int getStatusImageId() {
        return statusImageId;
    }

    /**
     * Example: 10 yields PAYMENT_RETURNED_TRANSACTION_CANCELED. 2, defined only in the order
     * enums, yields STATUS_NOT_FOUND.
     */
    public static SalesStatusBlitz getSaleStatusBlitzByIntStatus(int status) {
        if (map.containsKey(status)) return map.get(status);
        return SalesStatusBlitz.STATUS_NOT_FOUND;
    }
}

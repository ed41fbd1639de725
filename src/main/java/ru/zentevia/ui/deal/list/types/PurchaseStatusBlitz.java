/*
 * Maps an integer purchase status code to a title string resource and a status icon drawable. When
 * the enum class initializes, a static lookup table is filled from every constant.
 * getPurchaseStatusBlitzByIntStatus reads that table and falls back to STATUS_NOT_FOUND for
 * unknown codes. The codes are not contiguous: 0, 5, 6 and 8 to 11, with -1 taken by the fallback.
 */
package ru.zentevia.ui.deal.list.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum PurchaseStatusBlitz {
    CANCELED_MODERATOR(0, R.string.order_purchase_status_canceled_moderator, R.drawable.ic_declined_status),

    WAITING_TO_BE_SENT(8, R.string.blitz_purchase_status_waiting_to_be_sent, R.drawable.ic_wait),

    SENDING_NOT_CONFIRMED(11, R.string.blitz_purchase_status_sending_not_confirmed, R.drawable.ic_declined_status),

    PAYMENT_RETURNED_TRANSACTION_CANCELED(10, R.string.blitz_purchase_status_payment_returned_transaction_canceled, R.drawable.ic_declined_status),

    SENT_EXPECT_YOUR_REVIEW(9, R.string.blitz_purchase_status_sent_expect_your_review, R.drawable.ic_confirm_status),

    WAITING_COMPLETION(6, R.string.blitz_purchase_status_waiting_completion, R.drawable.ic_wait),

    COMPLETED(5, R.string.blitz_purchase_status_completed, R.drawable.ic_complete_status),

    STATUS_NOT_FOUND(-1, R.string.type_not_found, R.drawable.smile_empty);

    private final int status;
    private final int statusTitleId;
    private final int statusImageId;

    /**
     * Keyed by the integer code. If two constants ever shared a code, the one declared later would
     * overwrite the earlier one.
     */
    private static final Map<Integer, PurchaseStatusBlitz> map = new ArrayMap<>();

    static {
        for (PurchaseStatusBlitz type : PurchaseStatusBlitz.values()) {
            map.put(type.status, type);
        }
    }

    PurchaseStatusBlitz(int intType, int titleId, int imageId) {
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
     * Example: 9 yields SENT_EXPECT_YOUR_REVIEW. 1, which no constant here uses, yields
     * STATUS_NOT_FOUND. -1 also yields STATUS_NOT_FOUND, but through a direct map hit.
     */
    public static PurchaseStatusBlitz getPurchaseStatusBlitzByIntStatus(int status) {
        if (map.containsKey(status)) return map.get(status);
        return PurchaseStatusBlitz.STATUS_NOT_FOUND;
    }
}

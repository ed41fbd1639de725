/*
 * Maps an integer purchase status code to a title string resource and a status icon drawable. It
 * uses the same table-driven scheme as the other status enums: a static map is built once from
 * every constant, and unknown codes resolve to STATUS_NOT_FOUND. The codes run contiguously from 0
 * to 7, and -1 is the fallback's code.
 */
package ru.zentevia.ui.deal.list.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum PurchaseStatusOrder {
    CANCELED_MODERATOR(0, R.string.order_purchase_status_canceled_moderator, R.drawable.ic_declined_status),

    WAITING_YOUR_DECISION(1, R.string.order_purchase_status_waiting_your_decition, R.drawable.ic_wait),

    ACCEPT_WAIT_YOUR_REVIEW(2, R.string.order_purchase_status_accept_wait_your_review, R.drawable.ic_confirm_status),

    BUYER_CANCELED(3, R.string.order_purchase_canceled_buyer, R.drawable.ic_declined_status),

    MASTER_CANCELED(4, R.string.order_purchase_status_canceled_master, R.drawable.ic_declined_status),

    COMPLETED(5, R.string.order_purchase_status_completed, R.drawable.ic_complete_status),

    WAITING_COMPLETION(6, R.string.order_purchase_status_waiting_completion, R.drawable.ic_wait),

    CHANGED_WAITING_DECISION_NEW_CONDITIONS(7, R.string.order_purchase_status_changed_waiting_decition_new_condition, R.drawable.ic_wait),

    STATUS_NOT_FOUND(-1, R.string.type_not_found, R.drawable.smile_empty);

    private final int status;
    /**
     * Holds a string resource ID, although the name lacks the Id suffix used in the blitz enums.
     */
    private final int statusTitle;
    private final int statusImage;

    private static final Map<Integer, PurchaseStatusOrder> map = new ArrayMap<>();

    static {
        for (PurchaseStatusOrder type : PurchaseStatusOrder.values()) {
            map.put(type.status, type);
        }
    }

    PurchaseStatusOrder(int intType, int title, int image) {
        status = intType;
        statusTitle = title;
        statusImage = image;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusTitle() {
        return statusTitle;
    }

    public int getStatusImage() {
        return statusImage;
    }

    /**
     * Example: 7 yields CHANGED_WAITING_DECISION_NEW_CONDITIONS. 8, which only the blitz enums
     * define, is absent here and yields STATUS_NOT_FOUND.
     */
    public static PurchaseStatusOrder getPurchaseStatusOrderByIntStatus(int status) {
        if (map.containsKey(status)) return map.get(status);
        return PurchaseStatusOrder.STATUS_NOT_FOUND;
    }
}

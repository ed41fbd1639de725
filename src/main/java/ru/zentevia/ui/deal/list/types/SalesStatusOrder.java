/*
 * Maps an integer sale status code to a title string resource and a status icon drawable. A static
 * map is built once from every constant, and getSaleStatusOrderByIntStatus resolves codes through
 * it, returning STATUS_NOT_FOUND for anything missing. The codes are contiguous from 0 to 7, with
 * -1 for the fallback.
 */
package ru.zentevia.ui.deal.list.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum SalesStatusOrder {
    CANCELED_MODERATOR(0, R.string.order_sale_status_canceled_moderator, R.drawable.ic_declined_status),

    WAITING_YOUR_DECISION(1, R.string.order_sale_status_waiting_your_decition, R.drawable.ic_wait),

    ACCEPT_WAIT_YOUR_REVIEW(2, R.string.order_sale_status_accept_wait_your_review, R.drawable.ic_confirm_status),

    CANCELED_BUYER(3, R.string.order_sale_canceled_buyer, R.drawable.ic_declined_status),

    CANCELED_MASTER(4, R.string.order_sale_status_canceled_master, R.drawable.ic_declined_status),

    COMPLETED(5, R.string.order_sale_status_completed, R.drawable.ic_complete_status),

    WAITING_COMPLETION(6, R.string.order_sale_status_waiting_completion, R.drawable.ic_wait),

    CHANGED_WAITING_DECISION_NEW_CONDITIONS(7, R.string.order_sale_status_changed_waiting_decition_new_condition, R.drawable.ic_wait),

    STATUS_NOT_FOUND(-1, R.string.type_not_found, R.drawable.smile_empty);


    private final int status;
    private final int statusTitle;
    private final int statusImage;

    /**
     * Filled by the static block below, which runs after all constants are constructed, so every
     * constant is present before any lookup.
     */
    private static final Map<Integer, SalesStatusOrder> map = new ArrayMap<>();

    static {
        for (SalesStatusOrder type : SalesStatusOrder.values()) {
            map.put(type.status, type);
        }
    }

    SalesStatusOrder(int intType, int title, int image) {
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
     * Example: 3 yields CANCELED_BUYER. 11 is a blitz-only code and yields STATUS_NOT_FOUND.
     */
    public static SalesStatusOrder getSaleStatusOrderByIntStatus(int status) {
        if (map.containsKey(status)) return map.get(status);
        return SalesStatusOrder.STATUS_NOT_FOUND;
    }
}

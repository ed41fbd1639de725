/*
 * Converts integer purchase status codes into enum constants, each paired with a drawable, and
 * picks the string resource that describes a status for the person viewing it. The int overloads
 * first look up the constant through getByInt and return 0 when no constant has that code. The
 * list variant sets its own text for two statuses and hands every other status to the detailed
 * mapping. The detailed mapping chooses wording from the isBuyer or isMaster flag, or from the
 * stored user's master type. isCanceled groups five of the statuses as canceled.
 */
package ru.zentevia.fragment.trades.purchases.page;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.profile.MasterType;

public enum PurchaseStatus {

    MODERATOR_CANCELED(0, R.drawable.ic_declined_status),
    /**Ожидает подтверждения продавца*/
    WAITING_MASTER_ACCEPT(1, R.drawable.ic_wait),

    /**Ожидает подтверждения покупателя*/
    ACCEPTED_MASTER_WAITING_YOUR_REVIEW(2, R.drawable.ic_confirm_status),

    /**Отменено покупателем*/
    BUYER_CANCELED(3, R.drawable.ic_declined_status),

    /**Отменено продавцом*/
    MASTER_CANCELED(4, R.drawable.ic_declined_status),

    /**Сделка завершена*/
    COMPLETED(5, R.drawable.ic_complete_status),

    /**Заверщается*/
    WAITING_COMPLETION(6, R.drawable.ic_wait),

    CHANGED_WAITING_BUYER_DECISION(7, R.drawable.ic_declined_status),

    WAITING_TO_BE_SENT(8, R.drawable.ic_wait),

    SENT_AWAITING_REVIEW(9, R.drawable.ic_confirm_status),

    TRANSACTION_CANCELED(10, R.drawable.ic_declined_status),

    SENDING_OVERDUE(11, R.drawable.ic_wait),

    SENT_TO_BOXBERRY(12, R.drawable.ic_confirm_status),

    DELIVERED_TO_USER(13, R.drawable.ic_confirm_status);


    /**
     * Integer code that getByInt matches on; the codes run from 0 to 13 with no repeats, so each
     * code selects exactly one constant.
     */
    private final int status;
    /**
     * Drawable resource id for the status; several constants share a drawable, so this value
     * cannot be used to tell statuses apart.
     */
    private final int image;

    PurchaseStatus(int status, int image) {
        this.status = status;
        this.image = image;
    }

    public int getType() {
        return status;
    }

    public int getImage(){
        return image;
    }

    /**
     * Scans values() in declaration order and returns null when no constant has the code, e.g.
     * getByInt(14) gives null, which the int overloads below turn into 0.
     */
    static public PurchaseStatus getByInt(int status) {
        for(PurchaseStatus item: values()) {
            if( item.getType() == status) {
                return item;
            }
        }

        return null;
    }

    /**
     * For list rows, SENDING_OVERDUE and SENT_AWAITING_REVIEW get one text whatever the flags say;
     * every other status gets the same result as getStringIdForStatus with the same flags.
     */
    static public int getStringIdForStatusInList(PurchaseStatus status, boolean isBuyer, boolean isMaster) {
        switch (status) {
            case SENDING_OVERDUE:
                return R.string.sending_overdue_short;
            case SENT_AWAITING_REVIEW:
                return R.string.purchase_sent_long;
            default:
                return getStringIdForStatus(status, isBuyer, isMaster);
        }
    }

    static public int getStringIdForStatusInList(int statusValue, boolean isBuyer, boolean isMaster) {
        final PurchaseStatus status = getByInt(statusValue);
        // Checked here because switching on a null enum throws NullPointerException, so an unknown
        // code yields 0 instead.
        if (status == null) {
            return 0;
        }
        return getStringIdForStatusInList(status, isBuyer, isMaster);
    }

    /**
     * isBuyer picks buyer or seller wording for most statuses, and isMaster is read only for the
     * constant with code 12; a few statuses ignore both flags. Example: BUYER_CANCELED with
     * isBuyer true gives canceled_by_you, and with false gives canceled_by_customer.
     */
    static public int getStringIdForStatus(PurchaseStatus status, boolean isBuyer, boolean isMaster) {
        switch (status) {
            case SENDING_OVERDUE:
                return isBuyer ? R.string.sending_overdue_buyer : R.string.sending_overdue_master;
            case SENT_AWAITING_REVIEW:
                return isBuyer ? R.string.purchase_sent : R.string.sale_sent;
            case MODERATOR_CANCELED:
                return R.string.cancelled_by_moderator;
            case WAITING_MASTER_ACCEPT:
                return isBuyer ? R.string.waiting_master_accept : R.string.waiting_your_decision;
            case ACCEPTED_MASTER_WAITING_YOUR_REVIEW:
                return isBuyer ? R.string.accepted_master_wait_your_review : R.string.accepted_waiting_your_review;
            case BUYER_CANCELED:
                return isBuyer ? R.string.canceled_by_you : R.string.canceled_by_customer;
            case MASTER_CANCELED:
                return isBuyer ? R.string.rejected_by_master : R.string.rejected_by_you;
            case SENT_TO_BOXBERRY:
                return isMaster ? R.string.dg_status_master : R.string.boxberry_delivered_to_point;
            case DELIVERED_TO_USER:
                return R.string.boxberry_delivered;
            case COMPLETED:
                return R.string.its_completed;
            case WAITING_COMPLETION:
                return R.string.completion_waiting;
            case CHANGED_WAITING_BUYER_DECISION:
                return isBuyer ? R.string.changed_waiting_your_decision : R.string.changed_waiting_new_conditions;
            case WAITING_TO_BE_SENT:
                // Ignores both flags and reads the master type of the stored User, so the text for
                // this status depends on global user state and not on the arguments.
                return MasterType.isLegal(User.getMasterType()) ? R.string.waiting_to_be_sent_legal: R.string.waiting_to_be_sent;
            case TRANSACTION_CANCELED:
                return R.string.transaction_canceled;
            default:
                return 0;
        }
    }

    static public int getStringIdForStatus(int statusValue, boolean isBuyer, boolean isMaster) {
        final PurchaseStatus status = getByInt(statusValue);
        if (status == null) {
            return 0;
        }
        return getStringIdForStatus(status, isBuyer, isMaster);
    }

    /**
     * CHANGED_WAITING_BUYER_DECISION counts as canceled here along with the four statuses whose
     * names say canceled, so callers get true for it too.
     */
    static public boolean isCanceled(PurchaseStatus status) {
        switch (status) {
            case MODERATOR_CANCELED:
            case BUYER_CANCELED:
            case MASTER_CANCELED:
            case CHANGED_WAITING_BUYER_DECISION:
            case TRANSACTION_CANCELED:
                return true;
            default:
                return false;
        }
    }
}

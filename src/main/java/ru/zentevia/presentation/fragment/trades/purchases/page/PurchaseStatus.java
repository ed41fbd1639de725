/*
 * Purchase statuses, each keyed by a numeric code and paired with an icon. fromCode turns a code
 * into a constant, and getTitleRes picks a title string resource from the status and the caller's
 * role flags. isCanceled groups the statuses that count as canceled. The codes run from 0 to 13,
 * then 15 and 16; there is no constant for 14.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page;

import androidx.annotation.DrawableRes;

import ru.zentevia.R;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.persisted.UserPersisted;

public enum PurchaseStatus {
    MODERATOR_CANCELED(0, R.drawable.ic_info_24px),
    WAITING_MASTER_ACCEPT(1, R.drawable.purchase_master_accepting),
    ACCEPTED_MASTER_WAITING_YOUR_REVIEW(2, R.drawable.purchase_completed),
    BUYER_CANCELED(3, R.drawable.ic_info_24px),
    MASTER_CANCELED(4, R.drawable.ic_info_24px),
    COMPLETED(5, R.drawable.purchase_completed),
    WAITING_COMPLETION(6, R.drawable.purchase_master_accepting),
    CHANGED_WAITING_BUYER_DECISION(7, R.drawable.ic_info_24px),
    WAITING_TO_BE_SENT(8, R.drawable.purchase_master_accepting),
    SENT_AWAITING_REVIEW(9, R.drawable.purchase_completed),
    TRANSACTION_CANCELED(10, R.drawable.ic_info_24px),
    SENDING_OVERDUE(11, R.drawable.purchase_master_accepting),
    SENT_TO_YANDEX(12, R.drawable.purchase_completed),
    DELIVERED_TO_USER(13, R.drawable.purchase_completed),
    WAIT_TO_PAY(15, R.drawable.ic_waiting),
    PURCHASE_NOT_PAY(16, R.drawable.ic_info_24px);

    /**
     * The info icon goes to the five statuses isCanceled accepts and also to PURCHASE_NOT_PAY.
     */
    @DrawableRes
    public final int iconRes;
    public final int code;

    PurchaseStatus(int code, @DrawableRes int iconRes) {
        this.code = code;
        this.iconRes = iconRes;
    }

    /**
     * Scans all 16 constants in turn; a code with no constant, such as 14 or -1, returns null, and
     * passing that null to getTitleRes or isCanceled throws NullPointerException in their switch.
     */
    public static PurchaseStatus fromCode(int code) {
        for (PurchaseStatus purchaseStatus : values()) {
            if (purchaseStatus.code == code) {
                return purchaseStatus;
            }
        }
        return null;
    }

    /**
     * isBuyer picks buyer or master wording for the statuses that depend on role, and isPurchase
     * is read only for SENT_TO_YANDEX; e.g. (BUYER_CANCELED, true, false) gives the _buyer text
     * and (BUYER_CANCELED, false, false) the _master one.
     */
    public static int getTitleRes(PurchaseStatus item, boolean isBuyer,
                                  boolean isPurchase) {
        switch (item) {
            case MODERATOR_CANCELED: return R.string.LM_purchases_status_title_moderator_canceled;
            case WAITING_MASTER_ACCEPT: return isBuyer ? R.string.LM_purchases_status_title_waiting_master_accept_buyer
                    : R.string.LM_purchases_status_title_waiting_master_accept_master;
            case ACCEPTED_MASTER_WAITING_YOUR_REVIEW: return isBuyer ? R.string.LM_purchases_status_title_accepted_master_waiting_your_review_buyer
                    : R.string.LM_purchases_status_title_accepted_master_waiting_your_review_master;
            case BUYER_CANCELED: return isBuyer ? R.string.LM_purchases_status_title_buyer_canceled_buyer
                    : R.string.LM_purchases_status_title_buyer_canceled_master;
            case MASTER_CANCELED: return isBuyer ? R.string.LM_purchases_status_title_master_canceled_buyer
                    : R.string.LM_purchases_status_title_master_canceled_master;
            case COMPLETED: return R.string.LM_purchases_status_title_completed;
            case WAITING_COMPLETION: return R.string.LM_purchases_status_title_waiting_completion;
            case CHANGED_WAITING_BUYER_DECISION: return isBuyer ? R.string.LM_purchases_status_title_changed_waiting_buyer_decision_buyer
                    : R.string.LM_purchases_status_title_changed_waiting_buyer_decision_master;
            // This status ignores both flags and checks the current user's stored master type
            // instead, picking the legal-master text when MasterType.isLegal is true.
            case WAITING_TO_BE_SENT: return MasterType.isLegal(UserPersisted.getMasterType()) ? R.string.LM_purchases_status_title_waiting_to_be_sent_legal_master
                    : R.string.LM_purchases_status_title_waiting_to_be_sent;
            // The buyer sees the delivered wording; the other side sees the
            // sent-and-waiting-to-be-received wording.
            case SENT_AWAITING_REVIEW: return isBuyer ? R.string.LM_purchases_status_title_delivered_to_buyer
                    : R.string.LM_purchases_status_title_sent_waiting_received;
            case TRANSACTION_CANCELED: return R.string.LM_purchases_status_canceled;
            case SENDING_OVERDUE: return isBuyer ? R.string.LM_purchases_status_title_delivered_overdue_buyer
                    : R.string.LM_purchases_status_title_delivered_overdue_offender;
            // isPurchase true picks the returning-legal text; otherwise the sent-to-Yandex text is
            // used.
            case SENT_TO_YANDEX: return isPurchase ? R.string.LM_purchases_status_title_returning_legal
                    : R.string.LM_purchases_status_title_sent_to_yandex;
            case DELIVERED_TO_USER: return R.string.LM_purchases_status_title_delivered;
            case WAIT_TO_PAY: return R.string.LM_payment_purchase_status_waiting_for_payment;
            case PURCHASE_NOT_PAY: return R.string.LM_payment_purchase_status_purchase_not_pay;
        }
        // Each of the 16 constants has a case above, so none of them reaches this line; 0 is not a
        // valid resource id.
        return 0;
    }

    public static boolean isCanceled(PurchaseStatus purchaseStatus) {
        // Five statuses count as canceled, CHANGED_WAITING_BUYER_DECISION among them;
        // PURCHASE_NOT_PAY shares their info icon but returns false.
        switch (purchaseStatus) {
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

/*
 * Lists the numeric codes the server returns, each tied to a string resource id and a flag saying
 * whether a dialog may be shown for it. A static ArrayMap built once from values() backs getError,
 * which turns a code into its constant and falls back to UNEXPECTED_ERROR for any code not listed.
 * ErrorDialog uses getErrorStringId for the message text and isCanShowErrorDialog to decide
 * whether to show it. isSuccess treats 0, which has no constant, as the success code.
 */
package ru.zentevia.core.networking.errors;

import androidx.collection.ArrayMap;

public enum ServerResponseErrors {

    /*------------SERVER_ERRORS------------*/
    BAD_URL(1, 2131952415, true),
    BAD_HASH(2, 2131952429, true),
    INTERNAL_SQL_ERROR(3, 2131952415, true),
    ACCESS_DENIED(4, 2131952429, true),
    AUTH_FAILED(5, 2131952396, true),
    UNKNOWN_TYPE_FIELD(6, 2131952429, true),
    UNKNOWN_TYPE_PROPERTY(7, 2131952429, true),
    UNKNOWN_TYPE_VALUE(8, 2131952429, true),
    BAD_PARAMETER(9, 2131952429, true),
    CUSTOM_ERROR(10, 2131952429, true),
    VERSION_DEPRECATED(11, 2131952389, true),
    ITEM_HAS_CHANGED_BY_MASTER(12, 2131952429, true),
    ITEM_HAS_CHANGED_BY_USER(13, 2131952429, true),
    /**
     * One of only two constants whose flag is false (the other is LIMIT_BY_CARD_REACHED), so both
     * ErrorDialog paths that read the flag skip this code.
     */
    SOCIAL_AUTH_ERROR(14, 2131952429, false),
    PAYMENT_CREATING_ERROR(15, 2131952429, true),
    FUNCTION_DEPRECATED(16, 2131952429, true),
    CUSTOMIZE_INFO_DIALOG(18, 2131952429, true),
    FOREIGN_URL(20, 2131952392, true),

    METHOD_NOT_USED_FOR_REQUEST(100, 2131952429, true),
    USER_NOT_FOUND(101, 2131952429, true),
    USER_MUST_BET_MASTER(102, 2131952429, true),
    ITEM_NOT_FOUND(103, 2131952416, true),
    CONTACT_NOT_FOUND(104, 2131952429, true),
    PURCHASE_NOT_FOUND(105, 2131952423, true),
    MASTER_MUST_BE_PREMIUM(106, 2131952429, true),
    ERROR_ITEM_HAVE_PURCHASE(107, 2131952400, true),
    ERROR_ITEM_IS_WORK_OF_DAY(108, 2131952404, true),
    ERROR_ITEM_ON_INDEX(109, 2131952403, true),
    ERROR_ITEM_CAN_NOT_PUBLISH(110, 2131952387, true),
    WORK_DISABLED(111, 2131952416, true),

    TOPIC_NOT_FOUND(150, 2131952428, true),
    COMMENT_SPAM_BLOCK(151, 2131952388, true),

    MAIL_ALREADY_EXISTS(201, 2131952390, true),
    INCORRECT_EMAIL_FORMAT(202, 2131952429, true),
    SHORT_MAIL_FIELD(203, 2131952429, true),
    LARGE_MAIL_FIELD(204, 2131952429, true),
    LOGIN_ALREADY_TAKEN(205, 2131952429, true),
    SHORT_LOGIN_FIELD(206, 2131952429, true),
    LARGE_LOGIN_FIELD(207, 2131952429, true),
    LOGIN_CONTAIN_LINK(208, 2131952429, true),
    LOGIN_CONTAIN_EMAIL(209, 2131952429, true),
    SHORT_PASSWORD_FIELD(210, 2131952429, true),
    LARGE_PASSWORD_FIELD(211, 2131952429, true),
    INCORRECT_PASSWORD_FORMAT(212, 2131952441, true),
    MAIL_NOT_SENT(213, 2131952429, true),
    MAIL_NOT_COULD_SELF_SENT(214, 2131952429, true),
    USER_DATA_NOT_FOUND(215, 2131952432, true),
    SOCIAL_ACCOUNT_ALREADY_ATTACHED_TO_ANOTHER_USER(216, 2131952424, true),
    EMAIL_FORBIDDEN(217, 2131952391, true),

    COUNTRY_NOT_FOUND(300, 2131952429, true),
    AREA_NOT_FOUND(301, 2131952429, true),
    /**
     * Shares code 301 with AREA_NOT_FOUND; the map is filled in declaration order and put replaces
     * the earlier value, so getError(301) returns CITY_NOT_FOUND and never AREA_NOT_FOUND.
     */
    CITY_NOT_FOUND(301, 2131952429, true),

    DRAFT_NOT_FOUND(400, 2131952429, true),
    IMAGE_NOT_UPLOADED(401, 2131952429, true),
    ENTRY_AT_LIVING_NOT_FOUND(402, 2131952429, true),
    STATUSES_ARE_SAME(403, 2131952429, true),
    STATUS_CONTAINS_ERRORS(404, 2131952429, true),

    ITEM_NOT_FOUND_DUPLICATE(500, 2131952429, true),
    WORK_NOT_OWNED_BY_MASTER(501, 2131952429, true),
    WORK_REMOVING_ERROR(502, 2131952429, true),
    INCORRECT_ITEM_NAME(503, 2131952429, true),
    ITEM_SAVING_ERROR(504, 2131952429, true),
    LIMIT_BY_CARD_REACHED(505, 2131952429, false),

    ADDRESS_NOT_SAVED(601, 2131952429, true),
    PURCHASE_NOT_FOUND_DUPLICATE(602, 2131952429, true),
    CART_ERROR_USER_AT_BLACKLIST(603, 2131952431, true),
    CART_ERROR_ITEM_BY_MASTER_LIMIT(604, 2131952399, true),
    CART_ERROR_ITEMS_LIMIT(605, 2131952407, true),
    CART_ERROR_INTERNAL_ERROR(606, 2131952429, true),
    CART_IS_EMPTY(607, 2131952429, true),
    /**
     * Matched by identity in showByType, which builds a dialog with a clickable link for it
     * instead of a plain message.
     */
    ITEM_OUT_OF_STOCK(608, 2131952401, true),

    PURCHASE_STATUS_HAS_CHANGED(700, 2131952429, true),

    FILE_FORMAT_INCORRECT(800, 2131952429, true),

    CHAT_NOT_FOUND_BY_MAINTENANCE(1100, 2131952406, true),
    CHAT_NOT_FOUND_BY_BLACKLIST(1101, 2131952408, true),
    CHAT_NOT_FOUND_BY_SYSTEM_BLOCKING(1102, 2131952410, true),
    CHAT_NOT_FOUND_BY_ANTI_SPAM_SYSTEM(1103, 2131952409, true),

    /**
     * getError returns this for every unlisted code, for example 17 or 19, which fall in gaps of
     * the list, and also for 0.
     */
    UNEXPECTED_ERROR(-2147483648, 2131952429, true);

    private final int errorCode;
    private final int errorStringId;
    /**
     * When false, this suppresses the dialog in both ErrorDialog.showByType and
     * showServerResponseErrors.
     */
    private final boolean canShowConnectErrorDialog;

    ServerResponseErrors(int errorCode, int errorStringId, boolean canShowConnectErrorDialog) {
        this.errorCode = errorCode;
        this.errorStringId = errorStringId;
        this.canShowConnectErrorDialog = canShowConnectErrorDialog;
    }

    public static boolean isSuccess(int serverErrorCode) {
        return serverErrorCode == 0;
    }

    /**
     * Keys are autoboxed Integers; getError boxes its int the same way, so equal numeric codes
     * match.
     */
    private static ArrayMap<Integer, ServerResponseErrors> hashMap = new ArrayMap<>();

    static {
        for (ServerResponseErrors error : ServerResponseErrors.values()) {
            hashMap.put(error.errorCode, error);
        }
    }

    /**
     * The containsKey check is needed because get would return null for a missing code;
     * getError(608) gives ITEM_OUT_OF_STOCK, while getError(0) gives UNEXPECTED_ERROR.
     */
    public static ServerResponseErrors getError(int errorCode) {
        if (hashMap.containsKey(errorCode)) {
            return hashMap.get(errorCode);
        } else {
            return UNEXPECTED_ERROR;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorStringId() {
        return errorStringId;
    }

    public boolean isCanShowErrorDialog() {
        return canShowConnectErrorDialog;
    }
}

/*
 * Assigns each push notification preference category a fixed integer id from 1 to 9, with a
 * reverse lookup from integer to entry. Because getById is declared on the entries rather than in
 * a companion object, a caller needs some entry to reach it.
 */
package ru.zentevia.core.push

enum class PushNotificationId(val id: Int) {
    PUSH_PREFERENCE_PURCHASE(1),
    PUSH_PREFERENCE_SALE(2),
    PUSH_PREFERENCE_MESSAGE(3),
    PUSH_PREFERENCE_FEEDBACKS(4),
    PUSH_PREFERENCE_COMMENTS_TOPICS(5),
    PUSH_PREFERENCE_COMMENTS_REPLIES(6),
    PUSH_PREFERENCE_CIRCLE(7),
    PUSH_PREFERENCE_CARTS_DISCOUNTS(8),
    PUSH_PREFERENCE_ANNOUNCEMENTS(9);

    /**
     * Compares the given integer against each entry's id in turn and returns the first match; any
     * other id, such as 0 or 10, gives null.
     */
    fun getById(id: Int): PushNotificationId? {
        return when (id) {
            PUSH_PREFERENCE_PURCHASE.id -> PUSH_PREFERENCE_PURCHASE
            PUSH_PREFERENCE_SALE.id -> PUSH_PREFERENCE_SALE
            PUSH_PREFERENCE_MESSAGE.id -> PUSH_PREFERENCE_MESSAGE
            PUSH_PREFERENCE_FEEDBACKS.id -> PUSH_PREFERENCE_FEEDBACKS
            PUSH_PREFERENCE_COMMENTS_TOPICS.id -> PUSH_PREFERENCE_COMMENTS_TOPICS
            PUSH_PREFERENCE_COMMENTS_REPLIES.id -> PUSH_PREFERENCE_COMMENTS_REPLIES
            PUSH_PREFERENCE_CIRCLE.id -> PUSH_PREFERENCE_CIRCLE
            PUSH_PREFERENCE_CARTS_DISCOUNTS.id -> PUSH_PREFERENCE_CARTS_DISCOUNTS
            PUSH_PREFERENCE_ANNOUNCEMENTS.id -> PUSH_PREFERENCE_ANNOUNCEMENTS
            else -> null
        }
    }
}

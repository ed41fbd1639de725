/*
 * Feed entry kinds, each tagged with an integer code; the codes do not follow declaration order.
 */
package ru.zentevia.presentation.fragment.feed;

public enum FeedType {

    WORK(1),
    WORK_OF_DAY(7),
    JOURNAL_POST(2),
    COLLECTION(3),
    ADMIN_POST(4),
    STATUS_SHOP(5),
    BIRTHDAY(6),
    INTERVIEW(8);

    public final int code;

    FeedType(int code) {
        this.code = code;
    }
}

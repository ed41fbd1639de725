/*
 * Enumerates feed item kinds, each with an integer code returned by valueOf(); the codes do not
 * follow declaration order.
 */
package ru.zentevia.fragment.feed;

public enum FeedType {
    WORK(1),
    WORK_OF_DAY(7),
    JOURNAL_POST(2),
    COLLECTION(3),
    ADMIN_POST(4),
    STATUS_SHOP(5),
    BIRTHDAY(6),
    INTERVIEW(8);

    private final int feed;

    FeedType(int type) {
        this.feed = type;
    }

    public int valueOf() {
        return feed;
    }
}

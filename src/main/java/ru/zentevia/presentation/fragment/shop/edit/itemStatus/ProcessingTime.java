/*
 * Lists the selectable processing times, each with a day count, a title string resource and a sort
 * position; UNDEFINED carries 0 days and sorts last.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus;

import androidx.annotation.StringRes;

public enum ProcessingTime {
    ONE_DAY(1, 2131953023, 0),
    TWO_DAYS(2, 2131953706, 1),
    THREE_DAYS(3, 2131953632, 2),
    UNDEFINED(0, 2131953716, 3);

    ProcessingTime(int days, @StringRes int titleResId, int sortOrder) {
        this.days = days;
        this.titleResId = titleResId;
        this.sortOrder = sortOrder;
    }

    public final int days;
    public final int titleResId;
    public final int sortOrder;
}

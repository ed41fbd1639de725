/*
 * Fixed set of processing-time choices, each with a numeric id, a string resource for its title
 * and a list position. Lookups go from id or position back to a constant and fall back to
 * UNDEFINED. getAll turns every title into text in declaration order, so UNDEFINED is the final
 * entry.
 */
package ru.zentevia.fragment.shop.edit.itemstatus;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;

/**
 * Positions run 0 to 6 in declaration order, so a constant's position equals its index in the
 * getAll list.
 */
public enum ProcessingTime {
    ONE_DAY(1, R.string.one_day, 0),
    TWO_DAYS(2, R.string.two_days, 1),
    THREE_DAYS(3, R.string.three_days, 2),
    FOUR_DAYS(4, R.string.four_days, 3),
    FIVE_DAYS(5, R.string.five_days, 4),
    SIX_DAYS(6, R.string.six_days, 5),
    UNDEFINED(0, R.string.undefined, 6);

    private final int id;
    private final int titleId;
    private final int position;

    ProcessingTime(int id, int titleId, int position) {
        this.id = id;
        this.titleId = titleId;
        this.position = position;
    }

    /**
     * Resolves each title through the context, so the strings follow the current locale.
     */
    public static List<String> getAll(Context context) {
        List<String> list = new ArrayList<>();
        for (ProcessingTime time : values()) {
            list.add(context.getString(time.titleId));
        }
        return list;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * Linear scan by id; 0 and any unknown id such as 9 both give UNDEFINED.
     */
    public static ProcessingTime getById(int id) {
        for (ProcessingTime time : values()) {
            if (time.id == id) return time;
        }
        return UNDEFINED;
    }

    /**
     * Linear scan by list position; 3 gives FOUR_DAYS, and any position outside 0 to 6 gives
     * UNDEFINED.
     */
    public static ProcessingTime getByPosition(int position) {
        for (ProcessingTime time : values()) {
            if (time.position == position) return time;
        }
        return UNDEFINED;
    }

}

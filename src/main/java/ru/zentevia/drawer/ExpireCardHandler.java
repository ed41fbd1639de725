/*
 * Turns a club card expiry date in yyyy-MM-dd form into drawer texts. Both methods parse the
 * expiry, cut today's date down to midnight in the default time zone, and compare the two. An
 * expired date gives an alert. A date from zero to five days ahead gives a badge or a subtitle;
 * anything later gives an empty string.
 */
package ru.zentevia.drawer;

import android.app.Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.zentevia.R;

public class ExpireCardHandler {
    private static final String DATE_SERVER_PATTERN = "yyyy-MM-dd";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final int MILLISECONDS_IN_DAY = 86400000;

    /**
     * Each handler owns its own formatter. SimpleDateFormat is not thread-safe, so one instance
     * must not be shared across threads.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(DATE_SERVER_PATTERN, Locale.ROOT);
    private Activity owner;
    private String rawExpire;

    public ExpireCardHandler(Activity owner, String expire) {
        this.owner = owner;
        this.rawExpire = expire;
    }

    public String getBadgeExpireStatus() {
        try {
            Calendar calendar = Calendar.getInstance();
            Calendar oldCalendar = Calendar.getInstance();
            oldCalendar.setTime(sdf.parse(rawExpire));
            Date serverTodayDate = new Date(calendar.getTimeInMillis());
            String todayServer = sdf.format(serverTodayDate);
            // Formatting today and parsing the result back drops the time of day, so both
            // calendars sit at midnight and compare as whole dates.
            calendar.setTime(sdf.parse(todayServer));
            // An expiry of today is not "after", so it falls through to the day count with days =
            // 0.
            if (calendar.after(oldCalendar)) {
                return owner.getString(R.string.pay_alert_drawer_item);
            } else {
                long diff = oldCalendar.getTimeInMillis() - calendar.getTimeInMillis();
                // The division is whole-number long division, so the day count is already floored
                // when Math.ceil gets it. For example, an expiry three days ahead gives
                // 259,200,000 / 86,400,000 = 3.
                int days = (int) Math.ceil(diff / MILLISECONDS_IN_DAY);
                if (days <= 5) {
                    return "!";
                }
            }
            return "";
        } catch (ParseException e) {
            // An unparseable expiry is shown the same way as an expired card.
            return owner.getString(R.string.pay_alert_drawer_item);
        }
    }

    public String subTitleExpireStatus() {
        String subTitle = "";

        try {
            Calendar calendar = Calendar.getInstance();
            Calendar oldCalendar = Calendar.getInstance();
            oldCalendar.setTime(sdf.parse(rawExpire));
            Date serverTodayDate = new Date(calendar.getTimeInMillis());
            String todayServer = sdf.format(serverTodayDate);
            calendar.setTime(sdf.parse(todayServer));

            if (!calendar.after(oldCalendar)) {
                long diff = oldCalendar.getTimeInMillis() - calendar.getTimeInMillis();
                int days = (int) Math.ceil(diff / MILLISECONDS_IN_DAY);

                if (days <= 5) {
                    // Indexes the array by days, which ranges from 0 to 5, so
                    // club_card_payment_days must hold at least six entries.
                    subTitle = owner.getResources().getTextArray(R.array.club_card_payment_days)[days].toString();
                }
            }
        } catch (ParseException e) {
//		do nothing
        }
        // Empty when the card has expired, when expiry is more than five days away, or when the
        // date cannot be parsed.
        return subTitle;
    }
}

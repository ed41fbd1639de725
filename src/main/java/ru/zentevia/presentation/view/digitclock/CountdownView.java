/*
 * Shows the hours, minutes and seconds left until an end time, using six flip digits with
 * captions. The constructor records the start time and reads the size and color attributes.
 * onFinishInflate then finds the digit views and applies those sizes, so the attributes are ready
 * before init uses them. setEndTime turns the parsed end time into a number of seconds left. run
 * redraws once a second and reposts itself while stop is false. When the end time is reached, the
 * view pauses the digits and invokes timeExceededListener.
 */
package ru.zentevia.presentation.view.digitclock;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.zentevia.R;
import ru.zentevia.common.utils.TimeUtils;

import unnamed.DeferredUnitAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Show event time countdown
 */
public final class CountdownView extends LinearLayout implements Runnable {

    public final static int DEFAULT_VALUE = 0;

    public TabDigit hoursUnits;
    public TabDigit hoursTens;
    public TabDigit minutesUnits;
    public TabDigit minutesTens;
    public TabDigit secondsUnits;
    public TabDigit secondsTens;

    public TextView hoursCaption;
    public TextView minutesCaption;
    public TextView secondsCaption;

    /**
     * Elapsed time is measured from this construction moment, not from when counting starts.
     */
    public final long startTime;
    /**
     * End time in epoch milliseconds as returned by TimeUtils.parseDateTime.
     */
    public long endTime;
    /**
     * Seconds from construction to the end time; the constructor value is used only until
     * setEndTime replaces it.
     */
    public long delay;
    /**
     * Starts true, so run does nothing until setPaused(false) is called.
     */
    public boolean stop = true;
    public String dateEnd = "";
    public int clockSize = 100;
    public float textSize = 12;
    public int textColor = 1;

    public Function0<Unit> timeExceededListener = new DeferredUnitAction(3);
    public final CountdownView self = this;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startTime = System.currentTimeMillis();
        this.delay = 36005;
        final int orientation = LinearLayout.HORIZONTAL;
        setOrientation(orientation);
        inflate(getContext(), R.layout.countdown_view, this);
        // Runs before onFinishInflate, so clockSize and textSize are already set when init applies
        // them.
        createAttributes(attrs);
    }

    private void createAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountdownView, 0, 0);
        int attributeCount = a.getIndexCount();
        for (int index = 0; index < attributeCount; index++) {
            int srcByte = a.getIndex(index);
            // indexes within R.styleable.CountdownView
            if (srcByte == 1) {
                clockSize = a.getDimensionPixelSize(srcByte, -1);
            } else if (srcByte == 6) {
                // The pixel size is divided by the display density because the TextView
                // setTextSize(float) used in init takes scaled units; for example, 24 px at
                // density 2 becomes 12.
                textSize = a.getDimensionPixelSize(srcByte, -1) / Resources.getSystem().getDisplayMetrics().density;
            }
            else if (srcByte == 3) {
                a.getDimensionPixelSize(srcByte, -1);
            }
            else if (srcByte == 2) {
                a.getDimensionPixelSize(srcByte, -1);
            }
            else if (srcByte == 5) {
                textColor = a.getColor(srcByte, 1);
            }
            else if (srcByte == 0) {
                a.getColor(srcByte, 1);
            }
            else if (srcByte == 4) {
                a.getBoolean(srcByte, false);
            }
        }
        a.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public final String getEndTime() {
        return this.dateEnd;
    }

    public final boolean getPaused() {
        return this.stop;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final Function0<Unit> getTimeExceededCallback() {
        return this.timeExceededListener;
    }

    private void init() {
        hoursTens = findViewById(R.id.hours_tens);
        hoursUnits = findViewById(R.id.hours_units);

        minutesTens = findViewById(R.id.minutes_tens);
        minutesUnits = findViewById(R.id.minutes_units);

        secondsTens = findViewById(R.id.seconds_tens);
        secondsUnits = findViewById(R.id.seconds_units);

        hoursCaption = findViewById(R.id.hours_caption);
        minutesCaption = findViewById(R.id.minutes_caption);
        secondsCaption = findViewById(R.id.seconds_caption);

        secondsTens.setClockSize(clockSize);
        secondsUnits.setClockSize(clockSize);

        minutesTens.setClockSize(clockSize);
        minutesUnits.setClockSize(clockSize);

        hoursTens.setClockSize(clockSize);
        hoursUnits.setClockSize(clockSize);

        hoursCaption.setTextSize(textSize);
        minutesCaption.setTextSize(textSize);
        secondsCaption.setTextSize(textSize);
    }

    public int warmup = 0;

    public final void refreshTime(boolean animate) {

        // Only the first five refreshes call start on the digits; later calls skip this block.
        if (warmup++ < 5) {
            hoursTens.start();
            hoursUnits.start();
            minutesTens.start();
            minutesUnits.start();
            secondsTens.start();
            secondsUnits.start();
        }

        long current = System.currentTimeMillis();
        long seconds = (current - startTime) / 1000;

        // Once the end time has passed, the digits are stopped and the callback fires without
        // drawing a new value.
        if (current >= endTime) {
            pause();
            timeExceededListener.invoke();
            return;
        }
        // This is the number of seconds left. It is split into digits using 36000 s for ten hours,
        // 3600 for one hour, 600 for ten minutes, 60 for one minute and 10 for ten seconds. For
        // example, 3725 gives hour tens 0 and hour units 1, leaving 125. That gives minute tens 0
        // and minute units 2, leaving 5, so the seconds show 0 and 5, for 01:02:05.
        long counter = delay - seconds;
        int cHour = (int) (counter / 36000);
        char char1 = String.valueOf(cHour).charAt(0);
        // A digit is only changed when its character differs, so unchanged digits do not animate.
        if (char1 != hoursTens.getChar()) {
            hoursTens.setChar(char1, animate);
        }

        int rHour = (int) (counter - cHour * 36000);
        int cHourUnit = rHour / 3600;
        char char2 = String.valueOf(cHourUnit).charAt(0);
        if (char2 != hoursUnits.getChar()) {
            hoursUnits.setChar(char2, animate);
        }

        int rHourUnit = rHour - cHourUnit * 3600;
        int cMinute = rHourUnit / 600;
        char char3 = String.valueOf(cMinute).charAt(0);
        if (char3 != minutesTens.getChar()) {
            minutesTens.setChar(char3, animate);
        }

        int rMinute = rHourUnit - cMinute * 600;
        int cMinuteUnit = rMinute / 60;
        char char4 = String.valueOf(cMinuteUnit).charAt(0);
        if (minutesUnits.getChar() != char4) {
            minutesUnits.setChar(char4, animate);
        }

        int rMinutesUnit = rMinute - cMinuteUnit * 60;
        int secondCount = rMinutesUnit / 10;
        char secondTens = String.valueOf(secondCount).charAt(0);
        if (secondTens != secondsTens.getChar()) {
            secondsTens.setChar(secondTens, animate);
        }
        int secondCountUnit = rMinutesUnit - secondCount * 10;
        char secondUnit = String.valueOf(secondCountUnit).charAt(0);
        if (secondUnit != secondsUnits.getChar()) {
            secondsUnits.setChar(secondUnit, animate);
        }

    }

    public final void pause() {
        // The flag makes the next run call return without reposting, which ends the one-second
        // loop.
        stop = true;
        secondsTens.stop();
        secondsUnits.stop();
        minutesTens.stop();
        minutesUnits.stop();
        hoursTens.stop();
        hoursUnits.stop();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void run() {
        // Checking the flag first means pause stops the loop at the next tick.
        if (stop) return;
        refreshTime(true);
        // Reposting with a 1000 ms delay keeps the loop going while stop stays false.
        self.postOnAnimationDelayed(this, 1000);
    }

    public final void setEndTime(String endTime) {
        this.dateEnd = endTime;
        this.endTime = TimeUtils.parseDateTime(endTime);
        // Seconds from construction to the end, clamped to 0 for past dates. An end 90 s after
        // construction gives 90, and 30 s later the display reads 00:01:00.
        long time = (this.endTime - startTime) / 1000;
        if (time < 0) time = 0;
        this.delay = time;
    }

    public final void setPaused(boolean p) {
        stop = p;
    }

    public final void setTextColor(int value) {
        textColor = value;
    }

    public final void setTimeExceededCallback(Function0<Unit> value) {
        timeExceededListener = value;
    }

}

// Stands in for the flip-clock digit TabDigit (its flip animation TabAnimationUp stands beside it), written
// from its callers (CountdownView, ClockView): a card showing one character; a new character, when animated,
// arrives with the card flipping over while the view runs (start() .. stop()).
package ru.zentevia.presentation.view.digitclock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TabDigit extends View implements Runnable {

    /** One face of the card; next() turns it to the character being set. */
    public final class Tab {
        char shown = '0';
        int angle;

        public void next() {
            shown = target;
        }

        public void rotate(int angle) {
            this.angle = angle;
        }
    }

    private final Tab topTab = new Tab();
    private final Tab bottomTab = new Tab();
    private final Tab flipTab = new Tab();
    private final AbstractTabAnimation animation = new TabAnimationUp(topTab, bottomTab, flipTab);
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private char target = '0';
    private int clockSize = 100;
    private boolean running;

    public TabDigit(Context context) {
        this(context, null);
    }

    public TabDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardPaint.setColor(Color.BLACK);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Height of the card in px; the width is two thirds of it. */
    public void setClockSize(int clockSize) {
        this.clockSize = clockSize;
        requestLayout();
    }

    public char getChar() {
        return target;
    }

    public void setChar(char c, boolean animate) {
        target = c;
        if (animate && running) {
            animation.finish();
            animation.reset();
            animation.startTime = System.currentTimeMillis();
            animation.angle = 0;
        } else {
            topTab.next();
            bottomTab.next();
            flipTab.next();
            flipTab.rotate(0);
            animation.startTime = -1;
        }
        invalidate();
    }

    public void setDigit(char c, boolean animate) {
        setChar(c, animate);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postOnAnimation(this);
    }

    public void stop() {
        running = false;
        removeCallbacks(this);
        animation.finish();
        invalidate();
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        animation.step();
        invalidate();
        postOnAnimation(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(clockSize * 2 / 3, widthMeasureSpec), resolveSize(clockSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        card.set(0, 0, w, h);
        float radius = h / 12f;
        canvas.drawRoundRect(card, radius, radius, cardPaint);
        textPaint.setTextSize(h * 0.7f);
        // The card squeezes vertically as it turns: full at 0 and 180 degrees, flat at 90.
        float scale = Math.abs((float) Math.cos(Math.toRadians(flipTab.angle)));
        canvas.save();
        canvas.scale(1f, Math.max(scale, 0.01f), w / 2f, h / 2f);
        float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(flipTab.shown), w / 2f, baseline, textPaint);
        canvas.restore();
    }
}

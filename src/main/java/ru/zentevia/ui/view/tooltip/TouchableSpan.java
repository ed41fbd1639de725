package ru.zentevia.ui.view.tooltip;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Underlines the text, sets the text colour by pressed state, and sets a background colour on the
 * paint while pressed.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private boolean mIsPressed;

    private int mNormalTextColor;

    private int mPressedTextColor;

    private int mPressedBackgroundColor;


    public TouchableSpan(int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mPressedBackgroundColor = pressedBackgroundColor;
    }


    /**
     * Only stores the flag; colours change when the span is next drawn.
     */
    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }


    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        paint.bgColor = mIsPressed ? mPressedBackgroundColor : 0;
        paint.setUnderlineText(true);
    }
}
